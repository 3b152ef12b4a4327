/*
 * Adds TAIL hooks to class_1714.updateResult that empty the crafting result slot and send "Sei
 * troppo stanco per farlo" to the player when a profession limit is used up. Each hook runs only
 * when the player has a server whose method_3816 is true and the player is a class_3222. It reads
 * the origin on the "elysium:class" layer, matches it against a keyword, reads a counter from
 * Util.scoreboardResultLimits under its own key, and clears the slot only if that counter is 0 and
 * the craft matches the hook's list. Because the hooks are independent, a carpenter goes through
 * three of them, one each for the 0, easy and hard keys.
 */
package com.selvavia.elysium.mixin.power;

import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.Util;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import io.github.apace100.origins.component.OriginComponent;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1715;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_3955;
import net.minecraft.class_3956;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_1714.class)
public class CraftingScreenHandlerMixin {

    @Shadow @Final private class_3914 field_7799;

    /**
     * Runs just before updateResult calls Optional.isPresent and stores the captured recipe
     * Optional in the shared "cachedRecipe" slot. CAPTURE_FAILHARD makes injection fail outright
     * if the target's locals stop matching serverPlayerEntity, itemStack and optional.
     */
    @Inject(method = "updateResult",
            at = @At(value = "INVOKE", target = "Ljava/util/Optional;isPresent()Z"),
            locals = LocalCapture.CAPTURE_FAILHARD)
    private static void cacheRecipe(class_1703 handler, class_1937 world, class_1657 player, class_1715 craftingInventory, class_1731 resultInventory, CallbackInfo ci, class_3222 serverPlayerEntity, class_1799 itemStack, Optional<class_3955> optional, @Share("cachedRecipe") LocalRef<Optional<class_3955>> ref) {
        ref.set(optional);
    }
    @Inject(method = "updateResult",
            at = @At(value = "TAIL"))
    private static void limitCarpenterOutput0(class_1703 handler, class_1937 world, class_1657 player, class_1715 craftingInventory, class_1731 resultInventory, CallbackInfo ci) {

        // Shared gate: with no server, or when method_3816 is false, no limit applies and the
        // result stays as vanilla computed it.
        if (player.method_5682() != null && player.method_5682().method_3816() ) {
            OriginComponent data = ModComponents.ORIGIN.get(player);
            Origin origin = data.getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));

