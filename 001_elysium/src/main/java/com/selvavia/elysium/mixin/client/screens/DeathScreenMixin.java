/*
 * Once init of class_418 returns, replaces field_26537 with fixed Italian text. If
 * MortalityEffect.isMortal holds for class_310.method_1551().field_1724, that text is replaced
 * again and the first element of field_33809 gets a new label through method_25355.
 */
package com.selvavia.elysium.mixin.client.screens;

import com.selvavia.elysium.effect.MortalityEffect;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_418;
import net.minecraft.class_4185;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_418.class)
public class DeathScreenMixin {

	@Shadow private class_2561 field_26537;
	@Final @Shadow private List<class_4185> field_33809;

	@Inject(method = "init", at = @At("RETURN"))
	public void noScore(CallbackInfo ci) {
		this.field_26537 = class_2561.method_30163("Aspetta di essere rianimato oppure...");
		if (MortalityEffect.isMortal(class_310.method_1551().field_1724)) {
			field_26537 = class_2561.method_30163("Accetta il tuo destino");
			// Relies on field_33809 holding at least one element after init, since get(0) on an
			// empty list throws IndexOutOfBoundsException.
			field_33809.get(0).method_25355(class_2561.method_30163("Arrenditi"));
		}
	}
}
