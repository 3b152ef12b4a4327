/*
 * Draws one item stack from a fixed list as a GUI icon and moves to the next stack once enough
 * time has passed, so the stacks are shown in turn. Each paint call renders the stack at
 * currentIndex under a model-view transform placed at the icon position. It then checks the
 * elapsed time against cycleMillis and advances the index, wrapping back to 0. The index and
 * timestamp are mutable state carried between paint calls.
 */
package com.selvavia.elysium.screen.widget;

import com.selvavia.elysium.util.MatrixStackLayer;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import io.github.cottonmc.cotton.gui.widget.icon.Icon;

import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1059;
import net.minecraft.class_1060;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_809;
import net.minecraft.class_918;

import org.jetbrains.annotations.NotNull;

public class CyclingItemIcon implements Icon {

	private final @NotNull List<class_1799> stacks;
	private final long cycleMillis;

	/**
	 * Starts at 0, so on the first paint the interval has normally elapsed and the index advances
	 * right after index 0 is drawn.
	 */
	private long lastChange = 0;
	private int currentIndex = 0;

	public CyclingItemIcon(@NotNull List<class_1799> stacks, int cycleSecs) {
		this.stacks = Objects.requireNonNull( stacks, "stacks" );
		// Multiplying by 1000L makes this long arithmetic, so large second counts do not overflow
		// int; 3 seconds becomes 3000 ms, and 0 advances the index on any paint where the clock
		// has moved on.
		this.cycleMillis = cycleSecs * 1000L;
	}

	@Environment(EnvType.CLIENT)
	public void paint(class_4587 matrices, int x, int y, int size) {
		class_310 client = class_310.method_1551();
		// The list must be non-empty: with no stacks, get(0) throws on the first paint.
		class_1799 stack = this.stacks.get( currentIndex );
		class_918 renderer = client.method_1480();
		class_1060 texManager = client.method_1531();

		class_4587 modelViewStack = RenderSystem.getModelViewStack();

		class_1087 model = renderer.method_4019( stack, null, null, 0 );
		boolean unlit = !model.method_24304();

		texManager.method_4619(class_1059.field_5275).method_4527(false, false);
		RenderSystem.setShaderTexture(0, class_1059.field_5275);
		RenderSystem.enableBlend();
		RenderSystem.blendFunc(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA);
		RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
		// The flag is computed once so this call pairs with the class_308 call after drawing under
		// the same condition.
		if (unlit) class_308.method_24210();

		try (var push = new MatrixStackLayer( modelViewStack )) {
			// Moves to the icon position and raises z by 100 plus the renderer's offset; the next
			// steps shift 8 units to the centre of a 16-unit cell, flip Y and scale by 16.
			modelViewStack.method_22904( x, y, 100f + renderer.field_4730 );
			modelViewStack.method_22904(8, 8, 0);
			modelViewStack.method_22905(1, -1, 1);
			modelViewStack.method_22905(16, 16, 16);
			RenderSystem.applyModelViewMatrix();

			class_4597.class_4598 immediate = client.method_22940().method_23000();

			renderer.method_23179(
					stack,
					class_809.class_811.field_4317,
					false,
					new class_4587(),
					immediate,
					0xF000F0,
					class_4608.field_21444,
					model
			);
			// Called before the block closes, while the shifted and scaled matrix is still
			// applied.
			immediate.method_22993();
		}

		//noinspection deprecation
		RenderSystem.applyModelViewMatrix(); // apply the restored model-view matrix
		RenderSystem.enableDepthTest();

		if (unlit) class_308.method_24211();

		// With cycleMillis 2000 and three stacks, each stack is shown for just over 2 seconds and
		// the index runs 0, 1, 2, 0; time is only checked when paint is called.
		if ( System.currentTimeMillis() - lastChange > cycleMillis ) {
			this.lastChange = System.currentTimeMillis();
			this.currentIndex++;
			if ( currentIndex >= stacks.size() )
				currentIndex = 0;
		}
	}
}
