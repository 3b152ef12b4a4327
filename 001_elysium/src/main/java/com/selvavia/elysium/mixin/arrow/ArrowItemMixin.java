/*
 * Mixin on class_1744 that adds no behaviour; its constructor only passes the settings to
 * class_1792.
 */
package com.selvavia.elysium.mixin.arrow;

import net.minecraft.class_1744;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1744.class)
public class ArrowItemMixin extends class_1792 {

	public ArrowItemMixin(class_1792.class_1793 settings) {
		super(settings);
	}
}
