/*
 * Adds a halfAge threshold to TentacleEntity, set to maxAge / 2 whenever setMaxAge finishes, and
 * overwrites method_5958 so its ageing steps compare field_6012 against maxAge and halfAge on each
 * call.
 */
package com.selvavia.elysium.mixin.entitys;

import com.miskatonicmysteries.api.interfaces.Affiliated;
import com.miskatonicmysteries.common.feature.entity.TentacleEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import software.bernie.geckolib3.core.IAnimatable;

@Mixin( TentacleEntity.class )
abstract class TentacleEntityMixin extends class_1314 implements Affiliated, IAnimatable {

	@Shadow( remap = false )
	public abstract float getSize();

	@Shadow( remap = false )
	public abstract void setSize(float size);

	@Shadow( remap = false )
	public abstract boolean isSimple();

	@Shadow( remap = false )
	private int maxAge;

	@Unique
	private int halfAge = 60;

	protected TentacleEntityMixin( class_1299<? extends class_1314> entityType, class_1937 world ) {
		super( entityType, world );
	}

	@Inject( method = "setMaxAge", remap = false, at = @At("TAIL"))
	public void setHalfAge(CallbackInfo ci) {
		this.halfAge = this.maxAge / 2;
	}

	// Simple tentacles only swing; every tentacle shrinks after half its lifetime and is discarded at the end
	@Override
	@Overwrite
	public void method_5958() {
		// When isSimple() is false, the superclass method_5958 runs; when true,
		// method_6104(class_1268.field_5808) is called only while field_6252 is false.
		if (!this.isSimple())
			super.method_5958();
		else if (!this.field_6252)
			this.method_6104(class_1268.field_5808);
		// maxAge is tested first, so reaching it calls method_5650 with field_26999 and skips
		// shrinking; with maxAge 120, field_6012 values 61 through 119 each take 0.01 off
		// getSize().
		if ( this.field_6012 >= this.maxAge )
			this.method_5650(class_1297.class_5529.field_26999);
		else if ( this.field_6012 > this.halfAge )
			this.setSize( this.getSize() - 0.01f );
	}


}
