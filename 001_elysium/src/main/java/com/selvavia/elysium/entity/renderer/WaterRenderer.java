/*
 * Draws the water entity with a WaterModel baked from ElysiumClient.WATER_LAYER. Its texture comes
 * from the entity type's registry id, and the overridden boolean check is turned off.
 */
package com.selvavia.elysium.entity.renderer;

import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.entity.WaterEntity;
import com.selvavia.elysium.entity.model.WaterModel;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5597;
import net.minecraft.class_5617;
import net.minecraft.class_922;

public class WaterRenderer extends class_922<WaterEntity, class_5597<WaterEntity>> {

	public WaterRenderer(class_5617.class_5618 ctx) {
		super(ctx, new WaterModel<>(ctx.method_32167(ElysiumClient.WATER_LAYER)), 0.1F);
	}

	@Override
	public class_2960 method_3931(WaterEntity entity) {
		// For example, a type whose id path is "water" resolves to
		// "elysium:textures/entity/water.png". A mismatch between type id and file name leaves the
		// texture unresolved.
		return new class_2960("elysium", "textures/entity/"+class_2378.field_11145.method_10221(entity.method_5864()).method_12832()+".png");
	}

	@Override
	protected boolean method_4055(WaterEntity livingEntity) {
		// Always false, so the superclass feature behind this check never applies to water
		// entities.
		return false;
	}
}
