// Stand-in for Minecraft's ChestBlock.
package net.minecraft;

public class class_2281 extends class_2248 {
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(); }
}
