// Stand-in for Minecraft's ClickableWidget (class_339): a widget with a position, size and message that reacts to clicks inside it.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_4068, class_364, class_6379 {
    public int field_22760;
    public int field_22761;
    protected int field_22758;
    protected int field_22759;
    private class_2561 field_22754;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected boolean field_22762;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.field_22760 = x;
        this.field_22761 = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.field_22754 = message;
    }

    public void method_25355(class_2561 message) {
        this.field_22754 = message;
    }

    public class_2561 method_25369() {
        return field_22754;
    }

    public boolean method_25367() {
        return field_22762;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        field_22762 = mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
        method_25359(matrices, mouseX, mouseY, delta);
    }

    /**
     * Draws nothing, unlike Minecraft, which draws the button texture and message here.
     */
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    protected boolean method_25361(double mouseX, double mouseY) {
        return field_22763 && field_22764 && mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return field_22763 && field_22764 && mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // No click sound, unlike Minecraft, which plays the press sound before onClick.
        if (button != 0 || !method_25361(mouseX, mouseY)) return false;
        method_25348(mouseX, mouseY);
        return true;
    }
}
