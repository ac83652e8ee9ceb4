// Stand-in for Minecraft's RegistryKeys: ITEM, ENTITY_TYPE.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 =
            new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654("item"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 =
            new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654("entity_type"));
}
