/*
 * Holds numeric modifiers for effects and spell-power bonuses, mostly 0.1, with -0.1 for weakness
 * and fire endurance and 0.4 for strenght2.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

public class EffectData {

    /**
     * Leaves every field at its declared default.
     */
    public EffectData() {
    }

    /**
     * Every assignment repeats its field default.
     */
    public void fill () {

        // Because each value equals its declared default, fill changes nothing on a fresh
        // instance, while on one already loaded it resets all twelve fields.
        this.arcane_spell_power_bonus = 0.1F;
        this.critical_chance_power_bonus = 0.1F;
        this.critical_damage_power_bonus = 0.1F;
        this.fire_endurance_bonus = -0.1F;
        this.fire_spell_power_bonus = 0.1F;
        this.frost_spell_power_bonus = 0.1F;
        this.haste_spell_power_bonus = 0.1F;
        this.holy_spell_power_bonus = 0.1F;
        this.impact_power_bonus = 0.1F;
        this.strength = 0.1F;
        // The one entry at 0.4, four times strength's 0.1.
        this.strenght2 = 0.4F;
        this.weakness_malus = -0.1F;
    }
        @Comment("Fire Endurance")
        public float fire_endurance_bonus = -0.1F;

        @Comment("Strength")
        public float strength = 0.1F;

        @Comment("Weakness")
        public float weakness_malus = -0.1F;

        @Comment("Fire Spell Power ")
        public float fire_spell_power_bonus = 0.1F;

        @Comment("Frost Spell Power ")
        public float frost_spell_power_bonus = 0.1F;

        @Comment("Arcane Spell Power")
        public float arcane_spell_power_bonus = 0.1F;

        @Comment("Holy Spell Power")
        public float holy_spell_power_bonus = 0.1F;

        @Comment("Impact")
        public float impact_power_bonus = 0.1F;

        @Comment("Critical Damage")
        public float critical_damage_power_bonus = 0.1F;

        @Comment("Critical Chance")
        public float critical_chance_power_bonus = 0.1F;

        @Comment("Haste Spell")
        public float haste_spell_power_bonus = 0.1F;

        @Comment("Strenght 2")
        public float strenght2 = 0.4F;

}
