/*
 * Shows a three-page welcome screen. The static stage decides which page image the render method
 * draws and which link button init builds. The right-hand button needs two clicks: the first
 * relabels it as a confirmation, and the second moves to the next stage and rebuilds the screen.
 * On the last page, that second click instead opens NicknameScreen and resets stage to 0. A second
 * button calls method_18099 and sets the screen to null, and every key press is refused.
 */
package com.selvavia.elysium.screen;

import com.selvavia.elysium.util.Const;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_344;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.jetbrains.annotations.NotNull;

public class FirstLoginScreen extends class_437 {

	public static final class_2960 IMG0 = Const.getId("textures/gui/book_p1.png");
	public static final class_2960 IMG1 = Const.getId("textures/gui/book_p2.png");
	public static final class_2960 IMG2 = Const.getId("textures/gui/book_p3.png");
	public static final class_2960 BACKGROUND = Const.getId("textures/gui/oak_planks.png");
	public static final class_2960 DISCORD_IMG = Const.getId("textures/gui/discord.png");
	public static final class_2960 NAME_IMG = Const.getId("textures/gui/names.png");
	/**
	 * Static, so the current page is shared by all instances and survives closing and reopening
	 * the screen; it returns to 0 only when NicknameScreen is opened.
	 */
	public static int stage = 0;

	public FirstLoginScreen() {
		super(class_2561.method_43470("Welcome to ElysiumCraft"));
	}

	@Override
	protected void method_25426() {
		// The link button is picked from the stage, so each new page re-initialises the screen.
		class_344 texturedButtonWidget = getTexturedButtonWidget();
		// Width is measured from "Sei sicuro?" plus 5, so the button also fits its second label
		// when the labels swap.
		class_4185 buttonWidget = new class_4185(
				(int) (field_22789 * 0.75),
				(int) (field_22790 * 0.9),
				field_22793.method_1727("Sei sicuro?") + 5,
				20,
				class_2561.method_43470("Prosegui"),
				button -> {
					// The label text is the button's state: "Prosegui" arms it and "Sei sicuro?"
					// confirms. The last branch, which calls method_25419, runs only if the label
					// is neither.
					if (button.method_25369().getString().equalsIgnoreCase("Prosegui")) {
						button.method_25355(class_2561.method_43470("Sei sicuro?"));
					} else if (button.method_25369().getString().equalsIgnoreCase("Sei sicuro?")) {
						button.method_25355(class_2561.method_43470("Prosegui"));
						// Stages 0 and 1 advance, and method_41843 rebuilds the widgets so
						// getTexturedButtonWidget picks the image for the new stage; stage 2 moves
						// on to the nickname screen.
						if (stage == 0 || stage == 1) {
							stage++;
							method_41843();
						} else {
							class_310.method_1551().method_1507(new NicknameScreen());
							// Resetting after opening means the next FirstLoginScreen starts again
							// at the first page.
							stage = 0;
						}
					} else {
						method_25419();
					}
				}
		);
		method_37063(buttonWidget);
		method_37063(texturedButtonWidget);
		method_37063( new class_4185(
				(int) (field_22789 * 0.13),
				(int) (field_22790 * 0.9),
				field_22793.method_1727("DISCONNETTI") + 6,
				20,
				class_2561.method_43470("DISCONNETTI"),
				button -> {
					class_310.method_1551().method_18099();
					class_310.method_1551().method_1507(null);
				}
		) );
		super.method_25426();
	}

	@NotNull
	private class_344 getTexturedButtonWidget() {
		class_344 texturedButtonWidget;
		// Stages 0 and 1 share the first image button, and every other stage gets the second. Both
		// sit in the right quarter of the width and the top tenth of the height, with the texture
		// scaled to fill.
		if (stage == 0 || stage == 1) {
			texturedButtonWidget = new class_344(
					(int) (field_22789 * 0.75),
					0,
					(int) (field_22789 * 0.25),
					(int) (field_22790 * 0.1),
					0,
					0,
					0,
					DISCORD_IMG,
					(int) (field_22789 * 0.25),
					(int) (field_22790 * 0.1), buttonWidget -> { class_156.method_668().method_670("https://discord.com/invite/exampleinvite"); }
			);
		} else {
			texturedButtonWidget = new class_344(
					(int) (field_22789 * 0.75),
					0,
					(int) (field_22789 * 0.25),
					(int) (field_22790 * 0.1),
					0,
					0,
					0,
					NAME_IMG,
					(int) (field_22789 * 0.25),
					(int) (field_22790 * 0.1), buttonWidget -> { class_156.method_668().method_670("https://names.example/fantasy-name-generator"); }
			);
		}
		return texturedButtonWidget;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Returning false for every key means no key input is handled, not even by the superclass.
		return false;
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {

		int screenHeight = field_22790;
		int screenWidth = field_22789;

		RenderSystem.setShaderTexture(0, BACKGROUND);
		this.method_25420(matrices);
		// Tiles a 64 by 64 texture across the whole screen before the page image is drawn.
		method_25290(matrices, 0, 0, 0, 0, screenWidth, screenHeight, 64, 64);

		// Image aspect ratio (change these values according to your image)
		int originalWidth = 3141;
		int originalHeight = 2074;
		double aspectRatio = (double) originalWidth / originalHeight;

		// Resize the image to fit within the screen width and height, keeping the aspect ratio
		int newWidth = (int) (screenWidth * 0.9);
		// Example: on an 854×480 screen, the width is 768 and the height 507. That exceeds 432, so
		// the height becomes 432 and the width becomes 654.
		int newHeight = (int) (newWidth / aspectRatio);

		// If the image height is greater than the screen height, adjust both width and height
		if (newHeight > screenHeight * 0.9) {
			newHeight = (int) (screenHeight * 0.9);
			newWidth = (int) (newHeight * aspectRatio);
		}

		// Ensure that the image never exceeds its original dimensions
		if (newWidth > originalWidth) {
			newWidth = originalWidth;
			newHeight = originalHeight;
		}

		// Center the image on the screen
		int x = (screenWidth - newWidth) / 2;
		int y = (screenHeight - newHeight) / 2;

		// Draw the resized image
		if (stage == 0) {
			RenderSystem.setShaderTexture(0, IMG0);
			method_25290(matrices, x, y, 0, 0, newWidth, newHeight, newWidth, newHeight);
		} else if (stage == 1) {
			RenderSystem.setShaderTexture(0, IMG1);
			method_25290(matrices, x, y, 0, 0, newWidth, newHeight, newWidth, newHeight);
		} else {
			RenderSystem.setShaderTexture(0, IMG2);
			method_25290(matrices, x, y, 0, 0, newWidth, newHeight, newWidth, newHeight);
		}

		// The superclass draws last, so the buttons appear over the background and the page image.
		super.method_25394(matrices, mouseX, mouseY, delta);
	}
}
