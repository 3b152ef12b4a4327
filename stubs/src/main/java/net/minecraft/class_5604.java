// Stand-in for Minecraft's ModelCuboidData (class_5604): a cuboid's texture offset, corner and size before baking.
package net.minecraft;

public final class class_5604 {
    private final int u;
    private final int v;
    private final float x;
    private final float y;
    private final float z;
    private final float sizeX;
    private final float sizeY;
    private final float sizeZ;
    private final class_5605 field_27711;
    private final boolean field_27712;

    class_5604(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 extra, boolean mirror) {
        this.u = u;
        this.v = v;
        this.x = x;
        this.y = y;
        this.z = z;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        this.field_27711 = extra;
        this.field_27712 = mirror;
    }

    public class_630.class_628 method_32093(int textureWidth, int textureHeight) {
        return new class_630.class_628(u, v, x, y, z, sizeX, sizeY, sizeZ, field_27711.field_27716, field_27711.field_27717, field_27711.field_27718, field_27712, textureWidth, textureHeight);
    }
}
