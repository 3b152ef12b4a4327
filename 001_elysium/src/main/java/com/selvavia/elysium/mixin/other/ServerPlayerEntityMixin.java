package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.imixin.PlayerTime;
import com.selvavia.elysium.util.Util;

import net.minecraft.class_1297;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;
import org.branedor.coreutils.NetworkAPI;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin implements PlayerTime {
    @Shadow private @Nullable class_2338 field_23192;
    @Shadow private class_5321<class_1937> field_23191;
    @Shadow private float field_26353;
    @Shadow private boolean field_23193;
    @Shadow @Final public MinecraftServer field_13995;
    @Shadow public class_3244 field_13987;
    @Shadow private long field_13976;

    @Shadow public abstract long method_14219();

    @Shadow public abstract void method_7353(class_2561 message, boolean actionBar);

    @Shadow public abstract void method_14234();

    @Shadow public abstract void method_43496(class_2561 message);

    @Shadow public abstract void method_43502(class_2561 message, boolean overlay);

    @Unique private long timeJoined;

    @Override
    public long elysium_tweaks$getPlayerJoined() {
        return timeJoined;
    }

    @Override
    public void elysium_tweaks$setPlayerJoined(long playerJoined) {
        timeJoined = playerJoined;
    }

    /**
     * Injects into <code>setSpawnPoint</code>
     * and cancels it, resetting the spawn point
     * to the overworld default instead.
     *
     * @param dimension RegistryKey&lt;World&gt;
     * @param pos BlockPos
     * @param angle float
     * @param forced boolean
     * @param sendMessage boolean
     * @param ci CallbackInfo
     *
     */
    @Inject(method = "setSpawnPoint", at = @At("HEAD"), cancellable = true)
    public void noSpawnPoint(class_5321<class_1937> dimension, @Nullable class_2338 pos, float angle, boolean forced, boolean sendMessage, CallbackInfo ci) {
        // The original setSpawnPoint never runs; forced and sendMessage are ignored. Every call
        // leaves the dimension set to class_1937.field_25179 with no position, angle 0 and the
        // flag cleared.
        this.field_23191 = class_1937.field_25179;
        this.field_23192 = null;
        this.field_26353 = 0.0F;
        this.field_23193 = false;
        ci.cancel();
    }

    /**
     * Injects at the start of <code>tick</code>
     * and checks whether the Player has been AFK
     * for the time specified in the config file
     *
     * @param ci CallbackInfo
     */
    @Inject(at = @At("HEAD"), method = "tick")
    public void checkAfk(CallbackInfo ci){
        // Players for whom Util.isAdmin is true are never checked or kicked.
        if(!Util.isAdmin((class_3222) (Object) this)) {
            // The difference is divided by 1000, e.g. a difference of 90500 gives 90.5, which is
            // then compared with afkPlayer.
            float time = (class_156.method_658() - method_14219()) / 1000.0F;
            // The action-bar warning targets 60 below the limit, e.g. 240 when afkPlayer is 300.
            if ((int) time == Config.getData().afkPlayer - 60)
                method_7353(class_2561.method_43470("You are about to be kicked out for inactivity"), true);
            if (time > Config.getData().afkPlayer) {
                Util.kickPlayer(((class_3222) (Object) this), "You have been kicked while being AFK");
                method_14234();
            }
        }
    }

    /**
     * Injects into <code>dropSelectedItem(boolean bl)</code>
     * and checks if the holding player has the
     * {@link com.selvavia.elysium.effect.InhibitionEffect}
     * in the case the item should not drop and is
     * instead kept
     *
     * @param entireStack boolean
     * @param cir CallbackInfoReturnable
     */
    @Inject(at = @At("HEAD"), method = "dropSelectedItem", cancellable = true)
    public void noDrop(boolean entireStack, CallbackInfoReturnable<Boolean> cir) {
        class_1657 playerEntity = (class_1657) (Object) this;
        if (InhibitionEffect.noDrop(playerEntity)) {
            // The inventory is synced through NetworkAPI so the client is sent the kept item. The
            // false return value cancels the drop.
            NetworkAPI.syncInventory(field_13987, playerEntity);
            cir.setReturnValue(false);
        }
    }

    /**
     * Injects into <code>startRiding(Entity entity, boolean force)</code>
     * and checks if the {@link com.selvavia.elysium.effect.InhibitionEffect}
     * disables mounts for the interacting player
     *
     * @param entity Entity
     * @param force boolean
     * @param cir CallbackInfoReturnable&lt;Boolean&gt;
     */
    @Inject(at = @At("HEAD"), method = "startRiding", cancellable = true)
    public void inhibitMounts(class_1297 entity, boolean force, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (InhibitionEffect.noMounts(player)) {
            // method_5848 runs on the player before riding is refused. Returning false cancels
            // startRiding, so the original body never runs.
            player.method_5848();
            cir.setReturnValue(false);
        }
    }

}
