/*
 * Lets each goat be milked once: the first qualifying interaction sets a milk flag, which is saved
 * and loaded with the entity's NBT, and later attempts only send a chat message. Horn drops are
 * switched off entirely.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5328;
import net.minecraft.class_6053;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_6053.class)
public abstract class GoatEntityMixin extends class_1429 {

	@Shadow protected abstract class_3414 method_35180();

	/**
	 * Starts false and is written and read under the "milk" key, so it survives saving and
	 * reloading.
	 */
	@Unique public boolean milk = false;

	protected GoatEntityMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10556("milk", this.milk);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		this.milk = nbt.method_10577("milk");
	}

	@Override
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		// The client always takes the vanilla interaction, so the milk flag only ever changes on
		// the server.
		if (this.field_6002.method_8608()) return super.method_5992(player, hand);

		final var item = player.method_5998(hand);
		// Any item other than class_1802.field_8550, or a goat for which method_6109 holds, goes
		// through the vanilla interaction plus an extra sound.
		if (!item.method_31574(class_1802.field_8550) || this.method_6109()) {
			final var actionResult = super.method_5992(player, hand);
			if (actionResult.method_23665() && this.method_6481(item)) {
				this.field_6002.method_43129(null, this, this.method_18869(item), class_3419.field_15254, 1.0F, class_3532.method_32750(this.field_6002.field_9229, 0.8F, 1.2F));
			}
			return actionResult;
		} else {
			if (! milk) {
				player.method_5783(this.method_35180(), 1.0F, 1.0F);
				// Swaps one held stack for a class_1802.field_8103 stack through class_5328 and
				// places the result back in the same hand.
				final var itemStack2 = class_5328.method_30012(item, player, class_1802.field_8103.method_7854());
				player.method_6122(hand, itemStack2);
				milk = true;
				return class_1269.method_29236(this.field_6002.field_9236);
			} else {
				// An already-milked goat only sends this message, and control then reaches the
				// vanilla interaction below.
				player.method_43496(class_2561.method_43470("Questa capra non ha pi\u00f9 latte"));
			}
		}
		return super.method_5992(player, hand);
	}

	@Inject(method = "dropHorn", at = @At("HEAD"), cancellable = true)
	public void noDrop(CallbackInfoReturnable<Boolean> cir) {
		// Always reports that no horn dropped and skips the original drop logic.
		cir.setReturnValue(false);
		cir.cancel();
	}
}
