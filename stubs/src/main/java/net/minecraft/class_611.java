// Stand-in for Minecraft's SpiderEntityModel (class_611): the spider's model from its root part; poses nothing.
package net.minecraft;

public class class_611<T extends class_1297> extends class_5597<T> {
    private final class_630 field_27504;

    public class_611(class_630 root) {
        this.field_27504 = root;
    }

    @Override
    public class_630 method_32008() {
        return field_27504;
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }
}
