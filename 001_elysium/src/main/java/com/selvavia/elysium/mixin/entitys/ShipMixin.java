/*
 * Hooks Ship's damage at return. If the attacker is a class_1657 with method_18276() true and a
 * class_1743 from method_6047(), each method_5752() entry is checked. An entry containing 'Owner:'
 * whose second ':'-separated part equals method_5820() ignoring case triggers
 * method_42279(class_1282.field_5859) and cancels the callback.
 */
package com.selvavia.elysium.mixin.entitys;

import com.talhanation.smallships.world.entity.ship.Ship;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1743;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Ship.class)
abstract class ShipMixin extends class_1690 {
	public ShipMixin(class_1299<? extends class_1690> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Inject(method = "damage", cancellable = true, at = @At( value = "RETURN", target = "Lnet/minecraft/entity/player/PlayerEntity;getAbilities()Lnet/minecraft/entity/player/PlayerAbilities;"))
	public void ownerDamage(class_1282 damageSource, float amount, CallbackInfoReturnable<Boolean> cir ) {
		if ( damageSource.method_5529() instanceof class_1657 player && ( player.method_18276() && player.method_6047().method_7909() instanceof class_1743 ) ) {
			for ( String key : this.method_5752() ) {
				// E.g. 'Owner:Steve' splits to 'Steve'; the loop continues after a match, so each
				// matching entry repeats the call.
				if ( key.contains("Owner:") && key.split(":")[1].equalsIgnoreCase(player.method_5820()) ) {
					this.method_42279(class_1282.field_5859);
					cir.cancel();
				}
			}
		}
	}
}
