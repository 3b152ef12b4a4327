/*
 * Makes CombatCheck's CheckCombat return at its start for any entity whose world key, as a string,
 * is in the DimensionData blacklistCombatLog set. Before that, a class_1657 that TagData.getCombat
 * still reports in combat has TagData.endCombat called on it.
 */
package com.selvavia.elysium.mixin.events;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.DimensionData;
import com.selvavia.elysium.config.autoconfig.CachedConfig;

import fabric.me.toastymop.combatlog.CombatCheck;
import fabric.me.toastymop.combatlog.util.IEntityDataSaver;
import fabric.me.toastymop.combatlog.util.TagData;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Skips the combat log check in blacklisted dimensions, ending any running combat for players there
 */
@Mixin(CombatCheck.class)
abstract class CombatCheckMixin {
    /**
     * Shared across all calls; while updateAndCheckIsLoaded returns false, no dimension counts as
     * blacklisted and the original check runs.
     */
    @Unique
    private static final CachedConfig<DimensionData> cfg = new CachedConfig<>(Config.DIM);

    @Inject(method = "CheckCombat", at = @At("HEAD"), cancellable = true)
    private static void preventInDimension(class_1297 entity, CallbackInfo ci) {
        if (cfg.updateAndCheckIsLoaded() && cfg.value.blacklistCombatLog.contains(entity.field_6002.method_27983().method_29177().toString())) {
            if (entity instanceof class_1657 player && TagData.getCombat((IEntityDataSaver)player))
                TagData.endCombat((IEntityDataSaver)player);

            // Cancelling at HEAD skips the whole original method body for this entity.
            ci.cancel();
        }
    }
}
