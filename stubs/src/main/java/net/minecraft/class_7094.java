// Stand-in for Minecraft's AnimationState (class_7094).
package net.minecraft;

public class class_7094 {
    public class_7094() {
    }

    public void method_41324(int p0) {
    }
}
