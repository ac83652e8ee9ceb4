// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14711 = of("block.dispenser.launch");
    public static final class_3414 field_15026 = of("block.stone.break");
    public static final class_3414 field_14982 = of("block.chest.open");
    public static final class_3414 field_14709 = of("entity.player.levelup");

    /**
     * Builds unregistered events, unlike Minecraft, which registers each one.
     */
    private static class_3414 of(String id) { return new class_3414(class_2960.method_60654(id)); }
}
