// Stand-in for Minecraft's VoxelShape (class_265).
package net.minecraft;

public abstract class class_265 {
    public class_265() {
    }

    public void method_1089(class_259.class_260 p0) {
    }
}
