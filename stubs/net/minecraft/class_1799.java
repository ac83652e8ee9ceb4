// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.Optional;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public class_1799 method_7972() { return new class_1799(item, count); }
    public int method_7947() { return count; }
    /**
     * Reads the item's settings, where Minecraft reads the stack's max-size component.
     */
    public int method_7914() { return item.maxCount; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.item == b.item; }

    /**
     * Writes only id and count, while Minecraft also encodes the stack's components.
     */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        if (!(nbt instanceof class_2487 compound)) {
            return Optional.empty();
        }
        return compound.method_10558("id")
                .map(id -> class_7923.field_41178.method_10223(class_2960.method_60654(id)))
                .map(item -> new class_1799(item, compound.method_10550("count").orElse(1)));
    }

    @Override
    public String toString() { return count + " " + class_7923.field_41178.method_10221(item); }
}
