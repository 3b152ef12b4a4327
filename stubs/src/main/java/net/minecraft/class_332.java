// Stand-in for Minecraft's DrawableHelper (class_332).
package net.minecraft;

public abstract class class_332 {
    private int field_22734;

    public class_332() {
    }

    public void method_25304(int zOffset) {
        this.field_22734 = zOffset;
    }

    public int method_25305() {
        return field_22734;
    }

    /**
     * These drawing calls have empty bodies and draw nothing, unlike the game, which renders to
     * the screen.
     */
    public static void method_25291(class_4587 matrices, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public static void method_25294(class_4587 p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public static void method_25290(class_4587 p0, int p1, int p2, float p3, float p4, int p5, int p6, int p7, int p8) {
    }

    public static final class_2960 field_22737 = new class_2960("textures/gui/icons.png");

    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
    }
}
