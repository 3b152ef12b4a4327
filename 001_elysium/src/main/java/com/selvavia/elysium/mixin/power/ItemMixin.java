/*
 * Extends class_1792 in four ways. On the client it adds tooltip lines for the "Elysium$FoodBonus"
 * and "Elysium$MiningSpeedMultiplier" compound entries. It exposes a setter for the final
 * maxDamage field. At the HEAD of finishUsing, on the non-client side and for players using an
 * item whose method_19264 is non-null, it feeds Spice of Fabric's hunger expression values and may
 * then heal the player by 1.
 */
package com.selvavia.elysium.mixin.power;

import de.siphalor.spiceoffabric.config.Config;
import de.siphalor.spiceoffabric.util.IHungerManager;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_4174;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class ItemMixin {
	@Shadow @Final @Nullable private class_4174 field_18672;

	@Shadow public abstract boolean method_19263();

	@Shadow @Nullable public abstract class_4174 method_19264();

	@Accessor("maxDamage") @Mutable
	public abstract void setMaxDamage(int maxDamage);

	@Inject(method="appendTooltip", at=@At("HEAD"))
	@Environment(EnvType.CLIENT)
	private void appendFoodBonusInfo(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context, CallbackInfo ci) {
		class_2487 tag;


			// A null stack returns before anything is added; a stack without a compound gets a
			// null tag, so no lines are added.
			if (stack != null)
				tag = stack.method_7985() ? stack.method_7969() : null;
			else
				return;

			if (tag != null) {
				if (tag.method_10545("Elysium$FoodBonus")) {
				final int bonus = tag.method_10550("Elysium$FoodBonus");
				// Adds the bonus as the argument of the "elysium.food_bonus" translation key,
				// formatted with class_124.field_1080.
				tooltip.add(class_2561.method_43469("elysium.food_bonus", bonus).method_27692(class_124.field_1080));
				}

				if (tag.method_10545("Elysium$MiningSpeedMultiplier")) {
					// The multiplier becomes a rounded percent change. Example: 1.25 gives 25,
					// shown as "+25%"; 0.9 gives -10, shown as "-10%"; 1.0 gives "0%" with no
					// sign.
					final int bonusInt = Math.round((tag.method_10583("Elysium$MiningSpeedMultiplier") - 1f) * 100);
					final String bonus = (bonusInt > 0 ? "+" : "") + bonusInt + "%";
					tooltip.add(class_2561.method_43469("elysium.mining_speed_bonus", bonus).method_27692(class_124.field_1078));
				}
			}
	}

	@Inject(method = "finishUsing", at = @At("HEAD"))
    public void heal(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        // Runs only when world.field_9236 is false, the user is a class_1657, and the item has a
        // method_19264 component.
        if (!world.field_9236 && user instanceof class_1657 player && !(method_19264() == null)) {
            // This must come before Config.getHungerValue below, which reads the values it sets:
            // the stack's times eaten from the player's food history, two values from the
            // component, and the stack's method_7935.
            Config.setHungerExpressionValues(((IHungerManager) player.method_7344()).spiceOfFabric_getFoodHistory()
                    .getTimesEaten(stack), method_19264().method_19230(), method_19264().method_19231(), stack.method_7935());
            // Because && binds tighter than ||, the test is (method_19233, or method_7332 with
            // method_19230 at least 1 and hunger value at least 1) and hunger value above 2.
            // Example: with method_19233 false, method_7332 true, method_19230 of 4 and a hunger
            // value of 3, the player heals 1; with a hunger value of 2, no heal.
            if ((method_19264().method_19233() ||
                    player.method_7332(method_19264().method_19233()) && method_19264().method_19230() >= 1 && Config.getHungerValue() >= 1) &&
            Config.getHungerValue() > 2) player.method_6025(1);
        }
    }

}
