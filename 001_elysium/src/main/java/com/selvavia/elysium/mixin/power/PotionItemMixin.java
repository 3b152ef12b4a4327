/*
 * Mixin into the potion item class that gates drinking and reshapes what happens when a drink
 * finishes. method_7861 is overwritten and runs in this order: combat and inhibition checks,
 * criterion, effects, statistic, shrinking the stack, then handing back a field_8469 stack. A
 * refused drink returns the stack untouched before any of those steps happen. On return,
 * finishUsing resends the open screen's contents when the stack it got back is the one passed in.
 * The tooltip hook matches the one in LingeringItemMixin.
 */
package com.selvavia.elysium.mixin.power;

import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.registry.StatusEffectRegistry;

import fabric.me.toastymop.combatlog.util.IEntityDataSaver;
import fabric.me.toastymop.combatlog.util.TagData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1836;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2649;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({class_1812.class})
public class PotionItemMixin {



	// Effects that cannot be drunk while TagData reports the player in combat. It is filled on the
	// first method_7861 call, not at class load. If every lookup comes back null, it stays empty
	// and the fill is retried on each call.
	@Unique
	private final static Set<class_1291> COMBAT_BLACKLIST = new HashSet<>();
	@Unique
	private static void initCombatBlacklist() {
		class_1291[] blackList = {
				class_1294.field_5915,
				StatusEffectRegistry.INSTANT_HEALTH_LV2,
				class_2378.field_11159.method_10223(new class_2960("extraalchemy:shrinking")),
				class_2378.field_11159.method_10223(new class_2960("extraalchemy:shrinking_strong")),
				class_2378.field_11159.method_10223(new class_2960("minecraft:jump_boost"))
		};

		// Registry lookups that return null are left out of the set.
		for (class_1291 effect : blackList)
			if (effect != null)
				COMBAT_BLACKLIST.add(effect);
	}

	@Inject(method = "appendTooltip", at = @At(value = "HEAD"))
	@Environment(EnvType.CLIENT)
	private void appendExtendedTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context, CallbackInfo ci) {
		if (!stack.method_7985())
			return;

		class_2487 nbt = stack.method_7969();
		assert nbt != null;

		if (nbt.method_10545("Elysium$ExtendedPotion"))
			tooltip.add(class_2561.method_43470("Extended").method_27692(class_124.field_1065));
	}

	@Overwrite
    @Environment(EnvType.SERVER)
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		// Null when the drinker is not a player; the player-only steps below are then skipped.
		class_1657 playerEntity = user instanceof class_1657 ? (class_1657)user : null;

		if (COMBAT_BLACKLIST.isEmpty())
			PotionItemMixin.initCombatBlacklist();

		// The first blocked effect sends a chat message and returns the stack as it was. No
		// criterion, effect, statistic or consumption has happened yet.
		for (class_1293 effect : class_1844.method_8067(stack)) {
			if (TagData.getCombat((IEntityDataSaver) playerEntity) && COMBAT_BLACKLIST.contains(effect.method_5579())) {
				playerEntity.method_7353(class_2561.method_43470("Non puoi usare queste pozioni quando sei in combattimento"), false);
				return stack;
			}
			if (InhibitionEffect.noInvisibility(playerEntity) && effect.method_5579().equals(class_1294.field_5905)) {
				playerEntity.method_7353(class_2561.method_43470("Qualcosa ti impedisce di nasconderti"), false);
				return stack;
			}
		}

		if (playerEntity instanceof class_3222) {
			class_174.field_1198.method_8821((class_3222)playerEntity, stack);
		}

		// Effects apply only when world.field_9236 is false. Effects whose method_5561 is true are
		// run once through method_5564 with their amplifier and a 1.0 factor. The others are added
		// to the user as new instances copied from the stored ones.
		if (!world.field_9236) {
			List<class_1293> list = class_1844.method_8067(stack);

			for(class_1293 statusEffectInstance : list) {
				if (statusEffectInstance.method_5579().method_5561()) {
					statusEffectInstance.method_5579().method_5564(playerEntity, playerEntity, user, statusEffectInstance.method_5578(), 1.0);
				} else {
					user.method_6092(new class_1293(statusEffectInstance));
				}
			}
		}

		if (playerEntity != null) {
			playerEntity.method_7259(class_3468.field_15372.method_14956((class_1812)(Object)this));
			// The stack shrinks only when the player's field_7477 ability flag is off.
			if (!playerEntity.method_31549().field_7477) {
				stack.method_7934(1);
			}
		}

		user.method_32876(class_5712.field_28734);
		if (playerEntity != null && !playerEntity.method_31549().field_7477) {
			// A stack emptied by drinking is replaced by a field_8469 stack as the result. A stack
			// with potions left keeps them, and the field_8469 stack goes into the inventory
			// instead.
			if (stack.method_7960()) {
				return new class_1799(class_1802.field_8469);
			}
			playerEntity.method_31548().method_7394(new class_1799(class_1802.field_8469));
		}
		return stack;
	}

	// Fires whenever the returned stack equals the one passed in. That covers both refusal paths
	// and any drink that leaves potions in the stack. The player is looked up again by UUID
	// through the server's player list, and any exception on the way is swallowed, so the drink
	// result never changes.
	@Inject(method = "finishUsing", at = @At("RETURN"))
	@Environment(EnvType.SERVER)
	public void syncInventory(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
		try {
			if (user instanceof class_1657 player && cir.getReturnValue().equals(stack)) {
				// resend the open screen's contents so the client shows the unconsumed potion again
				player.method_5682().method_3760().method_14602(player.method_5667()).field_13987.method_14364(new class_2649(player.field_7512.field_7763, player.field_7512.method_37421(), player.field_7512.method_7602(), player.field_7512.method_34255()));
			}
		}
		catch (Exception ignored) {}
	}
}