            if (player instanceof class_3222 serverPlayer) {
                // A limit is considered only for carpenter origins (substring match on the id) and
                // only when slot 0 is neither empty nor the class_1799.field_8037 constant.
                if (origin.getIdentifier().toString().contains("carpenter") && !resultInventory.method_5438(0).method_7960() && !resultInventory.method_5438(0).equals(class_1799.field_8037)) {
                    // Only a value of exactly 0 blocks the craft; any other value, negative
                    // included, leaves the output alone.
                    int result = Util.scoreboardResultLimits(serverPlayer, "carpenter-0");

                    boolean contains = false;

                    // The recipe is looked up again from the recipe manager for type
                    // class_3956.field_17545 and the current grid; with no match the hook returns
                    // and the output stays.
                    final var optional = world.method_8503()
                        .method_3772()
                        .method_8132(class_3956.field_17545, craftingInventory, world);
                    if (!optional.isPresent()) return;

                    // Membership is by the matched recipe's id string in Const.carpenter0Recipes.
                    contains = Const.carpenter0Recipes.contains(optional.get().method_8114().toString());

                    // Example: with a counter of 0 and the recipe id in the set, slot 0 becomes
                    // field_8037 and the message is sent with the flag true; with a counter of 2
                    // nothing changes.
                    if (result == 0 && contains) {
                        resultInventory.method_5447(0, class_1799.field_8037);
                        serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    }
                }
            }
        }
    }
    @Inject(method = "updateResult",
            at = @At(value = "TAIL"))
    private static void limitCookOutput(class_1703 handler, class_1937 world, class_1657 player, class_1715 craftingInventory, class_1731 resultInventory, CallbackInfo ci) {

        if (player.method_5682() != null && player.method_5682().method_3816() ) {
            OriginComponent data = ModComponents.ORIGIN.get(player);
            Origin origin = data.getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));

            if (player instanceof class_3222 serverPlayer) {
                if (origin.getIdentifier().toString().contains("cook") && !resultInventory.method_5438(0).method_7960() && !resultInventory.method_5438(0).equals(class_1799.field_8037)) {
                    // Results for which method_31573(Util.BOOZE) is true are exempt before the
                    // counter is even read.
                    if (resultInventory.method_5438(0).method_31573(Util.BOOZE)) return;

                    // Same flow as the carpenter hook, but with the "cook-cooking" counter and
                    // Const.cookRecipes.
                    int result = Util.scoreboardResultLimits(serverPlayer, "cook-cooking");

                    boolean contains = false;

                    final var optional = world.method_8503()
                            .method_3772()
                            .method_8132(class_3956.field_17545, craftingInventory, world);
                    if (!optional.isPresent()) return;

                    contains = Const.cookRecipes
                            .contains(optional.get().method_8114().toString());

                    if (result == 0 && contains) {
                        resultInventory.method_5447(0, class_1799.field_8037);
                        serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    }
                }
            }
        }
    }
    @Inject(method = "updateResult",
            at = @At(value = "TAIL"))
    private static void limitCarpenterOutputEasy(class_1703 handler, class_1937 world, class_1657 player, class_1715 craftingInventory, class_1731 resultInventory, CallbackInfo ci) {

        if (player.method_5682() != null && player.method_5682().method_3816() ) {
            OriginComponent data = ModComponents.ORIGIN.get(player);
            Origin origin = data.getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));

            if (player instanceof class_3222 serverPlayer) {
                if (origin.getIdentifier().toString().contains("carpenter") && !resultInventory.method_5438(0).method_7960() && !resultInventory.method_5438(0).equals(class_1799.field_8037)) {
                    // Uses the "carpenter-easy" counter with Const.easyRecipes. If any of the
                    // three carpenter counters is 0 for a recipe in its list, the output is
                    // cleared.
                    int result = Util.scoreboardResultLimits(serverPlayer, "carpenter-easy");

                    boolean contains = false;

                    final var optional = world.method_8503()
                            .method_3772()
                            .method_8132(class_3956.field_17545, craftingInventory, world);
                    if (!optional.isPresent()) return;

                    contains = Const.easyRecipes
                            .contains(optional.get().method_8114().toString());

                    if (result == 0 && contains) {
                        resultInventory.method_5447(0, class_1799.field_8037);
                        serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    }
                }
            }
        }
    }
    @Inject(method = "updateResult",
            at = @At(value = "TAIL"))
    private static void limitCarpenterOutputHard(class_1703 handler, class_1937 world, class_1657 player, class_1715 craftingInventory, class_1731 resultInventory, CallbackInfo ci) {

        if (player.method_5682() != null && player.method_5682().method_3816() ) {
            OriginComponent data = ModComponents.ORIGIN.get(player);
            Origin origin = data.getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));

            if (player instanceof class_3222 serverPlayer) {
                if (origin.getIdentifier().toString().contains("carpenter") && !resultInventory.method_5438(0).method_7960() && !resultInventory.method_5438(0).equals(class_1799.field_8037)) {
                    // Uses the "carpenter-hard" counter with Const.hardRecipes.
                    int result = Util.scoreboardResultLimits(serverPlayer, "carpenter-hard");

                    boolean contains = false;

                    final var optional = world.method_8503()
                            .method_3772()
                            .method_8132(class_3956.field_17545, craftingInventory, world);
                    if (!optional.isPresent()) return;

                    contains = Const.hardRecipes
                            .contains(optional.get().method_8114().toString());

                    if (result == 0 && contains) {
                        resultInventory.method_5447(0, class_1799.field_8037);
                        serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    }
                }
            }
        }
    }

    @Inject(method = "updateResult", at = @At("TAIL"))
    private static void limitBlacksmithOutput(class_1703 handler, class_1937 world, class_1657 player, class_1715 craftingInventory, class_1731 resultInventory, CallbackInfo ci) {
        if (player.method_5682() != null && player.method_5682().method_3816() ) {
            // Unlike the other hooks, the class_3222 check comes before the origin lookup.
            if (player instanceof class_3222 serverPlayer) {
                OriginComponent data = ModComponents.ORIGIN.get(player);
                Origin origin = data.getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));

                if (origin.getIdentifier().toString().contains("blacksmith") && !resultInventory.method_5438(0).method_7960() && !resultInventory.method_5438(0).equals(class_1799.field_8037)) {
                    int result = Util.scoreboardResultLimits(serverPlayer, "blacksmith-crafting");
                    // Substrings searched for in the result item's tag ids.
                    final String[] types = {"armor", "arrow", "melee", "ranged", "shield", "tool"};

                    // This matches the result stack's tags, not a recipe id, so no recipe lookup
                    // is needed. It is true when any tag's comp_327 string contains any of the six
                    // words; for example, a tag id containing "tool" matches.
                    boolean contains = resultInventory.method_5438(0).method_40133().anyMatch(tag -> Arrays.stream(types).anyMatch(type -> tag.comp_327().toString().contains(type)));

                    if (result == 0 && contains) {
                        resultInventory.method_5447(0, class_1799.field_8037);
                        serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    }
                }
            }
        }
    }
}
