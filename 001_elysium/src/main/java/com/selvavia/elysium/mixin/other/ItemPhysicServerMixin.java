/*
 * Hooks the item physics mod's server-side pickup handler. At HEAD, the call is cancelled when
 * InhibitionEffect.noPickup returns true. At TAIL, items in the Util.ELYSIUM_DROPS tag taken by a
 * non-admin server player give a 60-tick effect, are broadcast with the player's class origin
 * name, and are logged with coordinates; other items are only logged. Last, an active field_5905
 * effect is removed with an action-bar message.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.util.Util;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.util.Objects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import team.creative.itemphysic.server.ItemPhysicServer;

@Mixin(ItemPhysicServer.class)
public class ItemPhysicServerMixin {

	@Inject(
			method = "playerTouch(Lnet/minecraft/entity/ItemEntity;Lnet/minecraft/entity/player/PlayerEntity;Z)V",
			at = @At("TAIL")
	)
	private static void playerTouch(class_1542 entity, class_1657 player, boolean needsSneak, CallbackInfo ci) {
		if (entity.method_6983().method_31573(Util.ELYSIUM_DROPS)) {

			if (player instanceof class_3222 p) {
				Origin origin = ModComponents.ORIGIN.get(p).getOrigin(OriginLayers.getLayer(class_2960.method_12829("elysium:class")));
				// An empty role is used when the player has no origin on that layer.
				String role = origin != null ? origin.getName().getString() : "";

				// Admin status comes from a stage named "admin". Admins skip the effect, the
				// broadcast and the log line.
				if (!p.kjs$getStages().getAll().contains("admin")) {
					p.method_6092(new class_1293(class_1294.field_5912, 60));

					// Objects.requireNonNull throws if method_5682 returns null. The item's name
					// string is passed through a translatable text and read back for the
					// broadcast.
					Objects.requireNonNull(p.method_5682()).kjs$runCommandSilent("broadcast minecraft:plain \"Un §l§6" + role + "§r ha raccolto §6§l" + class_2561.method_43471(entity.method_6983().method_7964().getString()).getString() + "§r§f.\"");
					Elysium.LOGGER.info(p.method_5477().getString() + " picked up [" + entity.method_6983().method_7964().getString() + "] at " + (int) p.method_23317() + ", " + (int) p.method_23318() + ", " + (int) p.method_23321() + " in " + p.method_14220().method_27983().method_29177().toString());
				}

			}

		} else {
			if (player instanceof class_3222 p) {
				// For untagged items, the log uses the item entity's block position and world, not
				// the player's.
				Elysium.LOGGER.info(p.method_5477().getString() + " picked up [" + entity.method_6983() + "] at " + entity.method_24515().method_23854() + " in " + entity.method_37908().method_27983().method_29177().toString());
			}

		}

		// Both branches fall through to here, so this applies to any player type and to any item.
		if (player.method_6059(class_1294.field_5905)) {
			player.method_6016(class_1294.field_5905);
			player.method_7353(class_2561.method_43470("Hai raccolto qualcosa e torni visibile"), true);
		}
	}

	@Inject(
			method = "playerTouch(Lnet/minecraft/entity/ItemEntity;Lnet/minecraft/entity/player/PlayerEntity;Z)V",
			at = @At("HEAD"),
			cancellable = true
	)
	private static void denyPickup(class_1542 entity, class_1657 player, boolean needsSneak, CallbackInfo ci) {
		// Cancelling here returns before the end of the method, so the TAIL hook's logging and
		// effect removal do not run for this call.
		if (InhibitionEffect.noPickup(player)) {
			ci.cancel();
		}
	}
}
