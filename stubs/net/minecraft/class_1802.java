// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_8599 = register("iron_ore");
    public static final class_1792 field_8775 = register("gold_ore");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_20391 = register("stone");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_22019 = register("ancient_debris");

    private static class_1792 register(String id) {
        return class_2378.method_10226(class_7923.field_41178, id, new class_1792(new class_1792.class_1793()));
    }
}
