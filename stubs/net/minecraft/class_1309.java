// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        if (!FabricDefaultAttributeRegistry.DEFAULTS.containsKey(type)) {
            throw new IllegalStateException("No default attributes for " + type);
        }
    }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
}
