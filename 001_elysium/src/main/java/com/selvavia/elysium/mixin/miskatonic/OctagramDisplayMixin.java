/*
 * After an OctagramDisplay is built from a RiteRecipe, passes the new display and that recipe's id
 * to MiskatonicDisplayRecipesStorage.store, pairing each display with its id.
 */
package com.selvavia.elysium.mixin.miskatonic;

import com.selvavia.elysium.client.MiskatonicDisplayRecipesStorage;
import com.miskatonicmysteries.client.compat.rei.category.OctagramRiteCategory;
import com.miskatonicmysteries.common.feature.recipe.RiteRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OctagramRiteCategory.OctagramDisplay.class)
public class OctagramDisplayMixin {

	@Inject(method = "<init>", at = @At("RETURN"), remap = false)
	private void storeRecipe(RiteRecipe recipe, CallbackInfo ci) {
		// The cast through Object is needed because the mixin class is not declared as
		// OctagramDisplay; at runtime this is the target instance.
		MiskatonicDisplayRecipesStorage.store((OctagramRiteCategory.OctagramDisplay) (Object) this, recipe.id);
	}
}
