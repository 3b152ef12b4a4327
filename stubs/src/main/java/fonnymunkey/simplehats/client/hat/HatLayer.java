// Stand-in for Simple Hats' HatLayer: draws worn hats on an entity's head.
package fonnymunkey.simplehats.client.hat;

import net.minecraft.class_583;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3882;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public class HatLayer<T extends class_1309, M extends class_583<T> & class_3882> extends class_3887<T, M> {
    public HatLayer(class_3883<T, M> context) {
        super(context);
    }

    protected void render(class_1799 hat, class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
    }

    /**
     * Empty here, so nothing is drawn, whereas Simple Hats' layer renders the entity's worn hat.
     */
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
    }
}
