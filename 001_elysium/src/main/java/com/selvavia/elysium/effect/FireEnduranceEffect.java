/*
 * A spell vulnerability status effect with no behavior of its own; the constructor passes the
 * category and the color through.
 */
package com.selvavia.elysium.effect;

import net.minecraft.class_4081;
import net.spell_power.api.statuseffects.SpellVulnerabilityStatusEffect;

public class FireEnduranceEffect extends SpellVulnerabilityStatusEffect {

    public FireEnduranceEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

}
