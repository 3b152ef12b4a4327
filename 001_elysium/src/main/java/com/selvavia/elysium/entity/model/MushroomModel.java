/*
 * Defines and draws a small mushroom pet. getTexturedModelData builds a stem, a cap and two tilted
 * side spots on a 32x32 texture. The constructor picks the "bb_main" part out of the baked root,
 * and method_2828 draws it at three quarters size. method_2819 sets no pose, so the cubes stay as
 * built.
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

/**
 * Single-part model like BatModel and BeeModel: every cube is a child of "bb_main", which
 * is also what method_32008 returns.
 */
public class MushroomModel extends class_5597<PatreonEntity> {
	private final class_630 bb_main;

	public MushroomModel(class_630 root) {
		// The name must match the one getTexturedModelData gives the part; the spots are its
		// children, so they are drawn with it.
		this.bb_main = root.method_32086("bb_main");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// The 8x8x8 stem body, with a 6x2x6 cap on top (y -10..-8) that reads u 0..24, v 16..24.
		class_5610 bb_main = modelPartData.method_32117("bb_main", class_5606.method_32108()
		.method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F))
		.method_32101(0, 16).method_32098(-3.0F, -10.0F, -3.0F, 6.0F, 2.0F, 6.0F, new class_5605(0.0F))
		, class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// A flat 3x3 spot on each side of the cap, tilted outwards by pi/8.
		bb_main.method_32117("spot1_r1", class_5606.method_32108().method_32101(24, 16).method_32098(0.0F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-3.1F, -9.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
		// Mirror image of spot1: x is 3.1 instead of -3.1 and the z tilt is negative, with the
		// same u 24, v 16 texture patch.
		bb_main.method_32117("spot2_r1", class_5606.method_32108().method_32101(24, 16).method_32096().method_32098(0.0F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(3.1F, -9.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
		return class_5607.method_32110(modelData, 32, 32);
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		// The pop at the end undoes this push, so the 0.75 scale and the offset do not reach
		// whatever is drawn next with the same matrices.
		matrices.method_22903();
		float scale = 0.75f;
		matrices.method_22905(scale, scale, scale);
		// Applied after the scale, so the offset is in scaled units: 0.5 times 0.75 moves the part
		// by 0.375 in the caller's units.
		matrices.method_22904(0.0, 0.5, 0.0);
		this.method_32008().method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		matrices.method_22909();
	}

	@Override
	public class_630 method_32008() {
		return bb_main;
	}

	@Override
	public void method_2819(PatreonEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
	}

	@Override
	public void method_2816(PatreonEntity entity, float limbAngle, float limbDistance, float tickDelta) {
		super.method_2816(entity, limbAngle, limbDistance, tickDelta);
	}
}
