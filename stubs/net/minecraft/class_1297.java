// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean removed;
    public boolean field_6007;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /**
     * Moves every entity by its velocity and damps that velocity by 0.91. Minecraft's base entity
     * tick leaves motion to subclasses.
     */
    public void method_5773() {
        method_5814(x + velocity.field_1352(), y + velocity.field_1351(), z + velocity.field_1350());
        velocity = velocity.method_1021(0.91);
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public UUID method_5667() { return uuid; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }

    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    public class_5455 method_56673() { return new class_5455() {}; }

    // The host's save and load: the type and position, then the entity's own data.
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10582("id", class_7923.field_41177.method_10221(type).toString());
        // Position goes in X, Y and Z. Minecraft saves a Pos list along with motion, rotation and
        // more, none of which this keeps.
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5814(nbt.method_10574("X").orElse(0.0), nbt.method_10574("Y").orElse(0.0), nbt.method_10574("Z").orElse(0.0));
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
}
