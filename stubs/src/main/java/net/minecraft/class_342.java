// Stand-in for Minecraft's TextFieldWidget (class_342): a one-line text box (32 characters by default), active while focused.
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 field_2105;
    private String field_2092 = "";
    private int field_2108 = 32;
    private boolean field_2094 = true;
    private boolean focused;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.field_2105 = textRenderer;
    }

    public String method_1882() {
        return field_2092;
    }

    /**
     * Skips the text check, cursor move and change listener that Minecraft's setText also runs.
     */
    public void method_1852(String text) {
        this.field_2092 = text.length() > field_2108 ? text.substring(0, field_2108) : text;
    }

    public void method_1876(boolean focused) {
        this.focused = focused;
    }

    public boolean method_1885() {
        return field_22764;
    }

    public boolean method_20315() {
        return method_1885() && focused && field_2094;
    }

    public void method_1865() {
    }
}
