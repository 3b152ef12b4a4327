/*
 * Draws zombies at 1.0625 times their normal size with one fixed husk texture, passing three model
 * layers from class_5602 to the base renderer.
 */
package com.selvavia.elysium.entity.renderer;

import com.selvavia.elysium.util.Const;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1642;
import net.minecraft.class_2960;
import net.minecraft.class_3886;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class HuskEntityRenderer extends class_3886 {
	private static final class_2960 TEXTURE = Const.getId(
		"textures/entity/husk.png"
	);

	public HuskEntityRenderer( class_5617.class_5618 context) {
		super( context, class_5602.field_27604, class_5602.field_27605, class_5602.field_27606 );
	}

	/**
	 * The stack is scaled before the base hook runs, so the base transform stacks on top; 1.0625
	 * turns a 32-unit-tall model into 34 units.
	 */
	protected void scale(class_1642 zombieEntity, class_4587 matrixStack, float f) {
		float scale = 1.0625F;
		matrixStack.method_22905(scale, scale, scale);
		super.method_4042(zombieEntity, matrixStack, f);
	}

	// the renderer's scale hook routes through the husk scaling above
	@Override
	protected void method_4042(class_1642 zombieEntity, class_4587 matrixStack, float f) {
		// This delegates to scale, which calls super.method_4042. If scale called this method
		// instead, the two methods would call each other endlessly.
		scale(zombieEntity, matrixStack, f);
	}

	public class_2960 method_4163( class_1642 zombieEntity) {
		return TEXTURE;
	}
}
