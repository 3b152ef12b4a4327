/*
 * Returns no suggestions from the game profile argument for command sources that fail the
 * method_9259(2) check, so these sources are not offered player names.
 */
package com.selvavia.elysium.mixin.other;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2172;
import net.minecraft.class_2191;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2191.class)
public class GameProfilerArgumentTypeMixin {
    @Inject(
            method = "listSuggestions",
            at = @At("HEAD"),
            cancellable = true
    )
    public void noSuggestionsPlayers(final CommandContext<?> context, final SuggestionsBuilder builder, CallbackInfoReturnable<CompletableFuture<Suggestions>> cir) {
        final var sender = context.getSource();
        // Sources that are not a class_2172 are never blocked, and sources that pass the check
        // fall through to the normal suggestions.
        if ((sender instanceof class_2172 commandSource && !commandSource.method_9259(2))) {
            // Suggestions.empty() is an already completed future, so the caller gets an empty
            // result immediately.
            cir.setReturnValue(Suggestions.empty());
            cir.cancel();
        }
    }
}
