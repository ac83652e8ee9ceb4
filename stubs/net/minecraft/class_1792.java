// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    final int maxCount;

    public class_1792(class_1793 settings) { this.maxCount = settings.maxCount; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1799 method_7854() { return new class_1799(this); }

    @Override
    public class_1792 method_8389() { return this; }

    public static class class_1793 {
        private int maxCount = 64;

        /**
         * Drops the key, which Minecraft's settings keep and item construction needs.
         */
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
