/*
 * Overwrites class_2386.method_9514, at mixin priority 9999, with its own test. Outside the
 * overworld it returns at once. In the overworld it calls method_10275 when either the light test
 * or the season test passes.
 */
package com.selvavia.elysium.mixin.blocks;

import io.github.lucaargolo.seasons.FabricSeasons;
import io.github.lucaargolo.seasons.utils.Season;

import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2386;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = class_2386.class, priority = 9999)
public abstract class IceBlockMixin {

    @Shadow
    protected abstract void method_10275(class_2680 state, class_1937 world, class_2338 pos);

    @Overwrite
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {

        // Ice only melts in the overworld
        if (world.method_27983() != class_1937.field_25179) return;

        // The light test requires the field_9282 level to exceed 11 minus method_26193's value;
        // with 1, the level must be 11 or more. During winter only the light test applies. In any
        // other season, a method_8712 value of at least 0.15 also passes.
        if (world.method_8314(class_1944.field_9282, pos) > 11 - state.method_26193(world, pos) || (!FabricSeasons.getCurrentSeason(world).equals(Season.WINTER) && world.method_23753(pos).comp_349().method_8712() >= 0.15f)) {
            method_10275(state, world, pos);
        }

    }

}
