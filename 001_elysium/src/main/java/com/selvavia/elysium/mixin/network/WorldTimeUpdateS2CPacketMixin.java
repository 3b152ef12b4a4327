/*
 * When enableEternalNight is set in the general config, replaces class_2761.write. The replacement
 * keeps field_12621 but sends method_11873 moved to tick 18000 of its day; otherwise write runs as
 * usual.
 */
package com.selvavia.elysium.mixin.network;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.GeneralConfigData;
import com.selvavia.elysium.config.autoconfig.CachedConfig;

import net.minecraft.class_2540;
import net.minecraft.class_2761;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2761.class)
abstract class WorldTimeUpdateS2CPacketMixin {

    @Unique
    private static final CachedConfig<GeneralConfigData> cfg = new CachedConfig<>(Config.GENERAL);
    @Shadow @Final private long field_12621;

    @Shadow public abstract long method_11873();

    // Sends the time of day pinned to tick 18000 of the current day
    @Inject(
            method = "write",
            at = @At("HEAD"),
            cancellable = true
    )
    public void eternalNight(class_2540 buf, CallbackInfo ci) {
        if (cfg.updateAndCheckIsLoaded() && cfg.value.enableEternalNight) {
            buf.writeLong(field_12621);
            // abs keeps the remainder non-negative. For example, 30000 gives timeInDay = 6000, so 24000 +
            // 18000 = 42000 is sent. field_12621 goes first, unchanged.
            final var  timeOfDay = Math.abs(method_11873());
            final var timeInDay = timeOfDay % 24000L;
            buf.writeLong(timeOfDay - timeInDay + 18000);
            ci.cancel();
        }
    }
}
