// Stand-in for Minecraft's Clearable (class_3829).
package net.minecraft;

public interface class_3829 {

    static void method_16825(java.lang.Object p0) {
    }

    default void method_5448() {}
}
