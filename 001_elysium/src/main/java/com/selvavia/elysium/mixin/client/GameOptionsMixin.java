/*
 * Before every getPerspective body runs, forces field_26677 of class_315 to class_5498.field_26664
 * through the shadowed method_31043 while InhibitionEffect.noThirdPerson holds for
 * class_310.method_1551().field_1724, so the original body runs after the change.
 */
package com.selvavia.elysium.mixin.client;

import com.selvavia.elysium.effect.InhibitionEffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_5498;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_315.class)
public abstract class GameOptionsMixin {

	@Shadow private class_5498 field_26677;
	@Shadow public abstract void method_31043(class_5498 perspective);


	@Inject(method = "getPerspective", at = @At("HEAD"))
	public void noThirdPerson(CallbackInfoReturnable<class_5498> cir) {
		// The inequality is tested first, so once field_26677 already equals field_26664 neither
		// the effect check nor the setter is called.
		if (this.field_26677 != class_5498.field_26664 && InhibitionEffect.noThirdPerson(class_310.method_1551().field_1724)) {
			this.method_31043(class_5498.field_26664);
		}
	}

}
