package com.selvavia.elysium.screen;

import com.selvavia.elysium.util.Const;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * Full-screen picture opened by the key.elysium.img key. It has no widgets; Escape closes it.
 */
public class ImageScreen extends class_437 {

	public static final class_2960 IMG = Const.getId("textures/gui/img.png");

	public ImageScreen() {
		super(class_2561.method_43470("Image"));
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		this.method_25420(matrices);
		// The square picture takes 90% of the shorter screen side and is centred.
		int size = (int) (Math.min(field_22789, field_22790) * 0.9);
		RenderSystem.setShaderTexture(0, IMG);
		method_25290(matrices, (field_22789 - size) / 2, (field_22790 - size) / 2, 0, 0, size, size, size, size);
		super.method_25394(matrices, mouseX, mouseY, delta);
	}
}
