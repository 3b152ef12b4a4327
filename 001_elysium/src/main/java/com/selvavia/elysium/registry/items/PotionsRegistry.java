/*
 * Registers the mod's potions under fixed string ids. Each one wraps a single class_1293 built
 * from a status effect, a duration in ticks and an amplifier, where 0 is level I. Most effects
 * come from StatusEffectRegistry and some from vanilla class_1294, while a few ids use the vinery
 * and extraalchemy namespaces with effects from those mods. Everything happens in one pass of
 * register(), in source order.
 */
package com.selvavia.elysium.registry.items;

import com.selvavia.elysium.registry.StatusEffectRegistry;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1842;
import net.minecraft.class_2378;

import satisfyu.vinery.registry.VineryEffects;

import zabi.minecraft.extraalchemy.compat.pehkui.PehkuiPotions;

public class PotionsRegistry {

    /**
     * Reads the StatusEffectRegistry fields at call time, so those effects must be set up first.
     * The ids within this method are all distinct, and calling it again would submit every id a
     * second time.
     */
    public static void register() {
        // Antidote and antidote2 both use MILK_STATUS_EFFECT for 60 ticks (3 seconds) and differ
        // only in amplifier, 0 versus 1.
        class_2378.method_10226(class_2378.field_11143, "elysium:antidote",
                new class_1842("antidote",
                        new class_1293(StatusEffectRegistry.MILK_STATUS_EFFECT, 60, 0)));

        // The two-argument form supplies only a duration of 1 tick and no amplifier, so this holds
        // INSTANT_HEALTH_LV2 for a single tick.
        class_2378.method_10226(class_2378.field_11143, "elysium:healing3",
                new class_1842("healing3", new class_1293(StatusEffectRegistry.INSTANT_HEALTH_LV2, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:antidote2",
                new class_1842("antidote2",
                        new class_1293(StatusEffectRegistry.MILK_STATUS_EFFECT, 60, 1)));

        // These durations are short: 80 ticks (4 seconds) here and 160 ticks (8 seconds) for
        // home_return.
        class_2378.method_10226(class_2378.field_11143, "elysium:spawn_recall",
                new class_1842("spawn_recall",
                        new class_1293(StatusEffectRegistry.WORLDSPAWN, 80)));

        class_2378.method_10226(class_2378.field_11143, "elysium:home_return",
                new class_1842("home_return",
                        new class_1293(StatusEffectRegistry.BEDSPAWN, 160)));

        // 9600 ticks is 8 minutes at 20 ticks per second, and nearly every buff below uses that
        // duration. Strength2 keeps the same time but uses amplifier 3, which is level IV.
        class_2378.method_10226(class_2378.field_11143, "elysium:strength",
                new class_1842("strength",
                        new class_1293(StatusEffectRegistry.STRENGTH, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:strength2",
                new class_1842("strength2",
                        new class_1293(StatusEffectRegistry.STRENGTH, 9600, 3)));

        // The lvN ids follow one rule, amplifier N minus 1, so lv1 is 0, lv2 is 1 and lv3 is 2.
        // Entries built without a name string use the constructor that takes only the effect
        // instance.
        class_2378.method_10226(class_2378.field_11143, "elysium:fire_endurance_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.FIRE_ENDURANCE, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:fire_endurance_potion_lv2",
                new class_1842("fire_endurance_potion_lv1",
                        new class_1293(StatusEffectRegistry.FIRE_ENDURANCE, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:fire_endurance_potion_lv3",
                new class_1842("fire_endurance_potion_lv1",
                        new class_1293(StatusEffectRegistry.FIRE_ENDURANCE, 9600, 2)));

        // This has the same effect, duration and amplifier as the plain strength entry, registered
        // again under a separate id.
        class_2378.method_10226(class_2378.field_11143, "elysium:improved_strength_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.STRENGTH, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:improved_strength_potion_lv2",
                new class_1842("improved_strength_potion_lv1",
                        new class_1293(StatusEffectRegistry.STRENGTH, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:improved_strength_potion_lv3",
                new class_1842("improved_strength_potion_lv1",
                        new class_1293(StatusEffectRegistry.STRENGTH, 9600, 2)));

        // Weakness uses StatusEffectRegistry.WEAKNESS rather than a vanilla class_1294 field, with
        // the same 8-minute lvN layout.
        class_2378.method_10226(class_2378.field_11143, "elysium:improved_weakness_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.WEAKNESS, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:improved_weakness_potion_lv2",
                new class_1842("improved_weakness_potion_lv1",
                        new class_1293(StatusEffectRegistry.WEAKNESS, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:improved_weakness_potion_lv3",
                new class_1842("improved_weakness_potion_lv1",
                        new class_1293(StatusEffectRegistry.WEAKNESS, 9600, 2)));

        // The fire, frost, arcane and holy schools each get lv1 to lv3 at amplifiers 0 to 2. Each
        // also gets an id ending in spell2 at amplifier 3, one step above lv3.
        class_2378.method_10226(class_2378.field_11143, "elysium:fire_spell_power_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.FIRE_SPELL_POWER, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:fire_spell_power_potion_lv2",
                new class_1842("fire_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.FIRE_SPELL_POWER, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:fire_spell_power_potion_lv3",
                new class_1842("fire_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.FIRE_SPELL_POWER, 9600, 2)));

        class_2378.method_10226(class_2378.field_11143, "elysium:fire_spell2",
                new class_1842("fire_spell2",
                        new class_1293(StatusEffectRegistry.FIRE_SPELL_POWER, 9600, 3)));

        class_2378.method_10226(class_2378.field_11143, "elysium:frost_spell_power_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.FROST_SPELL_POWER, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:frost_spell_power_potion_lv2",
                new class_1842("frost_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.FROST_SPELL_POWER, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:frost_spell_power_potion_lv3",
                new class_1842("frost_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.FROST_SPELL_POWER, 9600, 2)));

        class_2378.method_10226(class_2378.field_11143, "elysium:frost_spell2",
                new class_1842("frost_spell2",
                        new class_1293(StatusEffectRegistry.FROST_SPELL_POWER, 9600, 3)));

        class_2378.method_10226(class_2378.field_11143, "elysium:arcane_spell_power_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.ARCANE_SPELL_POWER, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:arcane_spell_power_potion_lv2",
                new class_1842("arcane_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.ARCANE_SPELL_POWER, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:arcane_spell_power_potion_lv3",
                new class_1842("arcane_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.ARCANE_SPELL_POWER, 9600, 2)));

        class_2378.method_10226(class_2378.field_11143, "elysium:arcane_spell2",
                new class_1842("arcane_spell2",
                        new class_1293(StatusEffectRegistry.ARCANE_SPELL_POWER, 9600, 3)));

        class_2378.method_10226(class_2378.field_11143, "elysium:holy_spell_power_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.HOLY_SPELL_POWER, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:holy_spell_power_potion_lv2",
                new class_1842("holy_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.HOLY_SPELL_POWER, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:holy_spell_power_potion_lv3",
                new class_1842("holy_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.HOLY_SPELL_POWER, 9600, 2)));

        class_2378.method_10226(class_2378.field_11143, "elysium:holy_spell2",
                new class_1842("holy_spell2",
                        new class_1293(StatusEffectRegistry.HOLY_SPELL_POWER, 9600, 3)));

        // Impact follows the same layout, with impact2 at amplifier 3.
        class_2378.method_10226(class_2378.field_11143, "elysium:impact_power_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.IMPACT_POWER, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:impact_power_potion_lv2",
                new class_1842("impact_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.IMPACT_POWER, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:impact_power_potion_lv3",
                new class_1842("impact_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.IMPACT_POWER, 9600, 2)));

        class_2378.method_10226(class_2378.field_11143, "elysium:impact2",
                new class_1842("impact2",
                        new class_1293(StatusEffectRegistry.IMPACT_POWER, 9600, 3)));

        // Critical damage, critical chance and haste get only lv1 to lv3 and no higher variant,
        // and their effects come from StatusEffectRegistry like the spell schools.
        class_2378.method_10226(class_2378.field_11143, "elysium:critical_damage_power_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.CRITICAL_DAMAGE_POWER, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:critical_damage_power_potion_lv2",
                new class_1842("critical_damage_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.CRITICAL_DAMAGE_POWER, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:critical_damage_power_potion_lv3",
                new class_1842("critical_damage_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.CRITICAL_DAMAGE_POWER, 9600, 2)));

        class_2378.method_10226(class_2378.field_11143, "elysium:critical_chance_power_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.CRITICAL_CHANCE_POWER, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:critical_chance_power_potion_lv2",
                new class_1842("critical_chance_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.CRITICAL_CHANCE_POWER, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:critical_chance_power_potion_lv3",
                new class_1842("critical_chance_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.CRITICAL_CHANCE_POWER, 9600, 2)));

        // Haste spell power ends the 9600-tick block. From levitation onward, every entry except
        // extinguish takes its effect from vanilla class_1294 or another mod.
        class_2378.method_10226(class_2378.field_11143, "elysium:haste_spell_power_potion_lv1",
                new class_1842(new class_1293(StatusEffectRegistry.HASTE_SPELL_POWER, 9600, 0)));

        class_2378.method_10226(class_2378.field_11143, "elysium:haste_spell_power_potion_lv2",
                new class_1842("haste_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.HASTE_SPELL_POWER, 9600, 1)));

        class_2378.method_10226(class_2378.field_11143, "elysium:haste_spell_power_potion_lv3",
                new class_1842("haste_spell_power_potion_lv1",
                        new class_1293(StatusEffectRegistry.HASTE_SPELL_POWER, 9600, 2)));

        // Levitation scales the duration as well as the amplifier: 100, 200 and 300 ticks, that is
        // 5, 10 and 15 seconds, for amplifiers 0, 1 and 2.
        class_2378.method_10226(class_2378.field_11143, "elysium:levitation_lv1",
                new class_1842("levitation_lv1", new class_1293(class_1294.field_5902, 100, 0)));
        class_2378.method_10226(class_2378.field_11143, "elysium:levitation_lv2",
                new class_1842("levitation_lv2", new class_1293(class_1294.field_5902, 200, 1)));
        class_2378.method_10226(class_2378.field_11143, "elysium:levitation_lv3",
                new class_1842("levitation_lv3", new class_1293(class_1294.field_5902, 300, 2)));

        // Here the level in the id does not equal amplifier plus one: jump_boost_lv2 uses
        // amplifier 3 and jump_boost uses 1.
        class_2378.method_10226(class_2378.field_11143, "elysium:jump_boost_lv2",
                new class_1842("jump_boost_lv2", new class_1293(class_1294.field_5913, 9600,3)));
        class_2378.method_10226(class_2378.field_11143, "elysium:jump_boost",
                new class_1842("jump_boost", new class_1293(class_1294.field_5913, 9600,1)));

        // Swiftness starts at lv2 with amplifier 1, which matches the lvN rule, and there is no
        // lv1 entry here.
        class_2378.method_10226(class_2378.field_11143, "elysium:swiftness_lv2",
                new class_1842("swiftness_lv2", new class_1293(class_1294.field_5904, 9600,1)));
        class_2378.method_10226(class_2378.field_11143, "elysium:swiftness_lv3",
                new class_1842("swiftness_lv3", new class_1293(class_1294.field_5904, 9600,2)));

        // This is built from the effect alone, with no duration or amplifier given.
        class_2378.method_10226(class_2378.field_11143, "elysium:extinguish",
                new class_1842("extinguish", new class_1293(StatusEffectRegistry.EXTINGUISH)));


        // This is registered under another mod's namespace. TRIPPY is read through get(), so its
        // value is resolved at this call, and the cast narrows the result to class_1291.
        class_2378.method_10226(class_2378.field_11143, "vinery:trippy",
                new class_1842(new class_1293((class_1291) VineryEffects.TRIPPY.get(), 600, 0)));


        // Growing and shrinking continue the lvN rule at lv3 to lv5 with amplifiers 2 to 4. Each
        // lasts 600 ticks (30 seconds) and takes its effect from PehkuiPotions.
        class_2378.method_10226(class_2378.field_11143, "extraalchemy:growing_lv3",
                new class_1842(new class_1293(PehkuiPotions.growing, 600, 2)));

        class_2378.method_10226(class_2378.field_11143, "extraalchemy:growing_lv4",
                new class_1842(new class_1293(PehkuiPotions.growing, 600, 3)));

        class_2378.method_10226(class_2378.field_11143, "extraalchemy:growing_lv5",
                new class_1842(new class_1293(PehkuiPotions.growing, 600, 4)));


        // These mirror the growing entries, using the shrinking effect.
        class_2378.method_10226(class_2378.field_11143, "extraalchemy:shrinking_lv3",
                new class_1842(new class_1293(PehkuiPotions.shrinking, 600, 2)));

        class_2378.method_10226(class_2378.field_11143, "extraalchemy:shrinking_lv4",
                new class_1842(new class_1293(PehkuiPotions.shrinking, 600, 3)));

        class_2378.method_10226(class_2378.field_11143, "extraalchemy:shrinking_lv5",
                new class_1842(new class_1293(PehkuiPotions.shrinking, 600, 4)));

    }
}
