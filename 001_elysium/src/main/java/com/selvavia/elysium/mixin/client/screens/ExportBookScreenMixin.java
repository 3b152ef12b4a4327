/*
 * Overrides method_25426 of ExportBookScreen: after the superclass version runs, the screen closes
 * itself through the shadowed method_25419 unless the stack from
 * method_5998(class_1268.field_5808) holds class_1802.field_8360 or class_1802.field_8674. A
 * field_8360 stack that has method_7969 data also needs an 'author' equal to method_5820().
 */
package com.selvavia.elysium.mixin.client.screens;

import com.nebspacefarer.stendhal.screens.ExportBookScreen;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Environment( EnvType.CLIENT )
@Mixin( ExportBookScreen.class )
public abstract class ExportBookScreenMixin extends class_437 {


	@Override
	@Shadow public abstract void method_25419();

	protected ExportBookScreenMixin(class_2561 title) {
		super(title);
	}

	@Override
	protected void method_25426() {
		super.method_25426();
		class_1657 player = class_310.method_1551().field_1724;
		// Without field_1724 there is no stack to check, so the screen closes and returns before
		// method_5998 is reached.
		if (player == null) {
			this.method_25419();
			return;
		}
		class_1799 stack = player.method_5998(class_1268.field_5808);
		if (!stack.method_7909().equals(class_1802.field_8360) && !stack.method_7909().equals(class_1802.field_8674)) {
			player.method_43496(class_2561.method_30163("You must have the book in the main hand in order to export it"));
			this.method_25419();
		} else {
			// A null method_7969 skips the author check and leaves the screen open; Objects.equals
			// accepts null on either side without throwing.
			if (stack.method_7909().equals(class_1802.field_8360) && stack.method_7969() != null && !Objects.equals(stack.method_7969().method_10558("author"), player.method_5820())) {
				player.method_43496(class_2561.method_30163("Only the owner of a signed book can export it"));
				this.method_25419();
			}
		}
	}
}
