/*
 * Applies to ShieldType without adding or changing any member.
 */
package com.selvavia.elysium.mixin.other;

import com.magistuarmory.item.ShieldType;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ShieldType.class)
public class ShieldTypeMixin {
}
