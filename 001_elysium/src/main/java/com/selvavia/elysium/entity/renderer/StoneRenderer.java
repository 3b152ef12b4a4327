/*
 * Draws the stone entity with a StoneModel baked from ElysiumClient.STONE_LAYER. Its texture is
 * found from the entity type's registry id, and the overridden boolean check is switched off for
 * every stone.
 */
package com.selvavia.elysium.entity.renderer;

import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.entity.StoneEntity;
import com.selvavia.elysium.entity.model.StoneModel;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5597;
import net.minecraft.class_5617;
import net.minecraft.class_922;

public class StoneRenderer extends class_922<StoneEntity, class_5597<StoneEntity>> {

	public StoneRenderer(class_5617.class_5618 ctx) {
		super(ctx, new StoneModel<>(ctx.method_32167(ElysiumClient.STONE_LAYER)), 0.1F);
	}

	@Override
	public class_2960 method_3931(StoneEntity entity) {
		// Builds the path from the id of the entity's type. For example, a type registered with
		// path "stone" maps to "elysium:textures/entity/stone.png", so each texture file must be
		// named after its type id.
		return new class_2960("elysium", "textures/entity/"+class_2378.field_11145.method_10221(entity.method_5864()).method_12832()+".png");
	}

	@Override
	protected boolean method_4055(StoneEntity livingEntity) {
		// Returns false for every entity, so whatever the superclass gates on this check never
		// runs for stones.
		return false;
	}
}
