/*
 * Renders GrassEntity with GrassModel, whose parts come from baking GRASS_LAYER in the renderer
 * context, and a 0.1 shadow. The texture follows the entity type and no label is drawn.
 */
package com.selvavia.elysium.entity.renderer;

import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.entity.GrassEntity;
import com.selvavia.elysium.entity.model.GrassModel;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5597;
import net.minecraft.class_5617;
import net.minecraft.class_922;

public class GrassRenderer extends class_922<GrassEntity, class_5597<GrassEntity>> {
    public GrassRenderer(class_5617.class_5618 ctx) {
        super(ctx, new GrassModel<>(ctx.method_32167(ElysiumClient.GRASS_LAYER)), 0.1f);
    }

    @Override
    public class_2960 method_3931(GrassEntity entity) {
        // Only the path of the type id is used, so a type registered under another namespace would
        // still be looked up under elysium.
        return new class_2960("elysium", "textures/entity/" + class_2378.field_11145.method_10221(entity.method_5864()).method_12832() + ".png");
    }

    @Override
    protected boolean method_4055(GrassEntity livingEntity) {
        return false;
    }
}
