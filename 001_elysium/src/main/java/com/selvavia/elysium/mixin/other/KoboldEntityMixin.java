/*
 * Reworks KoboldEntity through injections. Its ActiveTargetGoal targets become class_1657 with the
 * flag cleared, interaction and death drops are suppressed, and its attribute set is replaced
 * wholesale. Each call to method_5943 also adds a modifier on field_23717. Extending class_1308
 * lets the added methods override and call that superclass's members.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1322;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.pixeldream.mythicmobs.entity.KoboldEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( KoboldEntity.class)
public class KoboldEntityMixin extends class_1308 {
    protected KoboldEntityMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * With no ordinal, every ActiveTargetGoal built in initGoals is rewritten, so each one aims at
     * class_1657 whatever class the original passed.
     */
    @ModifyArg(
            method = "initGoals",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/ai/goal/ActiveTargetGoal;<init>(Lnet/minecraft/entity/mob/MobEntity;Ljava/lang/Class;Z)V"
            ),
            index = 1
    )
    public Class changeEntity(Class targetClass){
        return class_1657.class;
    }

    /**
     * Argument index 2 is the boolean in the constructor descriptor. Forcing it to false applies
     * to every matching call in initGoals.
     */
    @ModifyArg(
            method = "initGoals",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/ai/goal/ActiveTargetGoal;<init>(Lnet/minecraft/entity/mob/MobEntity;Ljava/lang/Class;Z)V"
            ),
            index = 2
    )
    public boolean changeBoolean(boolean flag){
        return false;
    }

    @Inject(
            method = "interactMob",
            at=@At("HEAD"),
            cancellable = true
    )
    public void noInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir){
        // Returns class_1269.field_5811 at the head, so the original interactMob body never runs
        // for any player or hand.
        cir.setReturnValue(class_1269.field_5811);
    }

    @Redirect(
            method = "updatePostDeath",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/pixeldream/mythicmobs/entity/KoboldEntity;dropStack(Lnet/minecraft/item/ItemStack;)Lnet/minecraft/entity/ItemEntity;"
            )
    )
    public class_1542 noDrop(KoboldEntity instance, class_1799 itemStack) {
        // Each dropStack call in updatePostDeath is replaced, so no item entity is created and
        // null is returned where the original call returned one.
        return null;
    }

    @Inject(
            method = "setAttributes",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void changedAttributes(CallbackInfoReturnable<class_5132.class_5133> cir){
        // The builder is created fresh, so no value from the original setAttributes survives.
        // field_23722 is first added and then set to 1.0, and field_23717 gets base 100.0, which
        // the modifier in method_5943 then acts on.
        cir.setReturnValue(class_1309.method_26827().method_26867(class_5134.field_23722).method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23721, 4.0).method_26868(class_5134.field_23723, 2.0).method_26868(class_5134.field_23722, 1.0).method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23717, 100.0));
        cir.cancel();
    }

    @Override
	@Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Runs on every call before delegating to the superclass. It adds a 76.0 modifier with
        // operation field_6328 to field_23717, which setAttributes above registers.
        this.method_5996(class_5134.field_23717).method_26837(new class_1322("Persistent Range", 76.0, class_1322.class_1323.field_6328));
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    /**
     * Returns true for every entity passed, with no check of its state.
     */
    public boolean method_6057(class_1297 entity) {
            return true;
        }
}
