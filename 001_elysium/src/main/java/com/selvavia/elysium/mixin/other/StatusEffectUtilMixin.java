/*
 * Targets class_1292 but declares no members, so it adds nothing.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1292;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1292.class)
public class StatusEffectUtilMixin {
}
