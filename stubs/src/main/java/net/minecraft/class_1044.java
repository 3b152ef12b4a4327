// Stand-in for Minecraft's AbstractTexture (class_1044).
package net.minecraft;

public abstract class class_1044 {
    public class_1044() {
    }

    public void method_4527(boolean p0, boolean p1) {
    }
}
