// Stand-in for Minecraft's Screen (class_437): a screen's title, size and child widgets, built by init when the client shows it; nothing is drawn.
package net.minecraft;

public abstract class class_437 extends class_362 implements class_4068 {
    public class_437() {
    }

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final java.util.List<class_364> field_22786 = new java.util.ArrayList<>();
    private final java.util.List<class_4068> field_33816 = new java.util.ArrayList<>();

    public class_310 field_22787;

    public class_364 method_37063(class_364 drawableElement) {
        if (drawableElement instanceof class_4068 drawable) field_33816.add(drawable);
        field_22786.add(drawableElement);
        return drawableElement;
    }

    protected class_364 method_25429(class_364 child) {
        field_22786.add(child);
        return child;
    }

    @Override
    public java.util.List<? extends class_364> method_25396() {
        return field_22786;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    /** Called by the client when it shows the screen: takes the size and rebuilds the widgets. */
    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_41843();
    }

    /** Drops the widgets and builds them again. */
    protected void method_41843() {
        field_22786.clear();
        field_33816.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25410(class_310 client, int width, int height) {
        method_25423(client, width, height);
    }

    public void method_25393() {
    }

    public void method_25432() {
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /**
     * Only Escape is handled here; the game also moves focus on Tab.
     */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        return false;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : field_33816) drawable.method_25394(matrices, mouseX, mouseY, delta);
    }

    /**
     * Draws nothing here; the game fills the background behind the screen.
     */
    public void method_25420(class_4587 matrices) {
    }
}
