// Stand-in for Mine Cells' UndeadArcherEntityModel: the undead archer's model, a body part holding a bow.
package com.github.mim1q.minecells.client.render.model;

import com.github.mim1q.minecells.entity.UndeadArcherEntity;
import net.minecraft.class_3881;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class UndeadArcherEntityModel extends class_583<UndeadArcherEntity> implements class_3881 {
    private final class_630 root;

    public UndeadArcherEntityModel(class_630 root) {
        this.root = root.method_32086("body");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        // Builds one body cuboid only; the real model has more parts.
        data.method_32111().method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        return class_5607.method_32110(data, 64, 64);
    }

    /**
     * Poses nothing in this stub; the real model animates its parts here.
     */
    @Override
    public void method_2819(UndeadArcherEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
