/*
 * Overwrites Spell Engine's Fabric initializer. It runs the mod's setup calls, then adds a
 * predicate that gates the spell_book trinket slot by the wearer's class, and a damage listener.
 * The predicate judges only SpellBookItem stacks. It returns DEFAULT for anything it does not
 * decide, leaving the outcome to Trinkets' other rules.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.util.Util;

import dev.emi.trinkets.api.TrinketsApi;

import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.spell_engine.SpellEngineMod;
import net.spell_engine.api.effect.RemoveOnHit;
import net.spell_engine.api.item.trinket.SpellBookItem;
import net.spell_engine.fabric.FabricMod;
import net.spell_engine.utils.SoundHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(FabricMod.class)
public class SpellEngineFabricModMixin {

	@Overwrite(remap = false)
	public void onInitialize() {
		SpellEngineMod.init();
		SpellEngineMod.registerEnchantments();
		SpellEngineMod.registerSpellBinding();
		SoundHelper.registerSounds();
		TrinketsApi.registerTrinketPredicate(new class_2960("spell_engine", "spell_book"), (itemStack, slotReference, livingEntity) -> {
			if (itemStack.method_7909() instanceof SpellBookItem) {
				// Any exception, such as a rank that fails to parse, ends in DEFAULT.
				try {
					// Digits come from the whole translation key and the class identifier. For a
					// key ending frost_book_2, worn by a class whose id contains frost and the
					// digit 3, 3 >= 2 gives TRUE.
					String rank = itemStack.method_7909().method_7876().replaceAll("[^0-9]+", "");
					String playerRank = ModComponents.ORIGIN.get(livingEntity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().replaceAll("[^0-9]+", "");
					String e;
					// Admins may equip any spell book, before any element check.
					if (Util.isAdmin(livingEntity)) {
						return TriState.TRUE;
					}
					String[] element = itemStack.method_7909().method_7876().replace("item.elysium.", "").trim().split("_");
					if (element[0].equalsIgnoreCase("fire") || element[0].equalsIgnoreCase("frost") || element[0].equalsIgnoreCase("arcane") || element[0].equalsIgnoreCase("holy")) {
						e = element[0];
						// A class lacking the book's element falls through to DEFAULT, not FALSE.
						if (ModComponents.ORIGIN.get(livingEntity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().contains(e)) {
							if (Integer.parseInt(playerRank) >= Integer.parseInt(rank)) {
								return TriState.TRUE;
							} else {
								return TriState.FALSE;
							}
						}
					} else if (element[0].equalsIgnoreCase("m0")) {
						// m0 books are allowed only for classes whose id contains mage/0.
						if (ModComponents.ORIGIN.get(livingEntity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().contains("mage/0")) {
							return TriState.TRUE;
						}
						return TriState.FALSE;
					}
				} catch (Exception ignored) {
				}
			}
			return TriState.DEFAULT;
		});
		// when an entity takes damage from an attacker, remove the first effect that is removed on direct hit
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
			class_1297 attacker = source.method_5529();
			// Zero damage, or damage without an attacking entity, leaves effects untouched.
			if (amount > 0 && attacker != null) {
				for (class_1293 instance : entity.method_6026()) {
					class_1291 effect = instance.method_5579();
					if (RemoveOnHit.shouldRemoveOnDirectHit(effect)) {
						entity.method_6016(effect);
						break;
					}
				}
			}
			// Always true, so this listener never blocks damage.
			return true;
		});
	}
}
