/*
 * Changes how the spell engine's helper casts spells and applies impacts. After the spell lookup
 * in attemptCasting, tier0 refuses any spell whose id contains "novice" unless the main hand holds
 * "wizards:wand_novice". In performSpell, xp runs a ranking command just before the item stack is
 * decremented, and changePlayers filters the players that each supplier yields. In performImpact,
 * three hooks can cancel the impact when the caster rides a class_1496, treat a target as not
 * attackable inside certain claims, and scale damage by the caster's spell malus attribute.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.AttributeRegistry;
import com.selvavia.elysium.registry.PowerTypeRegistry;
import com.llamalad7.mixinextras.sugar.Local;

import draylar.goml.api.ClaimUtils;
import draylar.goml.other.StatusEnum;
import draylar.goml.registry.GOMLAugments;
import draylar.goml.registry.GOMLBlocks;

import io.github.apace100.apoli.component.PowerHolderComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.internals.SpellCast;
import net.spell_engine.internals.SpellHelper;
import net.spell_engine.internals.SpellRegistry;
import net.spell_power.api.MagicSchool;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpellHelper.class)
public class SpellHelperMixin {


    /**
     * This runs right after getSpell's result is stored, so the lookup is repeated here with the
     * same id, and a null spell is left to the original method. The "novice" match on the spell id
     * is case sensitive, while the wand id comparison ignores case. For example,
     * "wizards:novice_fire" is refused when the main hand is empty or holds any other item.
     */
    @Inject(
            method = "attemptCasting(Lnet/minecraft/entity/player/PlayerEntity;Lnet/minecraft/item/ItemStack;Lnet/minecraft/util/Identifier;Z)Lnet/spell_engine/internals/SpellCast$Attempt;",
            at = @At(
                    value = "INVOKE_ASSIGN",
                    target = "Lnet/spell_engine/internals/SpellRegistry;getSpell(Lnet/minecraft/util/Identifier;)Lnet/spell_engine/api/spell/Spell;"
            ),
            cancellable = true
    )
    private static void tier0(class_1657 player, class_1799 itemStack, class_2960 spellId, boolean checkAmmo, CallbackInfoReturnable<SpellCast.Attempt> cir) {
        final var spell = SpellRegistry.getSpell(spellId);
        if (spell != null && spellId.toString().contains("novice")
                && !player.method_5998(class_1268.field_5808).kjs$getId().equalsIgnoreCase("wizards:wand_novice")) {
            cir.setReturnValue(SpellCast.Attempt.none());
            cir.cancel();
        }
    }

    @Inject(
            method = "performSpell",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/item/ItemStack;decrement(I)V"
            )
    )
    private static void xp(class_1937 world, class_1657 player, class_2960 spellId, List<class_1297> targets, class_1799 itemStack, SpellCast.Action action, class_1268 hand, int remainingUseTicks, CallbackInfo ci) {
        // This runs only on a server-side world that has a server instance. The command runs as
        // the player, by name, and adds 1 to a ranking entry keyed by the quoted id of the item
        // from player.method_6047(). It fires each time the decrement call is reached.
        if (!world.method_8608() && world.method_8503() != null) {
            world.method_8503().kjs$runCommandSilent("execute as " + player.method_5820() + " run ranking add 1 \"" + player.method_6047().method_7909().kjs$getId() + "\"");
        }
    }

    /**
     * With no ordinal, this redirects every Supplier.get() call inside performSpell, so each of
     * those suppliers must yield a collection of server players.
     */
    @Redirect(
            method = "performSpell",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/function/Supplier;get()Ljava/lang/Object;"
            )
    )
    private static Object changePlayers(Supplier<Collection<class_3222>> instance) {
        // The result is copied into a new list, so removeIf never changes the supplier's own
        // collection.
        final var collection = new ArrayList<>(instance.get());
        collection.removeIf(serverPlayer -> {
            final var component = PowerHolderComponent.KEY.get(serverPlayer);
            // A player is dropped if they have effect class_1294.field_5905, if method_5767 is
            // true, or if their shadow power is active with a value of exactly 10.
            // TargetPredicateMixin applies the same shadow test.
            return serverPlayer.method_6059(class_1294.field_5905)
                    || serverPlayer.method_5767()
                    || (component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW)
                        && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive()
                        && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).getValue() == 10
                );
        });
        return collection;
    }

    @Inject(
            method = "performImpact",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void noDamageWhenSaddled(class_1937 world, class_1309 caster, class_1297 target, MagicSchool school, Spell.Impact impact, SpellHelper.ImpactContext context, Collection<class_3222> trackers, CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value at HEAD of a cancellable injection skips the whole impact, so it
        // drops every other impact effect as well as damage.
        if (caster.method_5854() != null && caster.method_5854() instanceof class_1496) {
            cir.setReturnValue(false);
        }
    }

    @Redirect(
            method = "performImpact",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/Entity;isAttackable()Z"
            )
    )
    private static boolean noAttackInClaim(class_1297 instance) {
        // The claims are looked up at the target's block position. If any claim there has the
        // "goml:pvp_arena" augment with its data set to DISABLED, the target counts as not
        // attackable. An empty selection makes anyMatch false, so the original isAttackable result
        // is used.
        final var claims = ClaimUtils.getClaimsAt(instance.method_37908(), new class_2338(instance.method_23317(), instance.method_23318(), instance.method_23321()));
        if (claims.anyMatch((t) -> t.getValue().hasAugment(GOMLAugments.get(class_2960.method_12829("goml:pvp_arena"))) && t.getValue().getData(GOMLBlocks.PVP_ARENA.getFirst().key).equals(StatusEnum.TargetPlayer.DISABLED)))
            return false;
        return instance.method_5732();
    }

    @ModifyArg(
            method = "performImpact",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/Entity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z"
            ),
            index = 1
    )
    private static float reduceDamage(float amount, @Local(argsOnly = true)  class_1309 caster) {
        // Index 1 picks the float amount of the damage call. The multiplier is 1 minus the malus.
        // For example, 10 damage with a malus of 0.25 gives 10 × 0.75 = 7.5. A malus of 0 leaves
        // the damage unchanged, and a malus of 1 gives 0.
        final var percentage = 1. - caster.method_26825(AttributeRegistry.SPELL_MALUS);
        return (float) (amount * percentage);
    }

}
