/*
 * Extends class_4862 so that an imbued gem in input 1 can add a random attribute to a ranked item
 * in input 0. On the server, updateResult checks the tiers and types of gem and item, the player's
 * rank from OriginClass and the free attribute slots, then outputs a copy of the item with a
 * "crafting" placeholder in its "gemCraft" list. canTakeOutput then allows the take, and
 * onTakeOutput swaps the placeholder for a random unused attribute of the gem's type, adds an
 * "elysium:gems" entry to "Enchantments", calls method_29539 on both inputs and runs the ranking
 * command. rankGem gives a gem's tier from its tags and its type from Const.GEMS.
 */
package com.selvavia.elysium.mixin.rank;

import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.ModifierType;
import com.selvavia.elysium.util.Util;
import com.selvavia.elysium.util.origin_utils.OriginClass;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3545;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_4862;
import net.minecraft.class_6862;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4862.class)
public abstract class SmithingScreenHandlerMixin extends class_4861 {
    public SmithingScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId, playerInventory, context);
    }

    @Shadow
    protected abstract void method_29539(int slot);

    @Inject(method = "canTakeOutput", at = @At(value = "HEAD"), cancellable = true)
    public void canTakeOutput(class_1657 player, boolean present, CallbackInfoReturnable<Boolean> cir) {
        // Only the gem is tested: when method_5442 on field_22479 is false and rankGem found a
        // tier and a type, the original answer is replaced with true; otherwise the original runs.
        class_3545<ModifierType, Integer> gem = rankGem(this.field_22480.method_5438(1));
        if (!this.field_22479.method_5442() && gem.method_15441() != -1 && !gem.method_15442().equals(ModifierType.NONE)) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "onTakeOutput", at = @At(value = "HEAD"), cancellable = true)
    protected void onTakeOutput(class_1657 player, class_1799 stack, CallbackInfo ci) {
        class_3545<ModifierType, Integer> gem = rankGem(this.field_22480.method_5438(1));

        if (gem.method_15441() != -1 && !gem.method_15442().equals(ModifierType.NONE)) {
            // On the client side the whole method returns, so neither the attribute roll nor the
            // ranking command runs there.
            if (player.field_6002.method_8608()) {
                return;
            }
            ArrayList<String> attributes = new ArrayList<>();
            class_2499 nbtList = new class_2499();
            int crafting = -1;
            // method_10554 with type 10 reads "gemCraft" as a list of compounds; entries other
            // than "empty" and "crafting" count as taken, and the first "crafting" index is kept.
            if (stack.method_7969() != null && (nbtList = stack.method_7969().method_10554("gemCraft", 10)) != null) {
                for (int i = 0; i < nbtList.size(); i++) {
                    if (!nbtList.method_10602(i).method_10558("attribute").equalsIgnoreCase("empty") && !nbtList.method_10602(i).method_10558("attribute").equalsIgnoreCase("crafting")) {
                        attributes.add(nbtList.method_10602(i).method_10558("attribute"));
                    }
                    if (crafting == -1 && nbtList.method_10602(i).method_10558("attribute").equalsIgnoreCase("crafting"))
                        crafting = i;
                }
            }
            // Candidates are the keys of Const.ATTRIBUTES_GEMS whose type matches the gem and that
            // are not already on the item, always leaving out "melee_knockback".
            List<String> possibleCandidates = Const.ATTRIBUTES_GEMS.keySet().stream().filter(s -> !attributes.contains(s) && Const.ATTRIBUTES_GEMS.get(s).type.equals(gem.method_15442()) && !s.equalsIgnoreCase("melee_knockback")).toList();

            // Math.floor(Math.random() * size) gives an index from 0 to size - 1; e.g. 3
            // candidates yield 0, 1 or 2.
            if (!possibleCandidates.isEmpty()) {
                // The placeholder "crafting" entry is replaced by a randomly chosen attribute
                String winner = possibleCandidates.get((int) Math.floor(Math.random() * possibleCandidates.size()));
                // Without a "crafting" placeholder nothing is changed and the original
                // onTakeOutput runs; with one, both inputs go through method_29539 and the
                // original is cancelled.
                if (crafting != -1) {
                    this.method_29539(0);
                    this.method_29539(1);
                    class_2487 nbtCompound = new class_2487();
                    nbtCompound.method_10582("attribute", winner);
                    nbtCompound.method_10569("gemTier", gem.method_15441());
                    // The replacement compound holds attribute and gemTier but not the
                    // placeholder's type.
                    nbtList.method_10606(crafting, nbtCompound);
                    stack.method_7948().method_10566("gemCraft", nbtList);
                    // The gem marker is appended to whatever "Enchantments" list the stack already
                    // has.
                    nbtList = stack.method_7948().method_10554("Enchantments", 10);
                    nbtCompound = new class_2487();
                    nbtCompound.method_10569("elysium:gems", 1);
                    nbtList.add(nbtCompound);
                    stack.method_7948().method_10566("Enchantments", nbtList);
                    field_22481.method_17393((world, pos) -> {
                        world.method_20290(1044, pos, 0);
                    });
                    // cancel skips the original onTakeOutput but does not return, so the ranking
                    // command below still runs.
                    ci.cancel();
                }
            }
        }

        // Runs for every server-side take, whether or not a gem was applied, with the item's id as
        // an extra argument.
        if (player.method_5682() != null && player.method_5682().method_3816()) {
            player.method_5682().kjs$runCommand("execute as " + player.method_5820() + " run ranking picked " + stack.method_7947() + " \"minecraft:smithing_table\" \"" + stack.kjs$getId() + "\"");
        }
    }

    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    public void updateResult(CallbackInfo ci) {
        // On the client side the original updateResult is left to run.
        if (this.field_22482.field_6002.field_9236) {
            return;
        }
        // A copy of input 0 is edited, so the input itself only changes once the output is taken.
        class_1799 itemInput = this.field_22480.method_5438(0).method_7972();
        class_3545<ModifierType, Integer> gem = rankGem(this.field_22480.method_5438(1));

        // Each failed check returns without cancelling, so the original updateResult computes the
        // output.
        if (gem.method_15441() == -1 || gem.method_15442() == ModifierType.NONE) {
            return;
        }
        class_3545<ModifierType, Integer> item = Util.rankItem(itemInput);

        if (item.method_15441() == -1 || item.method_15442() == ModifierType.NONE) {
            return;
        }

        // The item's tier must be at least the gem's; e.g. a tier 2 gem fits items of tier 2 and
        // up.
        if (item.method_15441() < gem.method_15441()) {
            return;
        }

        String c = OriginClass.getClassOrNull(field_22482);
        // The rank is the last character of the origin class; admins get 5. A null class returns
        // even for an admin. E.g. a class ending in "3" allows gem and item tiers up to 3.
        if (c != null && (Character.isDigit(c.charAt(c.length() - 1)) || Util.isAdmin(field_22482))) {
            int playerRank = Character.digit(c.charAt(c.length() - 1), 10);

            if (Util.isAdmin(field_22482)) {
                playerRank = 5;
            }

            if (playerRank < Math.max(gem.method_15441(), item.method_15441())) {
                return;
            }
        } else {
            return;
        }

        // Gem and item must share one modifier type.
        if (!gem.method_15442().equals(item.method_15442())) {
            return;
        }

        // The item's tier is its slot count, and each non-"empty" entry uses one; e.g. a tier 3
        // item with two set entries has 1 left.
        int availableSlots = item.method_15441();

        class_2499 nbtList = new class_2499();
        int firstEmpty = -1;
        ArrayList<String> attributes = new ArrayList<>();

        if (itemInput.method_7969() != null && (nbtList = itemInput.method_7969().method_10554("gemCraft", 10)) != null) {
            for (int i = 0; i < nbtList.size(); i++) {
                if (!nbtList.method_10602(i).method_10558("attribute").equalsIgnoreCase("empty")) {
                    attributes.add(nbtList.method_10602(i).method_10558("attribute"));
                    availableSlots--;
                }
                if (firstEmpty == -1 && nbtList.method_10602(i).method_10558("attribute").equalsIgnoreCase("empty")) {
                    firstEmpty = i;
                }
            }
        }

        List<String> possibleCandidates = Const.ATTRIBUTES_GEMS.keySet().stream().filter(s -> !attributes.contains(s) && Const.ATTRIBUTES_GEMS.get(s).type.equals(gem.method_15442()) && !s.equalsIgnoreCase("melee_knockback")).toList();

        // With no candidate or no free slot the original updateResult runs.
        if (possibleCandidates.isEmpty() || availableSlots <= 0) {
            return;
        }

        // The placeholder records the gem's tier and type for onTakeOutput to resolve.
        class_2487 nbtCompound = new class_2487();
        nbtCompound.method_10582("attribute", "crafting");
        nbtCompound.method_10569("gemTier", gem.method_15441());
        nbtCompound.method_10582("type", gem.method_15442().method_15434());

        if (nbtList != null) {
            // The first "empty" entry is reused; otherwise the placeholder is appended at the end.
            if (firstEmpty != -1) {
                nbtList.method_10606(firstEmpty, nbtCompound);
            } else {
                nbtList.add(nbtCompound);
            }
            itemInput.method_7948().method_10566("gemCraft", nbtList);
        }

        // The edited copy goes into slot 0 of field_22479 and the original updateResult is
        // cancelled.
        this.field_22479.method_5447(0, itemInput);
        ci.cancel();
    }

    // Returns the gem's modifier type and tier, or NONE and -1 if the stack is not an imbued gem
    @Unique
    private class_3545<ModifierType, Integer> rankGem(class_1799 stack) {
        // Compared by reference with class_1799.field_8037, before any tag lookup.
        if (stack == class_1799.field_8037) {
            return new class_3545<>(ModifierType.NONE, -1);
        }

        // Tiers 1 to 5 are tried in order against the "gems/imbued/<i>" tag and the first match
        // wins; a name missing from Const.GEMS gives NONE with that tier.
        for (int i = 1; i < 6; i++) {
            if (stack.method_31573(class_6862.method_40092(class_2378.field_25108, Const.getId("gems/imbued/" + i)))) {
                return new class_3545<>(Const.GEMS.getOrDefault(getName((stack.kjs$getId())), ModifierType.NONE), i);
            }
        }

        return new class_3545<>(ModifierType.NONE, -1);
    }

    @Unique
    private String getName(String id) {
        // Removes "elysium:" and keeps the text before the first underscore; e.g.
        // "elysium:abc_def" gives "abc".
        String newId = id.replace("elysium:","");
        return newId.split("_")[0];
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Index 2 returns class_1799.field_8037 without calling the superclass, so method_7601
        // never moves that index.
        return index == 2 ? class_1799.field_8037 : super.method_7601(player, index);
    }
}
