// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public abstract class class_1937 {
    private static final class_2680 AIR = new class_2248().method_9564();
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<Long, class_2680> blocks = new HashMap<>();
    private final Map<Long, class_2586> blockEntities = new HashMap<>();
    private long time;

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }
    public long method_8510() { return time; }

    public void tick() {
        time++;
        List.copyOf(entities).forEach(class_1297::method_5773);
        entities.removeIf(class_1297::method_31481);
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos.method_10063(), AIR); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos.method_10063()); }

    public void method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos.method_10063(), state);
        blockEntities.put(pos.method_10063(), state.method_26204().method_10123(pos, state));
    }

    /**
     * Logs every sound and ignores except, the player Minecraft leaves out.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z, category, volume, pitch));
    }

    public record Sound(class_3414 sound, double x, double y, double z, class_3419 category, float volume, float pitch) {}
}
