// Stand-in for Minecraft's MinecraftClient (class_310): the game client; there is no window or renderer.
package net.minecraft;

public class class_310 extends class_4093<Runnable> {
    private static class_310 instance;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_638 field_1687;

    public class_746 field_1724;

    public class_239 field_1765;

    public class_327 field_1772;

    public boolean method_1542() {
        return false;
    }

    public class_634 method_1562() {
        return null;
    }

    public void method_1592() {
    }

    public class_918 method_1480() {
        return null;
    }

    public class_1060 method_1531() {
        return null;
    }

    public class_4599 method_22940() {
        return null;
    }
}
