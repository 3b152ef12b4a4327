/*
 * Makes setFire return whatever method_5515 returns by injecting at its start and setting the
 * return value, which cancels the rest of setFire.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1282;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin( class_1282.class )
public abstract class DamageSourceMixin {

    @Shadow public abstract class_1282 method_5515();

    @Inject( at = @At("HEAD"), method = "setFire", cancellable = true )
    public void setFire( CallbackInfoReturnable<class_1282> cir ) {
        cir.setReturnValue( this.method_5515() );
    }

}
