/*
 * Renders a wings model on players wearing an EffectsChooserItem trinket whose Effect tag points
 * past the ordinary effects. The tag value minus the number of effects picks a texture from
 * ElysiumClient.WINGS. The wing pose follows the player's motion: offsets between interpolated
 * tracked values and the interpolated position are projected onto the body's yaw, clamped, and
 * turned into three rotations. Walking bob and sneaking add extra lift. Non-players and invisible
 * players are skipped.
 */
package com.selvavia.elysium.feature;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.entity.model.WingsModel;
import com.selvavia.elysium.item.EffectsChooserItem;

import dev.emi.trinkets.api.TrinketsApi;

import net.minecraft.class_1160;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_572;

public class WingsFeature<T extends class_1309, M extends class_572<T>> extends class_3887<T, M> {

    public WingsFeature(class_3883<T, M> context) {
        super(context);
    }

    @Override
    public void method_4199(
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            T entity,
            float limbAngle,
            float limbDistance,
            float tickDelta,
            float animationProgress,
            float headYaw,
            float headPitch
    ) {
        if (!(entity instanceof class_1657 playerEntity))
            return;

        if (playerEntity.method_5767())
            return;

        TrinketsApi.getTrinketComponent(playerEntity).ifPresent(trinketComponent -> {
            trinketComponent.forEach((slotReference, itemStack) -> {
                if (itemStack.method_7960())
                    return;
                if (itemStack.method_7909() instanceof EffectsChooserItem) {
                    // Effect values below the effect count belong to ordinary effects, so only
                    // larger values choose wings. With 5 effects, an Effect of 7 gives wing index
                    // 2.
                    if (
                        itemStack.method_7969() != null &&
                        itemStack.method_7969().method_10550("Effect") >= EffectsChooserItem.effects.keySet().size()
                    ) {
                        var effect = itemStack.method_7969().method_10550("Effect") - EffectsChooserItem.effects.keySet().size();
                        try {
                            // This is paired with the call in finally, so the transforms below are
                            // undone even when rendering throws.
                            matrices.method_22903();

                            // Each offset is one tracked value interpolated at tickDelta, minus
                            // the position on the same axis interpolated at the same tickDelta.
                            double capeOffsetX = class_3532.method_16436(
                                tickDelta,
                                playerEntity.field_7524,
                                playerEntity.field_7500
                            ) - class_3532.method_16436(
                                tickDelta,
                                playerEntity.field_6014,
                                playerEntity.method_23317()
                            );
                            double capeOffsetY = class_3532.method_16436(
                                tickDelta,
                                playerEntity.field_7502,
                                playerEntity.field_7521
                            ) - class_3532.method_16436(
                                tickDelta,
                                playerEntity.field_6036,
                                playerEntity.method_23318()
                            );
                            double capeOffsetZ = class_3532.method_16436(
                                tickDelta,
                                playerEntity.field_7522,
                                playerEntity.field_7499
                            ) - class_3532.method_16436(
                                tickDelta,
                                playerEntity.field_5969,
                                playerEntity.method_23321());

                            float bodyYawAdjusted = playerEntity.field_6220 + (playerEntity.field_6283 - playerEntity.field_6220) * tickDelta;


                            // 0.017453292 is pi/180, which converts degrees to radians.
                            double sinBodyYaw = class_3532.method_15374(bodyYawAdjusted * 0.017453292F);
                            double cosBodyYaw = -class_3532.method_15362(bodyYawAdjusted * 0.017453292F);


                            // The vertical offset is scaled by 10 and then clamped to -6..32, so
                            // an offset of 0.5 gives 5 and an offset of 4 is clamped to 32.
                            float adjustedCapeOffsetY = (float) capeOffsetY * 10.0F;
                            adjustedCapeOffsetY = class_3532.method_15363(adjustedCapeOffsetY, -6.0F, 32.0F);


                            float wingMaxVelocityMovement = 40.0F;
                            // The offset projected onto the body's facing is multiplied by 100 and
                            // clamped to 0..40. A projected value of 0.1 gives 10, 0.5 is clamped
                            // to 40, and any negative value becomes 0.
                            float wingMovementX = (float) (capeOffsetX * sinBodyYaw + capeOffsetZ * cosBodyYaw) * 100.0F;
                            wingMovementX = class_3532.method_15363(wingMovementX, 0.0F, wingMaxVelocityMovement);


                            // The sideways component is scaled the same way but clamped to
                            // -20..20, so it can swing either way.
                            float wingMovementY = (float) (capeOffsetX * cosBodyYaw - capeOffsetZ * sinBodyYaw) * 100.0F;
                            wingMovementY = class_3532.method_15363(wingMovementY, -20.0F, 20.0F);


                            if (wingMovementX < 0.0F) wingMovementX = 0.0F;


                            // Walking bob is the sine of the interpolated walk value times 6,
                            // scaled by 32 and by the interpolated stride, so it drops to 0 when
                            // the stride is 0.
                            float strideDistance = class_3532.method_16439(
                                tickDelta,
                                playerEntity.field_7505,
                                playerEntity.field_7483
                            );
                            adjustedCapeOffsetY += class_3532.method_15374(class_3532.method_16439(
                                tickDelta,
                                playerEntity.field_6039,
                                playerEntity.field_5973
                            ) * 6.0F) * 32.0F * strideDistance;


                            // Sneaking shifts the model 0.3 on y and adds 25 to the first angle.
                            if (playerEntity.method_18276()) {
                                matrices.method_22904(0.0, 0.3, 0.0);
                                adjustedCapeOffsetY += 25.0F;
                            }


                            // The first angle is a base of 6, plus half the forward swing, plus
                            // the vertical and bob offsets. The other two angles use half the
                            // sideways swing with opposite signs.
                            matrices.method_22907(class_1160.field_20703.method_23214(6.0F + wingMovementX / 2.0F + adjustedCapeOffsetY));
                            matrices.method_22907(class_1160.field_20707.method_23214(wingMovementY / 2.0F));
                            matrices.method_22907(class_1160.field_20705.method_23214(360.0F - wingMovementY / 2.0F));

                            class_4588 vertexConsumerWing = vertexConsumers.getBuffer(class_1921.method_23689(ElysiumClient.WINGS.get(effect).method_35743()));

                            WingsModel.createBodyLayer().method_32109().method_22698(matrices, vertexConsumerWing, light, 0);

                        } catch (Exception e) {
                            // Errors are logged and printed rather than rethrown, so the remaining
                            // trinkets in forEach are still visited.
                            Elysium.LOGGER.warn("Error while rendering wings");
                            e.printStackTrace();
                        } finally {
                            matrices.method_22909();
                        }
                    }
                }
            });
        });
    }
}
