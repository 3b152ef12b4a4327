/*
 * Drops every recipe whose result item appears in the configured hide list before the recipe
 * manager builds its tables. The hook fires right after apply gets its ImmutableMap builder, so
 * entries removed from the incoming JSON map never become recipes. Each entry is parsed here
 * through the shadowed static parser to learn its output, and the survivors are parsed again by
 * apply.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3518;
import net.minecraft.class_3695;
import net.minecraft.class_3956;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1863.class)
public abstract class RecipeManagerMixin {
	@Shadow
	private Map<class_3956<?>, Map<class_2960, class_1860<?>>> field_9023;

	@Shadow
	public static class_1860<?> method_17720(class_2960 id, JsonObject json) {
		return null;
	}

	@Inject(at = @At(value = "INVOKE_ASSIGN", target = "Lcom/google/common/collect/ImmutableMap;builder()Lcom/google/common/collect/ImmutableMap$Builder;"), method = "apply*")
	private void noRecipeInHide(Map<class_2960, JsonElement> map, class_3300 resourceManager, class_3695 profiler, CallbackInfo info) {
		ArrayList<class_1799> hidedItemStack = Config.getHideData();
		// Matching is by item only, so counts and other stack data in the hide list are ignored.
		// For example, a hidden stack of 3 of item X removes every recipe that outputs any amount
		// of X.
		ArrayList<class_1792> hidedItems = new ArrayList<>(hidedItemStack.stream().map(class_1799::method_7909).toList());
		ArrayList<class_2960> toRemove = new ArrayList<>();
		// Ids are collected during the loop and removed only after it, because removing from map
		// while iterating its entry set would break the iteration.
		for(Map.Entry<class_2960, JsonElement> entry : map.entrySet()) {
			class_2960 identifier = entry.getKey();
			try {
			class_1860<?> recipe = method_17720(identifier, class_3518.method_15295(entry.getValue(), "top element"));
				if(hidedItems.contains(recipe.method_8110().method_7909())) {
					toRemove.add(identifier);
				}
			} catch (IllegalArgumentException | JsonParseException ignored1) {
				// recipes that fail to parse are left untouched
			}
		}
		Elysium.LOGGER.info("Removed {} recipes because the output item is hidden", toRemove.size());
		toRemove.forEach(map::remove);
	}
}
