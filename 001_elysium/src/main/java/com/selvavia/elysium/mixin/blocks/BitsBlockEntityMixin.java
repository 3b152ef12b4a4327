/*
 * Once toInitialChunkDataNbt returns, its result is discarded and a new compound is returned
 * instead, built by the block entity's own method_11007.
 */
package com.selvavia.elysium.mixin.blocks;

import io.github.coolmineman.bitsandchisels.BitsBlockEntity;

import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BitsBlockEntity.class)
public abstract class BitsBlockEntityMixin {

    /**
     * Shadowed so the injector can call the target's method_11007 with the compound that becomes
     * the new return value.
     */
    @Shadow
    public abstract void method_11007(class_2487 nbtCompound);

    @Inject(
        method = "toInitialChunkDataNbt",
        at = @At("RETURN"),
        cancellable = true
    )
    private void fixChiselRendering(CallbackInfoReturnable<class_2487> cir) {
        class_2487 nbt = new class_2487();
        method_11007(nbt);

        cir.setReturnValue(nbt);
    }

}
