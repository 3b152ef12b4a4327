// Stand-in for Minecraft's SinglePartEntityModel (class_5597): an entity model drawn from one root part.
package net.minecraft;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    public class_5597() {
    }

    public abstract class_630 method_32008();

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        method_32008().method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }

    /** Poses the parts for the animation's running time; the stand-in keeps no keyframe timing, so the pose stays as set. */
    protected void method_43781(class_7094 animationState, class_7184 animation, float animationProgress) {
    }
}
