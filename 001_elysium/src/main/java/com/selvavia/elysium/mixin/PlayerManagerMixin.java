/*
 * Injects into class_3324's remove method so that, each time a player is passed to it, the current
 * wall-clock time is stored under that player's method_5667() key in the level component.
 */
package com.selvavia.elysium.mixin;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.component.ElysiumLevelComponent;
import com.selvavia.elysium.registry.CompRegistry;

import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerManagerMixin {

    /**
     * HEAD makes this run before the method's own body, while the player is still in place.
     */
    @Inject(
            method = "remove",
            at = @At("HEAD")
    )
    public void rememberLeaveTime( class_3222 player, CallbackInfo ci ) {
        // Checked only when JVM assertions are enabled.
        assert Elysium.server != null : "Running server code on a client? wut";

        final ElysiumLevelComponent comp = CompRegistry.ELYSIUM_LEVEL.get(Elysium.server.method_27728());
        comp.setLastPlayerTime(player.method_5667(), System.currentTimeMillis());
    }

}
