// Stand-in for Minecraft's HandledScreens (class_3929).
package net.minecraft;

public class class_3929 {
    public class_3929() {
    }

    public static void method_17542(class_3917 p0, class_3929.class_3930 p1) {
    }

    public interface class_3930<T extends class_1703, U extends class_437 & class_3936<T>> {
    }
}
