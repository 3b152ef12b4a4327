/*
 * Hooks player removal on the server and stores, in the level component from
 * CompRegistry.ELYSIUM_LEVEL, the time of world class_3218.field_25179 for the leaving player,
 * keyed by player.method_5667(). Because it runs at HEAD, the player's server and worlds are still
 * reachable when the time is read.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.util.Const;

import java.util.Objects;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerManagerMixin {

    /**
     * Remembers the overworld time at which the player left
     *
     * @param player  ServerPlayerEntity
     * @param ci CallbackInfo
     */
    @Inject(
            method = "remove",
            at = @At("HEAD")
    )
    public void rememberLeaveTime(class_3222 player, CallbackInfo ci) {
        // This is only checked when assertions are enabled; otherwise a null Const.server fails on
        // the next statement.
        assert Const.server != null : "Running server code on a client? wut";
        // If the world lookup is null, requireNonNull throws, and that exception escapes into
        // remove itself.
        CompRegistry.ELYSIUM_LEVEL
                .get(Const.server.method_27728())
                .setLastPlayerTime(
                        player.method_5667(),
                        Objects.requireNonNull( player.field_13995.method_3847(class_3218.field_25179) )
                                .method_8510()
                );
    }

}
