/*
 * Builds twenty staff items in four families of five tiers, adds the existing
 * ItemRegistry.INFINITY_STAFF, gives every one the same pair of attribute modifiers and registers
 * each under an identifier made from its map key. register() is a single static pass: entries are
 * collected in a local LinkedHashMap, so registration follows insertion order, and the map is
 * dropped when the call returns. ItemRegistry.INFINITY_STAFF must already be a constructed
 * StaffItem when register() runs, since it is modified and registered like the rest.
 */
package com.selvavia.elysium.registry.items;

import com.selvavia.elysium.item.ItemAccessor;
import com.selvavia.elysium.item.utility.ElysiumItem;
import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.util.Const;
import com.google.common.collect.ImmutableMultimap;
import com.magistuarmory.item.ModItemTier;

import java.util.LinkedHashMap;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1802;
import net.minecraft.class_1834;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_5134;
import net.spell_engine.api.item.weapon.StaffItem;
import net.spell_engine.api.item.weapon.Weapon;

public class StaffsRegistry {
    /**
     * Each call constructs fresh StaffItem instances and registers them under the same twenty-one
     * identifiers.
     */
    public static void register() {
        // The map key doubles as the registry path passed to Const.getId; keys must stay unique,
        // because a repeated put would replace the earlier staff and that staff would never be
        // registered.
        LinkedHashMap<String, StaffItem> staffs = new LinkedHashMap<>();
        // Tier 1 of every family uses ModItemTier.COPPER directly, while tiers 2 to 5 wrap a
        // class_1834 constant with Weapon.CustomMaterial.matching.
        staffs.put("staff_arcane_t1", new StaffItem(ModItemTier.COPPER, ElysiumItem.defaultSettings()));
        // The second argument is a supplier, so the class_1856 value is built only when the
        // material calls it, not at this line. The same class_1834 and class_1802 pair is repeated
        // for this tier in every family, so t2 of arcane, fire, frost and holy get materials built
        // from the same constants.
        staffs.put("staff_arcane_t2", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8923, () -> class_1856.method_8091(class_1802.field_8620)), ElysiumItem.defaultSettings()));
        staffs.put("staff_arcane_t3", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8929, () -> class_1856.method_8091(class_1802.field_8695)), ElysiumItem.defaultSettings()));
        staffs.put("staff_arcane_t4", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8930, () -> class_1856.method_8091(class_1802.field_8477)), ElysiumItem.defaultSettings()));
        staffs.put("staff_arcane_t5", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_22033, () -> class_1856.method_8091(class_1802.field_22020)), ElysiumItem.defaultSettings()));

        // Fire, frost and holy repeat the arcane tier pattern line for line, with only the key
        // prefix differing, so a change to one tier's material has to be made in all four
        // families.
        staffs.put("staff_fire_t1", new StaffItem(ModItemTier.COPPER, ElysiumItem.defaultSettings()));
        staffs.put("staff_fire_t2", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8923, () -> class_1856.method_8091(class_1802.field_8620)), ElysiumItem.defaultSettings()));
        staffs.put("staff_fire_t3", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8929, () -> class_1856.method_8091(class_1802.field_8695)), ElysiumItem.defaultSettings()));
        staffs.put("staff_fire_t4", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8930, () -> class_1856.method_8091(class_1802.field_8477)), ElysiumItem.defaultSettings()));
        staffs.put("staff_fire_t5", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_22033, () -> class_1856.method_8091(class_1802.field_22020)), ElysiumItem.defaultSettings()));

        staffs.put("staff_frost_t1", new StaffItem(ModItemTier.COPPER, ElysiumItem.defaultSettings()));
        staffs.put("staff_frost_t2", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8923, () -> class_1856.method_8091(class_1802.field_8620)), ElysiumItem.defaultSettings()));
        staffs.put("staff_frost_t3", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8929, () -> class_1856.method_8091(class_1802.field_8695)), ElysiumItem.defaultSettings()));
        staffs.put("staff_frost_t4", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8930, () -> class_1856.method_8091(class_1802.field_8477)), ElysiumItem.defaultSettings()));
        staffs.put("staff_frost_t5", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_22033, () -> class_1856.method_8091(class_1802.field_22020)), ElysiumItem.defaultSettings()));

        staffs.put("staff_holy_t1", new StaffItem(ModItemTier.COPPER, ElysiumItem.defaultSettings()));
        staffs.put("staff_holy_t2", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8923, () -> class_1856.method_8091(class_1802.field_8620)), ElysiumItem.defaultSettings()));
        staffs.put("staff_holy_t3", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8929, () -> class_1856.method_8091(class_1802.field_8695)), ElysiumItem.defaultSettings()));
        staffs.put("staff_holy_t4", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_8930, () -> class_1856.method_8091(class_1802.field_8477)), ElysiumItem.defaultSettings()));
        staffs.put("staff_holy_t5", new StaffItem(Weapon.CustomMaterial.matching(class_1834.field_22033, () -> class_1856.method_8091(class_1802.field_22020)), ElysiumItem.defaultSettings()));

        // Stored under the key infinity_staff, so it also goes through setAttributes and
        // registration in the loop below.
        staffs.put("infinity_staff", ItemRegistry.INFINITY_STAFF);

        // A multimap holds both modifiers keyed by attribute; the builder is filled once and
        // reused for every staff.
        ImmutableMultimap.Builder<class_1320, class_1322> attributes = ImmutableMultimap.builder();
        // Both modifiers use class_1322.class_1323.field_6328 as their operation; the one with
        // ATTACK_SPEED_MODIFIER_ID carries -3 and the one with ATTACK_DAMAGE_MODIFIER_ID carries
        // 4.
        attributes.put(class_5134.field_23723, new class_1322(ItemAccessor.ATTACK_SPEED_MODIFIER_ID(), "Weapon modifier", -3, class_1322.class_1323.field_6328));
        attributes.put(class_5134.field_23721, new class_1322(ItemAccessor.ATTACK_DAMAGE_MODIFIER_ID(), "Weapon modifier", 4, class_1322.class_1323.field_6328));

        // Iterates in insertion order: arcane t1 to t5, then fire, frost and holy, and
        // infinity_staff last.
        for (var staff: staffs.entrySet()){
            // build() runs once per staff, so each staff gets its own ImmutableMultimap, though
            // all of them hold the same two class_1322 instances. Attributes are set before the
            // item is registered.
            staff.getValue().setAttributes(attributes.build());
            // Const.getId turns the key, for example staff_fire_t3, into the identifier under
            // which the item is added to class_2378.field_11142.
            class_2378.method_10230(class_2378.field_11142, Const.getId(staff.getKey()), staff.getValue());
        }
    }
}
