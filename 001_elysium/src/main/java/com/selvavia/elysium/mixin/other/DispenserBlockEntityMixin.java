/*
 * Enlarges the dispenser's inventory to 54 slots. Both constructors get a fresh 54-slot list once
 * they finish, and size is forced to 54. The screen handler is replaced with a six-row generic
 * container, so storage, slot count and the UI stay in step.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2591;
import net.minecraft.class_2601;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2601.class)
public class DispenserBlockEntityMixin {

    /**
     * The item list owned by the block entity; it is replaced rather than resized, so anything the
     * constructor put in it is dropped.
     */
    @Shadow private class_2371<class_1799> field_11945;
    /**
     * Six rows of nine slots, matching the container screen built below.
     */
    @Unique private static final int BIG_SIZE = 54;

    /**
     * Either constructor overload can create the entity, so each is hooked separately; both
     * replace the list with 54 empty stacks.
     */
    @Inject(at = @At("TAIL"), method = "<init>(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;)V")
    private void newSize(class_2338 pos, class_2680 state, CallbackInfo ci) {
        this.field_11945 = class_2371.method_10213(BIG_SIZE, class_1799.field_8037);
    }
    @Inject(at = @At("TAIL"), method = "<init>(Lnet/minecraft/block/entity/BlockEntityType;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;)V", remap = true)
    private void newInvSize(class_2591 type, class_2338 blockPos, class_2680 blockState, CallbackInfo ci) {
        this.field_11945 = class_2371.method_10213(BIG_SIZE, class_1799.field_8037);
    }

    /**
     * The six-row screen needs the inventory to report at least 54 slots, so size must agree with
     * BIG_SIZE and the list length.
     */
    @Inject(at = @At("HEAD"), method = "size", cancellable = true)
    private void changedSize(CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(BIG_SIZE);
    }

    /**
     * Passes the block entity itself as the inventory, so the screen works on its live slots.
     */
    @Inject(at = @At("HEAD"), method = "createScreenHandler", cancellable = true)
    private void createScreenHandler(int syncId, class_1661 playerInventory, CallbackInfoReturnable<class_1703> cir) {
        cir.setReturnValue(class_1707.method_19247(syncId, playerInventory, (class_1263) (Object)this));
    }

}
