// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2680 method_9564() { return defaultState; }
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return null; }
}
