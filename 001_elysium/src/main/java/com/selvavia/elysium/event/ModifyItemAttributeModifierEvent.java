/*
 * Adjusts item definitions and item data each time register runs, and on the first call also
 * rewrites configured items from Config. register resets two armor values and block friction, then
 * sets food properties from tags. Guarded by the static done flag, it runs armor, weapon,
 * ingredient, ranged and shield once. It then writes a CanDestroy list and an empty gemCraft list
 * sized by Util.rankItem. The passes share one pattern: look each configured id up in
 * class_2378.field_11142, build an ImmutableMultimap of class_1322 modifiers from string values,
 * and hand it to the item through MutableMultiMap or ConfigurableAttributes.
 */
package com.selvavia.elysium.event;

import com.blocklegend001.onlyhammersandexcavators.item.custom.Hammer;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.data.ItemInput;
import com.selvavia.elysium.imixin.MutableMultiMap;
import com.selvavia.elysium.item.CustomArmorMaterial;
import com.selvavia.elysium.item.CustomToolMaterial;
import com.selvavia.elysium.item.ItemAccessor;
import com.selvavia.elysium.util.ModifierType;
import com.selvavia.elysium.util.Util;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.magistuarmory.item.MedievalShieldItem;

import dev.latvian.mods.kubejs.item.FoodBuilder;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1831;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2960;
import net.minecraft.class_3545;
import net.minecraft.class_4174;
import net.projectile_damage.api.IProjectileWeapon;
import net.spell_engine.api.item.ConfigurableAttributes;

@SuppressWarnings("unchecked")
public class ModifyItemAttributeModifierEvent {
	/**
	 * Set only after all five config passes return. It is public and static, so the passes run at
	 * most once per class load unless other code clears it.
	 */
	public static boolean done = false;


	public static void register(
			final class_1799 item,
			@SuppressWarnings("unused") final class_1304 slot,
			final Multimap<class_1320, class_1322> attributes
	) {
		// For class_1738 items the toughness and knockback resistance are zeroed on every call. A
		// throwing setter is swallowed so the rest of register still runs.
		try {
			if (item.method_7909() instanceof class_1738 item2) {
				item2.kjs$setArmorToughness(0);
				item2.kjs$setArmorKnockbackResistance(0);
			}
		} catch (Exception ignored) {}

		if (item.method_7909() instanceof class_1747 item2) {
			item2.method_7711().kjs$setFriction(0.6f);
		}

		try {
			// Food properties are cleared first, so only the tag branches below give an item food
			// again. An item that had food but is in none of these tags is left without it.
			if (item.method_7909().method_19263()) {
				item.method_7909().kjs$setFoodProperties((class_4174) null);
			}

			// Every tier tag and BEER get the same fixed values, hunger 6 and saturation 0,
			// whatever the tier.
			if (item.method_31573(Util.FOOD_T0)
					|| item.method_31573(Util.FOOD_T1)
					|| item.method_31573(Util.FOOD_T2)
					|| item.method_31573(Util.FOOD_T3)
					|| item.method_31573(Util.FOOD_T4)
					|| item.method_31573(Util.FOOD_T5)
					|| item.method_31573(Util.BEER)
			) {
				FoodBuilder foodBuilder = new FoodBuilder();
				foodBuilder.hunger(6);
				foodBuilder.saturation((float) 0);
				item.method_7909().kjs$setFoodProperties(foodBuilder.build());
			}

			if (item.method_31573(Util.BOOZE)) {
				// If the tier branch above just set food properties, they are copied and only
				// alwaysEdible is added, keeping hunger 6. Otherwise the builder starts from
				// hunger 0 and saturation 0.
				FoodBuilder foodBuilder = (item.method_7909().method_19264() == null) ? new FoodBuilder() : new FoodBuilder(item.method_7909().method_19264());
				if (item.method_7909().method_19264() == null) {
					foodBuilder.hunger(0);
					foodBuilder.saturation((float) 0);
				}
				foodBuilder.alwaysEdible(true);
				item.method_7909().kjs$setFoodProperties(foodBuilder.build());
			}
		} catch (Exception ignored) {

		}

		// If a pass throws, the exception leaves register and done stays false, so the next call
		// reruns every pass from the start.
		if (!done) {
			armor();
			weapon();
			ingredient();
			ranged();
			shield();
			done = true;
		}

		// The check uses the item of the default stack from method_7854 and skips Hammer items.
		// The one-entry CanDestroy list is written again on every call.
		if (item.method_7909().method_7854().method_7909() instanceof class_1810 && !(item.method_7909() instanceof Hammer)) {
			final var canDestroy = new class_2499();
			canDestroy.add(class_2519.method_23256("minecraft:amethyst_cluster"));
			item.method_7948().method_10566("CanDestroy", canDestroy);
		}

		// The right value of the pair is the slot count. For example, a pair (non-NONE type, 3)
		// gives three compounds, each with attribute "empty". The list is built only when gemCraft
		// is empty, so existing slot data survives later calls.
		final class_3545<ModifierType, Integer> pair = Util.rankItem(item);
		if (pair.method_15441() != -1 && pair.method_15442() != ModifierType.NONE) {
			// 10 is the compound tag type
			final var nbtList = item.method_7948().method_10554("gemCraft", 10);
			if (nbtList.isEmpty()) {
				final var lst = new class_2499();
				for (int i = 0; i < pair.method_15441(); i++) {
					final var nc = new class_2487();
					nc.method_10582("attribute", "empty");
					lst.add(nc);
				}
				item.method_7948().method_10566("gemCraft", lst);
			}
		}
	}



