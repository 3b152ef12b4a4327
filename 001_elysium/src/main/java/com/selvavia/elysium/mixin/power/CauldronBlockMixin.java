/*
 * Handles a player with LONGER_POTIONS using a potion item on a cauldron of the checked type whose
 * level is above zero. The stack is rewritten in place: non-instant effects get doubled durations,
 * and a flag marks it so it cannot be extended twice. The cauldron level then drops, and a sound
 * and a game event fire. The injection sits at onUse's first return and overrides its result with
 * a success value.
 */
package com.selvavia.elysium.mixin.power;

import com.selvavia.elysium.registry.PowerTypeRegistry;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5556;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2275.class)
public abstract class CauldronBlockMixin {
	@Inject(method = "onUse", at = @At(value = "RETURN", ordinal = 0), cancellable = true)
	private void extendPotionDuration(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
		if (state.method_27852(class_2246.field_27097) && PowerTypeRegistry.LONGER_POTIONS.isActive(player)) {
			class_1799 stack = player.method_5998(hand);
			Integer level = state.method_11654(class_5556.field_27206);
			if (stack.method_7909() instanceof class_1812 && level > 0) {
				// The Elysium$ExtendedPotion flag blocks a repeat extension; a stack with no NBT
				// at all counts as never extended.
				if ((!stack.method_7985() || !stack.method_7969().method_10577("Elysium$ExtendedPotion"))) {
					// If method_8067 yields no effects, this returns without touching anything,
					// and onUse's own return value stands.
					if (class_1844.method_8067(stack).isEmpty()) {
						return;
					}

					class_2487 nbt = stack.method_7948().method_10543(stack.method_7969());
					nbt.method_10582("Elysium$OriginalName", class_2561.class_2562.method_10867(stack.method_7964()));
					nbt.method_10556("Elysium$ExtendedPotion", true);
					// Uses the custom effect list, or the method_8067 list when that is empty.
					// Each effect is rebuilt with its duration doubled unless method_5561 is true
					// for its type, e.g. 3600 ticks becomes 7200. Amplifier and flags carry over.
					List<class_1293> customPotion = (class_1844.method_8068(stack).isEmpty() ? class_1844.method_8067(stack) : class_1844.method_8068(stack))
							.stream()
							.map(effect -> new class_1293(effect.method_5579(), effect.method_5584() * (effect.method_5579().method_5561() ? 1 : 2), effect.method_5578(), effect.method_5591(), effect.method_5581(), effect.method_5592()))
							.collect(Collectors.toList());
					class_1844.method_8056(stack, customPotion);
					class_1844.method_8061(stack, class_1847.field_8984);
					// The color is computed from the rebuilt effect list so the tint matches the
					// new effects.
					nbt.method_10569("CustomPotionColor", class_1844.method_8055(customPotion));
					class_5556.method_31650(state, world, pos);
					world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1f, 1f);
					world.method_33596(null, class_5712.field_28167, pos);
					// Forcing a success result replaces the value onUse would otherwise return at
					// this point.
					cir.setReturnValue(class_1269.field_5812);
				}
			}
		}
	}
}
