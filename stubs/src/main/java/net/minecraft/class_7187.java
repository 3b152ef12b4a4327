// Stand-in for Minecraft's AnimationHelper (class_7187): keyframe values from the degrees and pixels an animation is written in.
package net.minecraft;

public class class_7187 {
    public static class_1160 method_41829(float x, float y, float z) {
        return new class_1160(x * 0.017453292F, y * 0.017453292F, z * 0.017453292F);
    }

    public static class_1160 method_41823(float x, float y, float z) {
        return new class_1160(x, -y, z);
    }
}
