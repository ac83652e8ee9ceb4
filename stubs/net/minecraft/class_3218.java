// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /**
     * Saves and recreates every entity; the real ServerWorld has no such method.
     */
    public void reload() {
        List<class_2487> saved = new ArrayList<>();
        for (class_1297 entity : entities) {
            saved.add(entity.method_5647(new class_2487()));
        }
        entities.clear();
        for (class_2487 nbt : saved) {
            class_1297 entity = class_7923.field_41177.method_10223(class_2960.method_60654(nbt.method_10558("id").orElseThrow())).create(this);
            entity.method_5651(nbt);
            method_8649(entity);
        }
    }
}
