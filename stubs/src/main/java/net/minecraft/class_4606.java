// Stand-in for Minecraft's EyesFeatureRenderer (class_4606): draws the context model again in the eyes layer.
package net.minecraft;

public abstract class class_4606<T extends class_1297, M extends class_583<T>> extends class_3887<T, M> {
    public class_4606(class_3883<T, M> context) {
        super(context);
    }

    public abstract class_1921 method_23193();

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_4588 vertexConsumer = vertexConsumers.getBuffer(method_23193());
        method_17165().method_2828(matrices, vertexConsumer, 15728640, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
