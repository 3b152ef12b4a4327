/*
 * A ring trinket whose equip check and tick both run their logic only on the server. It can be
 * equipped only when the wearer's faction name is contained in the string from method_7876. Each
 * tick, it sends particles around wearers whose faction matches the one picked by the "celebrate"
 * value.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.ParticleSettings;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;

import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2960;

public class RingItem extends TrinketItem {

	public RingItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean canEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
		if (!entity.field_6002.method_8608()) {
			try {
				// Strips the prefix from the faction id, so "elysium:faction/galdion" becomes
				// "galdion", which must then appear inside this item's method_7876 string.
				String type = ModComponents.ORIGIN.get(entity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:faction"))).getIdentifier().toString().replace("elysium:faction/", "");
				return this.method_7876().contains(type);
			} catch (Exception ignored) {}
		}
		// Reached on the client, or when any exception occurs in the faction lookup.
		return super.canEquip(stack, slot, entity);
	}

	@Override
	public void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
		if (entity.field_6002.method_8608()) return;
		try {
			int r = entity.method_5682().method_3845().method_1180("celebrate", entity.method_5682().method_3845().method_1165("elysium")).method_1126();
			// -1 means no faction is selected; any other value indexes factions, so 0 picks
			// galdion.
			if (r == -1) return;
			String[] factions = new String[]{"galdion", "korelian", "valaryn"};
			if (!String.valueOf(ModComponents.ORIGIN.get(entity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:faction"))).getIdentifier()).equalsIgnoreCase("elysium:faction/"+factions[r])) return;
			ParticleSettings particleSettings = new ParticleSettings(1, 0.01, 0.7999999999999999, 0.4, 0.8);
			try {
				// Any failure in the particle send is swallowed so ticking never throws.
				Const.server.method_3847(entity.field_6002.method_27983()).method_14199(
						(class_2394)class_2378.field_11141.method_10223(new class_2960("spell_engine:holy_spark_mini")),
						entity.method_23317(),
						entity.method_23318()+particleSettings.y,
						entity.method_23321(),
						particleSettings.count,
						particleSettings.area,
						particleSettings.yArea,
						particleSettings.area,
						particleSettings.speed);
			} catch (Exception ignored) {}
		} catch (Exception ignored) {}
	}
}
