/*
 * Stops ServerCommands.register from running. It is cancelled at its head on every call, so none
 * of its commands reach the dispatcher, whatever registry access or environment is passed in.
 */
package com.selvavia.elysium.mixin.other;

import com.mojang.brigadier.CommandDispatcher;

import io.github.kosmx.emotes.arch.ServerCommands;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ServerCommands.class)
public class ServerCommandsMixin {


    @Inject(at = @At("HEAD"), method = "register", cancellable = true)
    private static void noCommands(CommandDispatcher<class_2168> dispatcher, class_7157 commandRegistryAccess, class_2170.class_5364 environment, CallbackInfo ci) {
        ci.cancel();
    }


}
