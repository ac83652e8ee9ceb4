// Stand-in for Minecraft's IronGolemEntityRenderer; draws nothing.
package net.minecraft;

public class class_913 extends class_897<class_1439> {
    public class_913(class_5617.class_5618 context) { super(context); }
}