	/**
	 * For each id to result entry, the item gets a new material whose supplier looks up result
	 * only when it is called. It first tries CustomArmorMaterial through the class_1738 cast. If
	 * that throws, it falls back to CustomToolMaterial through class_1831. The outer catch drops
	 * ids for which both fail.
	 */
	private static void ingredient() {
		if (Config.getCustomIngredient().enable) {
			Config.getCustomIngredient().items.forEach(new BiConsumer<>() {

				@Override
				public void accept(String id, String result) {
					try {
						if (class_2378.field_11142.method_10223(new class_2960(id)) instanceof MutableMultiMap mutableMultiMap) {
							try {
								mutableMultiMap.setType(
										new CustomArmorMaterial(
												((class_1738) mutableMultiMap).method_7686(),
												() -> class_1856.method_8091(class_2378.field_11142.method_10223(new class_2960(result)))
										)
								);

							} catch (Exception ignored) {
								mutableMultiMap.setType(
										new CustomToolMaterial(
												((class_1831) mutableMultiMap).method_8022(),
												() -> class_1856.method_8091(class_2378.field_11142.method_10223(new class_2960(result)))
										)
								);
							}
						}
					} catch (Exception ignored) {}
				}
			});
		}
	}

	/**
	 * Each configured id must resolve to a MutableMultiMap or ConfigurableAttributes item,
	 * otherwise it is skipped. MutableMultiMap items have their mutable attribute map cleared, so
	 * the configured modifiers replace what was there.
	 */
	private static void armor() {
		if (Config.getArmor().enable) {
			Config.getArmor().armor.forEach(new BiConsumer<>() {

				@Override
				public void accept(String id, ItemInput itemInput) {
					if ((class_2378.field_11142.method_10223(new class_2960(id)) instanceof MutableMultiMap) ||
							(class_2378.field_11142.method_10223(new class_2960(id)) instanceof ConfigurableAttributes)) {
						final var item = class_2378.field_11142.method_10223(new class_2960(id));
						if (item instanceof MutableMultiMap) {
							final var attribute = ((MutableMultiMap) item).getMutableAttributeMap();
							attribute.clear();
						}

						var builder = new ImmutableMultimap.Builder<class_1320, class_1322>();
						itemInput.modifiers.forEach(new BiConsumer<String, ArrayList<Object>>() {

							@Override
							public void accept(String key, ArrayList<Object> value) {
								// value holds strings: index 0 is the amount and index 1 is the
								// operation id, read as a float and truncated. For example,
								// ["4.0","1"] gives amount 4.0 with operation 1. A
								// "generic.durability" of "250.7" sets max damage to 250 and adds
								// no modifier. Parse and cast errors are not caught here.
								final var v = Float.parseFloat((String) value.get(0));
								if (key.equalsIgnoreCase("generic.durability")) {
									item.kjs$setMaxDamage((int) v);
								} else {
									class_1322 entityAttributeModifier;

									// This modifier has only the key as its name, with no fixed
									// id. Index 1 is read only on this branch.
									entityAttributeModifier = new class_1322(key, v, class_1322.class_1323.method_6190(Float.valueOf((String) value.get(1)).intValue()));

									// The same key string names both the modifier and the
									// attribute looked up in class_2378.field_23781.
									builder.put(class_2378.field_23781.method_10223(new class_2960(key)), entityAttributeModifier);
								}
							}
						});
						// Items without MutableMultiMap take the map as their configurable
						// attributes. Items whose id contains "magistu", armor pieces aside, get
						// default modifiers. All others get attribute modifiers.
						if (!(item instanceof MutableMultiMap)) {
							((ConfigurableAttributes) item).setAttributes(builder.build());
						} else if (id.contains("magistu") && !(item instanceof class_1738)) {
							((MutableMultiMap) item).setDefaultModifiers(builder.build());
						} else {
							((MutableMultiMap) item).setAttributeModifiers(builder.build());
						}
					}
				}
			});
		}
	}
	/**
	 * Works like armor, but also accepts class_1766 items and treats some keys specially.
	 * "generic.silver" adds nothing. "generic.piercing" goes to setPiercing. Attack damage and
	 * speed modifiers take fixed ids from ItemAccessor instead of a name-only constructor.
	 */
	private static void weapon() {
		if (Config.getWeapon().enable) {
			Config.getWeapon().weapon.forEach(new BiConsumer<>() {

				@Override
				public void accept(String id, ItemInput itemInput) {
					if ((class_2378.field_11142.method_10223(new class_2960(id)) instanceof MutableMultiMap) ||
							(class_2378.field_11142.method_10223(new class_2960(id)) instanceof ConfigurableAttributes) ||
							(class_2378.field_11142.method_10223(new class_2960(id)) instanceof class_1766)) {
						final var item = class_2378.field_11142.method_10223(new class_2960(id));
						if (item instanceof MutableMultiMap) {
							final var attribute = ((MutableMultiMap) item).getMutableAttributeMap();
							attribute.clear();
						}

						var builder = new ImmutableMultimap.Builder<class_1320, class_1322>();
						itemInput.modifiers.forEach(new BiConsumer<String, ArrayList<Object>>() {

							@Override
							public void accept(String key, ArrayList<Object> value) {
								// A piercing value of "3.9" becomes 3 through intValue. The length
								// checks only apply to the silver and piercing keys.
								Float v = Float.valueOf((String) value.get(0));
								if (key.equalsIgnoreCase("generic.durability")) {
									item.kjs$setMaxDamage(v.intValue());
								} else if (key.equalsIgnoreCase("generic.silver") && ((String) value.get(0)).length() > 0){
									// silver values are not applied here
								} else if (key.equalsIgnoreCase("generic.piercing") && ((String) value.get(0)).length() > 0){
									((MutableMultiMap) item).setPiercing(v.intValue());
								} else if (key.equalsIgnoreCase("generic.attack_damage")) {
									class_1322 entityAttributeModifier;
									entityAttributeModifier = new class_1322(ItemAccessor.ATTACK_DAMAGE_MODIFIER_ID(), key, v.floatValue(), class_1322.class_1323.method_6190(Float.valueOf((String) value.get(1)).intValue()));
									builder.put(class_2378.field_23781.method_10223(new class_2960(key)), entityAttributeModifier);
								}else if (key.equalsIgnoreCase("generic.attack_speed")) {
									class_1322 entityAttributeModifier;
									entityAttributeModifier = new class_1322(ItemAccessor.ATTACK_SPEED_MODIFIER_ID(), key, v.floatValue(), class_1322.class_1323.method_6190(Float.valueOf((String) value.get(1)).intValue()));
									builder.put(class_2378.field_23781.method_10223(new class_2960(key)), entityAttributeModifier);
								}else {
									class_1322 entityAttributeModifier;
									entityAttributeModifier = new class_1322(key, v.floatValue(), class_1322.class_1323.method_6190(Float.valueOf((String) value.get(1)).intValue()));
									builder.put(class_2378.field_23781.method_10223(new class_2960(key)), entityAttributeModifier);
								}
							}
						});
						// ConfigurableAttributes items get only setAttributes. For other items,
						// setDefaultModifiers is tried, falling back to setAttributeModifiers and
						// then setToolModifiers. The finally block runs setAttributeModifiers (or
						// setToolModifiers) in every case, so after a successful
						// setDefaultModifiers the same entries also go to setAttributeModifiers.
						// Each build() returns a multimap with the same entries.
						if (item instanceof ConfigurableAttributes) {
							((ConfigurableAttributes) item).setAttributes(builder.build());
						} else {
							try {
								((MutableMultiMap) item).setDefaultModifiers(builder.build());
							} catch (Exception ignored) {
								try {
									((MutableMultiMap) item).setAttributeModifiers(builder.build());
								} catch (Exception ignored2) {
									try {
										((MutableMultiMap) item).setToolModifiers(builder.build());
									} catch (Exception ignored3) {}
								}
							} finally {
								try {
									((MutableMultiMap) item).setAttributeModifiers(builder.build());
								} catch (Exception ignored2) {
									try {
										((MutableMultiMap) item).setToolModifiers(builder.build());
									} catch (Exception ignored3) {}
								}
							}
						}
					}
				}
			});
		}
	}
	/**
	 * For IProjectileWeapon items only "generic.durability" is read, matched case-sensitively, and
	 * other keys are ignored. Integer.parseInt rejects decimals such as "250.0", and the
	 * NumberFormatException is not caught here.
	 */
	private static void ranged() {
		if (Config.getRanged().enable) {
			Config.getRanged().ranged.forEach(new BiConsumer<>() {

				@Override
				public void accept(String id, ItemInput itemInput) {
					if (class_2378.field_11142.method_10223(new class_2960(id)) instanceof IProjectileWeapon) {
						final var item = class_2378.field_11142.method_10223(new class_2960(id));
						itemInput.modifiers.forEach(new BiConsumer<String, ArrayList<Object>>() {
							@Override
							public void accept(String key, ArrayList<Object> value) {
								if (key.equals("generic.durability"))
									item.kjs$setMaxDamage(Integer.parseInt((String)value.get(0)));
							}
						});
					}
				}
			});
		}
	}

	/**
	 * An item must be both MutableMultiMap and MedievalShieldItem. Its values are read as strings
	 * without a cast, and the durability and modifier rules match the armor pass.
	 */
	private static void shield() {
		if (Config.getShield().enable) {
			Config.getShield().shield.forEach((id, itemInput) -> {
				if (class_2378.field_11142.method_10223(new class_2960(id)) instanceof MutableMultiMap) {
					final var item = class_2378.field_11142.method_10223(new class_2960(id));
					if (item instanceof MedievalShieldItem medievalShieldItem) {
						var builder = new ImmutableMultimap.Builder<class_1320, class_1322>();
						itemInput.modifiers.forEach((key, value) -> {
							final float v = Float.parseFloat(value.get(0));
							if (key.equalsIgnoreCase("generic.durability"))
								item.kjs$setMaxDamage((int) v);
							else {
								final class_1322 entityAttributeModifier = new class_1322(key, v, class_1322.class_1323.method_6190(Float.valueOf(value.get(1)).intValue()));
								builder.put(class_2378.field_23781.method_10223(new class_2960((key))), entityAttributeModifier);
							}
						});
						((MutableMultiMap) medievalShieldItem).setAttributes(builder.build());
					}
				}
			});
		}
	}

}
