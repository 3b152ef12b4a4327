// Stand-in for Minecraft's MinecraftClient (class_310): the game client; there is no window or renderer.
package net.minecraft;

public class class_310 extends class_4093<Runnable> {
    private static class_310 instance;

    public class_310() {
        instance = this;
        this.field_1772 = new class_327();
        this.field_27387 = new class_5599();
        this.field_1731 = new class_898(field_27387);
    }

    /** The stand-in window: the game's default 854x480 at GUI scale 2. */
    private static final int SCALED_WIDTH = 427;
    private static final int SCALED_HEIGHT = 240;

    public class_437 field_1755;

    private final class_5599 field_27387;

    private final class_898 field_1731;

    public class_5599 method_31974() {
        return field_27387;
    }

    public class_898 method_1561() {
        return field_1731;
    }

    /** Shows the screen (null closes the current one): the old screen is told it was removed and the new one is initialised. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, SCALED_WIDTH, SCALED_HEIGHT);
    }

    /** Leaves the world: the client keeps no world or player and shows no screen. */
    public void method_18099() {
        field_1687 = null;
        field_1724 = null;
        method_1507(null);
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

    public class_315 field_1690;

    public boolean method_1530() {
        return false;
    }

    public class_320 method_1548() {
        return null;
    }

    public class_1297 field_1719;

    public class_3695 method_16011() {
        return null;
    }

    public boolean method_1589() {
        return false;
    }

    public void method_18096(class_437 screen) {
        method_18099();
    }

    private boolean method_1536() {
        return false;
    }

    private void method_1492(class_4587 matrices, class_3696 profileResult) {
    }

    private void method_1590(boolean breaking) {
    }

    private void method_29041(String text) {
    }
}
