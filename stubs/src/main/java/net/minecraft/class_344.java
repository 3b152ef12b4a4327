// Stand-in for Minecraft's TexturedButtonWidget (class_344): a button drawn from a texture region.
package net.minecraft;

public class class_344 extends class_4185 {
    private final class_2960 field_2127;

    public class_344(int x, int y, int width, int height, int u, int v, int hoveredVOffset, class_2960 texture, int textureWidth, int textureHeight, class_4185.class_4241 pressAction) {
        super(x, y, width, height, class_2561.method_43473(), pressAction);
        this.field_2127 = texture;
    }
}
