/*
 * Hides entity argument suggestions in commands from sources below permission level 2.
 */
package com.selvavia.elysium.mixin.other;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2172;
import net.minecraft.class_2186;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2186.class)
public class EntityArgumentTypeMixin {

    /**
     * Suggestions are emptied only for command sources that fail the level 2 check. Other context
     * sources, including those that are not this source type, fall through to the original
     * suggestions.
     */
    @Inject(at = @At("HEAD"), method = "listSuggestions", cancellable = true)
    public void noSuggestionsPlayers(CommandContext<?> context, SuggestionsBuilder builder, CallbackInfoReturnable<CompletableFuture<Suggestions>> cir) {
        if (context.getSource() instanceof class_2172 commandSource && !commandSource.method_9259(2)) {
            cir.setReturnValue(Suggestions.empty());
            cir.cancel();
        }
    }
}
