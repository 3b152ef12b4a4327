/*
 * Replaces the experience bar drawing with one driven by values in ElysiumClient. CURR_XP is
 * placed against CAP indexes 0 to 4, read as increasing thresholds, to get a level number from 0
 * to 5 and a fill fraction. DAILY_XP reaching DAILY_MAX_XP switches to another bar texture and
 * text color. The bar is drawn as a background strip with a fill strip over it. Then the level
 * number is drawn four times in color 0 at one-pixel offsets, with the colored text on top.
 * Profiler sections "expBar" and "expLevel" wrap the two phases.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.util.Const;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.apache.commons.lang3.ArrayUtils;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = class_329.class, priority = 999)
public abstract class InGameHudMixin extends class_332 {

	@Shadow @Final private class_310 field_2035;

	@Shadow private int field_2029;
	@Shadow private int field_2011;

	@Shadow public abstract class_327 method_1756();

	/**
	 * @reason redo the whole XP system
	 */
	@Overwrite
	public void method_1754(class_4587 matrices, int scaledWidth) {
		// CRASH FIX
		if (ElysiumClient.CAP == null) {
			// CAP is indexed below, so nothing is drawn until it has been set.
			return;
		}

		// vars
		this.field_2035.method_16011().method_15396("expBar");
		// These are the default texture and text color; the two checks below may override both.
		class_2960 bar = class_332.field_22737;
		String levelText = null;
		int textColor = 8453920;

		// check for daily and cap
		if (ElysiumClient.DAILY_XP >= ElysiumClient.DAILY_MAX_XP) {
			bar = Const.getId("textures/gui/daily_max.png");
			textColor = 14333755;
		}
		// This runs after the daily check, so sitting exactly on a CAP value wins over the
		// daily-max texture and color. The level shown is that value's index: CURR_XP equal to
		// CAP[2] shows "2" with a full bar.
		if (ArrayUtils.contains(ElysiumClient.CAP, ElysiumClient.CURR_XP)) {
			bar = Const.getId("textures/gui/xp_max.png");
			textColor = 12657957;
			levelText = String.valueOf(ArrayUtils.indexOf(ElysiumClient.CAP, ElysiumClient.CURR_XP));
		}

		float progress;

		// a full bar when sitting exactly on a cap, otherwise the progress inside the current level
		if (levelText != null) {
			progress = 1;
		} else if (ElysiumClient.CURR_XP > ElysiumClient.CAP[0]) {
			if (ElysiumClient.CURR_XP > ElysiumClient.CAP[1]) {
				if (ElysiumClient.CURR_XP > ElysiumClient.CAP[2]) {
					if (ElysiumClient.CURR_XP > ElysiumClient.CAP[3]) {
						if (ElysiumClient.CURR_XP > ElysiumClient.CAP[4]) {
							levelText = "5";
							progress = 1.0F;
						} else {
							levelText = "4";
							progress = (float) (ElysiumClient.CURR_XP - ElysiumClient.CAP[3]) / (ElysiumClient.CAP[4] - ElysiumClient.CAP[3]);
						}
					} else {
						levelText = "3";
						progress = (float) (ElysiumClient.CURR_XP - ElysiumClient.CAP[2]) / (ElysiumClient.CAP[3] - ElysiumClient.CAP[2]);
					}
				} else {
					levelText = "2";
					progress = (float) (ElysiumClient.CURR_XP - ElysiumClient.CAP[1]) / (ElysiumClient.CAP[2] - ElysiumClient.CAP[1]);
				}
			} else {
				levelText = "1";
				progress = (float) (ElysiumClient.CURR_XP - ElysiumClient.CAP[0]) / (ElysiumClient.CAP[1] - ElysiumClient.CAP[0]);
			}
		} else {
			levelText = "0";
			progress = (float) ElysiumClient.CURR_XP / ElysiumClient.CAP[0];
		}

		RenderSystem.setShaderTexture(0, bar);

		float xPos;
		// Progress 0.5 gives length (int)(0.5*183)=91. The fill strip is drawn only when progress
		// is positive.
		int length = (int)(progress * 183.0F);
		int yPos = this.field_2029 - 32 + 3;
		// The background comes from texture row 64 and the fill from row 69, each 5 pixels high,
		// both at x = scaledWidth.
		this.method_25302(matrices, scaledWidth, yPos, 0, 64, 182, 5);
		if (progress > 0.0F) {
			this.method_25302(matrices, scaledWidth, yPos, 0, 69, length, 5);
		}
		// Closes "expBar" before "expLevel" opens, keeping the profiler push/pop pairs balanced.
		this.field_2035.method_16011().method_15407();

		this.field_2035.method_16011().method_15396("expLevel");
		// Centers the text on field_2011 by subtracting the text's width and halving.
		xPos = (this.field_2011 - method_1756().method_1727(levelText)) / 2.0F;
		yPos = this.field_2029 - 31 - 4;
		// The four color-0 draws offset by one pixel each way outline the text; the colored draw
		// comes last so it sits on top.
		this.method_1756().method_1729(matrices, levelText, xPos + 1, (float)yPos, 0);
		this.method_1756().method_1729(matrices, levelText, xPos - 1, (float)yPos, 0);
		this.method_1756().method_1729(matrices, levelText, xPos, (float)(yPos + 1), 0);
		this.method_1756().method_1729(matrices, levelText, xPos, (float)(yPos - 1), 0);
		this.method_1756().method_1729(matrices, levelText, xPos, (float)yPos, textColor);
		this.field_2035.method_16011().method_15407();

	}


}
