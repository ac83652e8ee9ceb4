// Stand-in for Minecraft's EntityType and its EntityFactory.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null);
    public static final class_1299<class_1542> field_6052 =
            class_2378.method_10226(class_7923.field_41177, "item", new class_1299<>(class_1542::new));
    private final class_4049<T> factory;

    public class_1299(class_4049<T> factory) { this.factory = factory; }
    public T create(class_1937 world) { return factory.create(this, world); }
    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
