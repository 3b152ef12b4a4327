/*
 * Clears the shadowed field_18719 of class_4184 whenever it is true and
 * InhibitionEffect.noThirdPerson holds for class_310.method_1551().field_1724. The check runs at
 * the end of update and at the start of isThirdPerson. Each reset also calls method_31043 with
 * class_5498.field_26664 on field_1690.
 */
package com.selvavia.elysium.mixin.client;

import com.selvavia.elysium.effect.InhibitionEffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_5498;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class CameraMixin {

	@Shadow private boolean field_18719;

	@Inject(method = "update", at = @At("TAIL"))
	public void noThirdPerson(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
		// Testing field_18719 first skips the effect lookup on every call where it is already
		// false.
		if (field_18719 && InhibitionEffect.noThirdPerson(class_310.method_1551().field_1724)) {
			this.field_18719 = false;
			class_310.method_1551().field_1690.method_31043(class_5498.field_26664);
		}
	}

	@Inject(method = "isThirdPerson", at = @At("HEAD"))
	public void noIsThirdPerson(CallbackInfoReturnable<Boolean> cir) {
		// Injected at HEAD, this clears the field before the original isThirdPerson body runs, so
		// that body sees false.
		if (field_18719 && InhibitionEffect.noThirdPerson(class_310.method_1551().field_1724)) {
			this.field_18719 = false;
			class_310.method_1551().field_1690.method_31043(class_5498.field_26664);
		}
	}

}
