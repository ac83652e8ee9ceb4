// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) {
            method_5959();
        }
    }

    protected void method_5959() {}

    @Override
    public void method_5773() {
        if (!method_37908().field_9236) {
            // Only this selector ticks here, while Minecraft's mob also ticks its target selector.
            field_6201.method_6275();
        }
        super.method_5773();
    }
}
