/*
 * Hooks AltarBlockEntity in three places. Before each AltarObservable.invoke call in tick, it runs
 * the ranking command for the invoking player. In handleInteraction, it drops the stack on the
 * altar when there is no player, and it refuses players whose origin contains 'alchemist' when
 * their 'alchemist-rituals' value is 0. In handleSummoning, changeGemsRecipe swaps the recipe's
 * outputs for an item chosen from the catalyst's gemCraft list and saves the old outputs in the
 * two unique fields; restoreGemsRecipe puts them back when handleSummoning returns.
 */
package com.selvavia.elysium.mixin.rank;

import blue.endless.jankson.annotation.Nullable;

import com.almostreliable.summoningrituals.altar.AltarBlockEntity;
import com.almostreliable.summoningrituals.altar.AltarObservable;
import com.almostreliable.summoningrituals.platform.PlatformBlockEntity;
import com.almostreliable.summoningrituals.recipe.AltarRecipe;
import com.almostreliable.summoningrituals.recipe.component.RecipeOutputs;
import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.mixin.other.AltarRecipeMixin;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.Gem;
import com.selvavia.elysium.util.ModifierType;
import com.selvavia.elysium.util.Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AltarBlockEntity.class)
public abstract class AltarBlockEntityMixin extends PlatformBlockEntity {

    @Shadow
    @Final
    public static AltarObservable SUMMONING_START;

    @Shadow @Nullable private class_3222 invokingPlayer;

    @Shadow @Nullable private AltarRecipe currentRecipe;

    /**
     * Recipe whose outputs changeGemsRecipe replaced. It is set only on the branch with at least
     * one gem and is cleared by restoreGemsRecipe.
     */
    @Unique @Nullable private AltarRecipe elysium$changedRecipe;

    /**
     * Outputs of elysium$changedRecipe before the swap, written back by restoreGemsRecipe.
     */
    @Unique @Nullable private RecipeOutputs elysium$originalOutputs;

    protected AltarBlockEntityMixin(class_2591<?> blockEntityType, class_2338 pos, class_2680 state) {
        super(blockEntityType, pos, state);
    }

    @Shadow
    protected abstract void resetSummoning(boolean stop);

