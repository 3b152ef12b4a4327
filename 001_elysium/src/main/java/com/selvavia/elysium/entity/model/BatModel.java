/*
 * Builds and draws a cube-bodied model for PatreonEntity, with a flat front plane, two tilted
 * feather planes and two ear planes, all in one part named "bb_main". It is drawn at 75 percent
 * size. The pose update does nothing, and the animate step only calls the base class, so the parts
 * keep their build-time transforms.
 */
package com.selvavia.elysium.entity.model;

import com.selvavia.elysium.entity.PatreonEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class BatModel extends class_5597<PatreonEntity> {
	private final class_630 bb_main;

	/**
	 * The name must match the part built in getTexturedModelData. The other planes are children of
	 * it and are drawn through it.
	 */
	public BatModel(class_630 root) {
		this.bb_main = root.method_32086("bb_main");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// The second cuboid has zero depth and sits at z -4.2. That is 0.2 in front of the cube's
		// -4 face, so the two surfaces do not overlap.
		class_5610 bb_main = modelPartData.method_32117("bb_main", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F))
		.method_32101(15, 18).method_32098(-2.0F, -4.0F, -4.2F, 4.0F, 3.0F, 0.0F, new class_5605(0.0F))
		, class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// The feather planes are a mirror pair: pivots at x ±4.025 and a roll of ∓0.3927 rad (22.5
		// degrees) tip each one outward from the body.
		bb_main.method_32117("feather2_r1", class_5606.method_32108().method_32101(15, 17).method_32098(0.65F, -1.65F, -2.8F, 0.0F, 5.0F, 5.0F, new class_5605(0.0F))
		, class_5603.method_32091(4.025F, -2.9224F, 1.028F, 0.0F, 0.0F, -0.3927F));
		bb_main.method_32117("feather1_r1", class_5606.method_32108().method_32101(15, 17).method_32098(-0.65F, -1.65F, -2.8F, 0.0F, 5.0F, 5.0F, new class_5605(0.0F))
		, class_5603.method_32091(-4.025F, -2.9224F, 1.028F, 0.0F, 0.0F, 0.3927F));
		// The ears are zero-width planes just outside the sides (pivot x ±4.1, offset ±0.1). They
		// read different texture rows (v 17 and v 11), so each ear has its own image.
		bb_main.method_32117("ears1_r1", class_5606.method_32108().method_32101(1, 17).method_32098(-0.1F, -4.0F, 0.0F, 0.0F, 6.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(-4.1F, -6.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		bb_main.method_32117("ears1_r2", class_5606.method_32108().method_32101(1, 11).method_32098(0.1F, -4.0F, 0.0F, 0.0F, 6.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32091(4.1F, -6.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		return class_5607.method_32110(modelData, 32, 32);
	}

	@Override
	public class_630 method_32008() {
		return bb_main;
	}

	/**
	 * With an empty pose update, nothing moves. Any motion would have to come from the renderer's
	 * matrices.
	 */
	@Override
	public void method_2819(PatreonEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
	}

	@Override
	public void method_2816(PatreonEntity entity, float limbAngle, float limbDistance, float tickDelta) {
		super.method_2816(entity, limbAngle, limbDistance, tickDelta);
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		// The draw code is the same as AllayModel's: scale by 0.75, then lift 0.5 in scaled units
		// (0.375 blocks), inside a push/pop pair.
		matrices.method_22903();
		float scale = 0.75f;
		matrices.method_22905(scale, scale, scale);
		matrices.method_22904(0.0, 0.5, 0.0);
		this.method_32008().method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		matrices.method_22909();
	}
}
