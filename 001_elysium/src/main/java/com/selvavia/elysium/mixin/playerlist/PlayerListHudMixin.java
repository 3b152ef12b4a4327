/*
 * Replaces the rendering of class_355 with PlayerListUtil.render whenever the disablePlayerList
 * config flag is set, unless OriginClass.isAdmin or Util.isOp returns true for the client's
 * field_1724, in which case the original render runs. The decision happens at the HEAD of render,
 * so cancelling skips the whole original method.
 */
package com.selvavia.elysium.mixin.playerlist;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.PlayerListUtil;
import com.selvavia.elysium.util.Util;
import com.selvavia.elysium.util.origin_utils.OriginClass;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_355;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_355.class)
public abstract class PlayerListHudMixin extends class_332 {

    /**
     * Shadowed from the target; only its field_1724 is read, to pick who keeps the original
     * render.
     */
    @Shadow @Final private class_310 field_2155; // client

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    @Environment(EnvType.CLIENT)
    public void removePlayersFromList(class_4587 matrices, int scaledWindowWidth, class_269 scoreboard, class_266 objective, CallbackInfo ci) {
        if (!Config.getData().features.disablePlayerList)
            return;

        // Checked only when the JVM runs with assertions enabled; otherwise field_1724 goes
        // straight into the checks below.
        assert field_2155.field_1724 != null;
        try {
            if (OriginClass.isAdmin(field_2155.field_1724) || Util.isOp(field_2155.field_1724))
                return;
        } catch (Exception ignored) {
            Elysium.LOGGER.info("isAdmin list player not working");
        }

        // Cancel comes first so only PlayerListUtil draws; the cast needs PlayerListHudAccessor to
        // be applied to the same target class.
        ci.cancel();
        PlayerListUtil.render((PlayerListHudAccessor) this, matrices, scaledWindowWidth);
    }
}
