// Stand-in for Minecraft's ScreenHandlerContext (class_3914).
package net.minecraft;

public interface class_3914 {

    class_3914 field_17304 = null;

    java.lang.Object method_17396(java.util.function.BiFunction p0, java.lang.Object p1);
}
