/*
 * Declares typed handles to power types, each a PowerTypeReference wrapping an id from
 * Const.getId, so code can check or read a power through a field instead of repeating its path.
 * The generic parameter says how callers may treat it: ResourcePower for the three resource
 * handles, Power for the rest.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.util.Const;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.power.PowerTypeReference;
import io.github.apace100.apoli.power.ResourcePower;

public class PowerTypeRegistry {

    // Admin powers
    public static final PowerType<Power> NAMETAGS =
            new PowerTypeReference<>(Const.getId("class/admin/nametags_state"));


    /**
     * The path mixes slash segments with a hyphen, as in fade_res-state, and must match the
     * power's id character for character.
     */
    public static final PowerType<ResourcePower> INVISIBILITY_SHADOW =
            new PowerTypeReference<>(Const.getId("class/shadow/fade_res-state"));

    public static final PowerType<ResourcePower> INVISIBILITY_STATE =
            new PowerTypeReference<>(Const.getId("class/shadow/fade_res-switch"));

    public static final PowerType<ResourcePower> INVISIBILITY_COOLDOWN =
            new PowerTypeReference<>(Const.getId("class/shadow/fade_cooldown"));

    public static final PowerType<Power> FADE_SWITCH =
            new PowerTypeReference<>(Const.getId("class/shadow/fade_res-switch"));

    /**
     * The same class/shadow prefix as the handles above, with plain power type Power.
     */
    public static final PowerType<Power> FADE =
            new PowerTypeReference<>(Const.getId("class/shadow/fade"));

    // Powers the power mixins read
    public static final PowerType<Power> EFFICIENT_REPAIRS =
            new PowerTypeReference<>(Const.getId("efficient_repairs"));

    public static final PowerType<Power> LONGER_POTIONS =
            new PowerTypeReference<>(Const.getId("longer_potions"));

    /**
     * These ids have no class/ prefix, unlike the admin and shadow handles above.
     */
    public static final PowerType<Power> MORE_CROP_DROPS =
            new PowerTypeReference<>(Const.getId("more_crop_drops"));

    public static final PowerType<Power> NO_MINING_EXHAUSTION =
            new PowerTypeReference<>(Const.getId("no_mining_exhaustion"));
}
