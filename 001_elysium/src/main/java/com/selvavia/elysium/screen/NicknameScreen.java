/*
 * Client screen where the player picks a nickname using a text field and one button that needs two
 * presses. The first press checks that the name is non-blank and only letters and spaces, then
 * relabels the button. The second press checks again, requires fewer than 17 characters, and sends
 * "choose" plus the name on Const.QUERY_ID. Messages appear through the static output and static
 * confirm button, which setOutput and setMessage let other code change.
 */
package com.selvavia.elysium.screen;

import com.selvavia.elysium.util.Const;
import com.minecraftserverzone.weaponmaster.setup.GuiHelper;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class NicknameScreen extends class_437 {
	public static final class_2960 IMG = Const.getId("textures/gui/oak_planks.png");
	/**
	 * Drawn under the button every frame; being static, it keeps its text between screens until
	 * set again.
	 */
	public static String output = "";
	/**
	 * Static so setMessage can relabel it from outside; method_25426 assigns a new button on every
	 * init.
	 */
	public static class_4185 confirm;
	private class_342 name;

	public NicknameScreen() {
		super(class_2561.method_43470("Choose nickname"));
	}

	public static void setOutput(String output) {
		NicknameScreen.output = output;
	}

	public static void setMessage(String message) {
		confirm.method_25355(class_2561.method_43470(message));
	}

	@Override
	protected void method_25426() {
		name = new class_342(
				field_22793,
				this.field_22789 / 2 - 75,
				this.field_22790 / 2 - 30,
				150,
				20,
				class_2561.method_43470("")
		);

		confirm = new class_4185(
				this.field_22789 / 2 - 75,
				this.field_22790 / 2 + 10,
				150,
				20,
				class_2561.method_43470("Confirm"),
				button -> {
					name.method_1876(false);
					if (button.method_25369().getString().equalsIgnoreCase("Confirm")) {
						if (!name.method_1882().trim().isEmpty()) {
							// Case-insensitive match for any character other than a to z or space;
							// a single hit rejects the name. Example: "Ann 2" fails on "2", while
							// "Ann Lee" passes.
							Pattern p = Pattern.compile("[^a-z ]", Pattern.CASE_INSENSITIVE);
							Matcher m = p.matcher(name.method_1882());
							if (m.find()) {
								setOutput("No special characters or numbers allowed");
							} else {
								NicknameScreen.setOutput("");
								// This label is the state the second branch checks for.
								button.method_25355(class_2561.method_43470("Press again to confirm"));
							}
						} else {
							setOutput("Error, your name is too short");
						}
					} else if (button.method_25369().getString().equalsIgnoreCase("Press again to confirm")) {
						// The checks repeat because the field can be edited between presses; each
						// failure resets the label to "Confirm".
						if (!name.method_1882().trim().isEmpty()) {
							Pattern p = Pattern.compile("[^a-z ]", Pattern.CASE_INSENSITIVE);
							Matcher m = p.matcher(name.method_1882());
							if (m.find()) {
								setOutput("No special characters or numbers allowed");
								button.method_25355(class_2561.method_43470("Confirm"));
							} else if (name.method_1882().length() < 17) {
								var out = PacketByteBufs.create();
								out.method_10814("choose");
								out.method_10814(name.method_1882());
								// The label is left unchanged after sending; other code can update
								// it through setMessage or setOutput.
								ClientPlayNetworking.send(Const.QUERY_ID, out);
							} else {
								setOutput("Name too long");
								button.method_25355(class_2561.method_43470("Confirm"));
							}
						} else {
							setOutput("Error, your name is too short");
							button.method_25355(class_2561.method_43470("Confirm"));
						}
					}

				}
		);
		method_37063(confirm);
		method_25429(name);
		super.method_25426();
	}

	@Override
	public void method_25393() {name.method_1865(); }

	@Override
	public void method_25410(class_310 client, int width, int height) {
		// Label and field text are saved before method_25423 rebuilds the widgets at the new size,
		// then restored so a resize keeps both.
		class_2561 text = confirm.method_25369();
		String nameText = name.method_1882();
		method_25423(client, width, height);
		confirm.method_25355(text);
		name.method_1852(nameText);
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		int screenHeight = field_22790;
		int screenWidth = field_22789;
		class_327 fontrenderer = field_22793;

		RenderSystem.setShaderTexture(0, IMG);
		this.method_25420(matrices);
		method_25290(matrices, 0,0,0,0, screenWidth, screenHeight, 64, 64);

		GuiHelper.drawString(matrices, fontrenderer, "Choose a name", screenWidth / 2 - fontrenderer.method_1727("Choose a name") / 2, screenHeight / 2 - 80, Integer.parseInt("ffffff", 16), false);
		// Output is centred by half its font width and placed 40 pixels below the middle of the
		// screen.
		GuiHelper.drawString(matrices, fontrenderer, output, screenWidth / 2 - fontrenderer.method_1727(output) / 2, screenHeight / 2 + 40, Integer.parseInt("ffffff", 16), false);
		name.method_25394(matrices, mouseX, mouseY, delta);
		super.method_25394(matrices, mouseX, mouseY, delta);
	}


	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Key 256 returns false when method_25422 is true; any other key reaches the superclass
		// only while name.method_20315() is true.
		if (keyCode == 256 && this.method_25422()) return false;
		else {
			if (name.method_20315()) return super.method_25404(keyCode, scanCode, modifiers);
			else return false;
		}
	}
}
