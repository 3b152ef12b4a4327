// Stand-in for Minecraft's Keyframe (class_7186): a channel's value at a time, and how it is reached.
package net.minecraft;

public final class class_7186 {
    private final float timestamp;
    private final class_1160 target;
    private final class_7179.class_7180 interpolation;

    public class_7186(float timestamp, class_1160 target, class_7179.class_7180 interpolation) {
        this.timestamp = timestamp;
        this.target = target;
        this.interpolation = interpolation;
    }
}