    @Inject(
            method = "tick",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/almostreliable/summoningrituals/altar/AltarObservable;invoke(Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/util/math/BlockPos;Lcom/almostreliable/summoningrituals/recipe/AltarRecipe;Lnet/minecraft/server/network/ServerPlayerEntity;)Z"
            )
    )
    public void exp(CallbackInfo ci) {
        // With no ordinal, this runs before every matching invoke call in tick. Any exception is
        // logged and printed so the tick carries on. The command reports a count of 1 with only
        // the altar id.
        if (invokingPlayer != null) try {
            if (invokingPlayer.method_5682() != null && invokingPlayer.method_5682().method_3816()) {
                invokingPlayer.method_5682().kjs$runCommand("execute as " + invokingPlayer.method_5820() + " run ranking picked 1 \"summoningrituals:altar\"");
            }
        } catch (Exception e) {
            Elysium.LOGGER.warn("Problem with rank summoning altar");
            e.printStackTrace();
        }

    }

    @Inject(
            method = "handleInteraction",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/stream/Stream;anyMatch(Ljava/util/function/Predicate;)Z"
            ),
            cancellable = true
    )
    public void limitRituals(class_3222 serverPlayer, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {

        // Example: a random draw of 0.5 gives an X offset of 0.5 * 0.7 + 0.15 = 0.5 and a Y offset
        // of 0.35 + 0.06 + 0.6 = 1.01, both added to the coordinates of field_11867.
        if (serverPlayer == null) {
            // no player: drop the stack on top of the altar
            double offsetX = (double) (this.field_11863.field_9229.method_43057() * 0.7F) + 0.15000000596046448;
            double offsetY = (double) (this.field_11863.field_9229.method_43057() * 0.7F) + 0.06000000238418579 + 0.6;
            double offsetZ = (double) (this.field_11863.field_9229.method_43057() * 0.7F) + 0.15000000596046448;
            class_1542 itemEntity = new class_1542(this.field_11863, (double) this.field_11867.method_10263() + offsetX, (double) this.field_11867.method_10264() + offsetY, (double) this.field_11867.method_10260() + offsetZ, stack);
            itemEntity.method_6988();
            this.field_11863.method_8649(itemEntity);
            // Returning field_8037 and cancelling stops the original handleInteraction, so the
            // stack exists only as the dropped entity.
            cir.setReturnValue(class_1799.field_8037);
            cir.cancel();

        } else if (serverPlayer.method_5682() != null && serverPlayer.method_5682().method_3816()) {

            // The origin on layer elysium:class is matched by substring, so any identifier
            // containing 'alchemist' is limited and all other origins pass.
            Origin origin = ModComponents.ORIGIN.get(serverPlayer).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));

            if (origin.getIdentifier().toString().contains("alchemist")) {
                int result = Util.scoreboardResultLimits(serverPlayer, "alchemist-rituals");

                // Only a result of exactly 0 refuses. The caller then gets the same stack back and
                // the original code is skipped.
                if (result == 0){

                    serverPlayer.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    cir.setReturnValue(stack);
                    cir.cancel();
                }
            }
        }
    }




    /**
     * Puts back the outputs that changeGemsRecipe replaced, once handleSummoning is done.
     */
    @Inject(method = "handleSummoning", at = @At("RETURN"))
    private void restoreGemsRecipe(AltarRecipe recipe, class_3222 player, CallbackInfo ci) {
        // Running at RETURN puts the outputs back after handleSummoning has used them. Both fields
        // are then cleared, so a later summon with no swap restores nothing.
        if (elysium$changedRecipe != null) {
            ((AltarRecipeMixin) elysium$changedRecipe).setOutputs(elysium$originalOutputs);
            elysium$changedRecipe = null;
            elysium$originalOutputs = null;
        }
    }

    /**
     * Ordinal 1 places this hook at the second playSound call in handleSummoning.
     */
    @Inject(
            method = "handleSummoning",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/almostreliable/summoningrituals/util/GameUtils;playSound(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/sound/SoundEvent;)V",
                    ordinal = 1
            ),
            cancellable = true
    )
    public void changeGemsRecipe(AltarRecipe recipe, class_3222 player, CallbackInfo ci) {
        AltarRecipe tempRecipe = recipe;

        // Only recipes whose method_8110() result matches Util.ALL_GEMS through method_31573 are
        // changed; the rest pass untouched.
        if (tempRecipe.method_8110().method_31573(Util.ALL_GEMS)) {

            ArrayList<Integer> gems = new ArrayList<>();
            if (this.inventory.getCatalyst().method_7969() != null) {
                // Reads the catalyst's 'gemCraft' list of compounds (type 10) and collects the
                // indices whose 'attribute' is neither 'empty' nor 'crafting', ignoring case.
                // Example: entries empty, Strength, CRAFTING and speed give indices 1 and 3.
                class_2499 nbtList = this.inventory.getCatalyst().method_7969().method_10554("gemCraft", 10);
                if (nbtList != null) {
                    for(int i = 0; i < nbtList.size(); ++i) {
                        if (!nbtList.method_10602(i).method_10558("attribute").equalsIgnoreCase("empty")
                                &&
                                !nbtList.method_10602(i).method_10558("attribute").equalsIgnoreCase("crafting")) gems.add(i);
                    }

                    Elysium.LOGGER.info("Gems found: " + gems.size());

                    // With no gems, resetSummoning(true) runs and the summon is cancelled, which
                    // leaves the outputs and both unique fields unchanged.
                    if (gems.isEmpty()){
                        resetSummoning(true);
                        ci.cancel();

                    }else {
                        // The original outputs are saved before any setOutputs call so
                        // restoreGemsRecipe can undo the swap on this same recipe object.
                        elysium$changedRecipe = tempRecipe;
                        elysium$originalOutputs = tempRecipe.getOutputs();

                        // pick one of the socketed gems at random
                        int w = (gems.get((int) (Math.random() * gems.size())));
                        Elysium.LOGGER.info("Winner: " + w);
                        // The tier is gemTier minus 2. For example, gemTier 3 gives tier 1 and the
                        // rarity suffix Const.rarity.get(1). A gemTier below 2 gives a negative
                        // tier and an air output.
                        int tier = nbtList.method_10602(w).method_10550("gemTier") - 2;
                        Elysium.LOGGER.info("Tier: " + tier);

                        if (tier >= 0) {
                            // The gem's ModifierType comes from Const.ATTRIBUTES_GEMS by
                            // attribute. Each Const.GEMS entry with that type sets the output to
                            // 'elysium:<key>_<rarity>' with count 1. When several entries match,
                            // the last one iterated wins, and when none match, the saved outputs
                            // stay in place.
                            Gem gem = Const.ATTRIBUTES_GEMS.get(nbtList.method_10602(w).method_10558("attribute"));

                            for (Map.Entry<String, ModifierType> entry : Const.GEMS.entrySet()) {
                                if (entry.getValue().equals(gem.type)) {
                                    JsonObject json = new JsonObject();
                                    json.addProperty("item", "elysium:" + entry.getKey() + "_" + Const.rarity.get(tier));
                                    json.addProperty("count", 1);
                                    JsonArray outputs = new JsonArray();
                                    outputs.add(json);
                                    ((AltarRecipeMixin) tempRecipe).setOutputs(RecipeOutputs.fromJson(outputs));
                                }
                            }
                        }else {
                            // A negative tier replaces the outputs with one minecraft:air.
                            JsonObject json = new JsonObject();
                            json.addProperty("item", "minecraft:air");
                            json.addProperty("count", 1);
                            JsonArray outputs = new JsonArray();
                            outputs.add(json);
                            ((AltarRecipeMixin) tempRecipe).setOutputs(RecipeOutputs.fromJson(outputs));
                        }

                        // currentRecipe is pointed at the changed recipe, and its outputs are
                        // logged as JSON.
                        currentRecipe = tempRecipe;
                        Elysium.LOGGER.info(currentRecipe.getOutputs().toJson().toString());
                    }
                }
            }
        }
    }

}
