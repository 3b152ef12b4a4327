/*
 * Applies the Kobold changes to KoboldWarriorEntity, except that interaction is left alone. Goal
 * targets switch to class_1657 with the flag cleared, death drops are suppressed, and attributes
 * are replaced by a fixed set. Each call to method_5943 adds a modifier on field_23717 before the
 * superclass logic runs.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1266;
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
import net.pixeldream.mythicmobs.entity.KoboldWarriorEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( KoboldWarriorEntity.class)
public class KoboldWarriorEntityMixin extends class_1308 {
    protected KoboldWarriorEntityMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * No ordinal narrows the match, so every ActiveTargetGoal constructed in initGoals gets
     * class_1657 as its target class.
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
     * Forces argument index 2, the boolean, to false for each of those same constructor calls.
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

    @Redirect(
            method = "updatePostDeath",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/pixeldream/mythicmobs/entity/KoboldWarriorEntity;dropStack(Lnet/minecraft/item/ItemStack;)Lnet/minecraft/entity/ItemEntity;"
            )
    )
    public class_1542 noDrop(KoboldWarriorEntity instance, class_1799 itemStack) {
        // Each dropStack call in updatePostDeath is skipped and returns null instead of an item
        // entity, so nothing is spawned.
        return null;
    }

    @Inject(
            method = "setAttributes",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void changedAttributes(CallbackInfoReturnable<class_5132.class_5133> cir){
        // The original setAttributes body never runs. Compared with the Kobold set, this one also
        // sets field_23724 to 6.0 and uses 5.5 for field_23721 instead of 4.0.
        cir.setReturnValue(class_1309.method_26827().method_26867(class_5134.field_23722).method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23724, 6.0).method_26868(class_5134.field_23721, 5.5).method_26868(class_5134.field_23723, 2.0).method_26868(class_5134.field_23722, 1.0).method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23717, 100.0));
        cir.cancel();
    }

    @Override
	@Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Adds a 76.0 modifier with operation field_6328 to field_23717, whose base of 100.0 comes
        // from setAttributes, before delegating to the superclass.
        this.method_5996(class_5134.field_23717).method_26837(new class_1322("Persistent Range", 76.0, class_1322.class_1323.field_6328));
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public boolean method_6057(class_1297 entity) {
        // Every entity argument yields true.
        return true;
    }
}
