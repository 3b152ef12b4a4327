// Stand-in for Minecraft's HeldItemFeatureRenderer (class_989): draws the items in an entity's hands; the stand-in draws nothing.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T> & class_3881> extends class_3887<T, M> {
    private final class_759 field_38901;

    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.field_38901 = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
    }
}
