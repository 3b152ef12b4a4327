/*
 * Draws PureEntity with PureModel baked from PURE_LAYER at a 0.1 shadow radius, with no name
 * label.
 */
package com.selvavia.elysium.entity.renderer;

import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.entity.PureEntity;
import com.selvavia.elysium.entity.model.PureModel;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5597;
import net.minecraft.class_5617;
import net.minecraft.class_922;

public class PureRenderer extends class_922<PureEntity, class_5597<PureEntity>> {
    public PureRenderer(class_5617.class_5618 ctx) {
        super(ctx, new PureModel<>(ctx.method_32167(ElysiumClient.PURE_LAYER)), 0.1f);
    }

    @Override
    public class_2960 method_3931(PureEntity entity) {
        // The identifier is rebuilt on every call from the type's registry path; for example, path
        // "pure" gives elysium:textures/entity/pure.png.
        return new class_2960("elysium", "textures/entity/" + class_2378.field_11145.method_10221(entity.method_5864()).method_12832() + ".png");
    }

    @Override
    protected boolean method_4055(PureEntity livingEntity) {
        // Returning false keeps the label hidden even when the entity has a custom name.
        return false;
    }
}
