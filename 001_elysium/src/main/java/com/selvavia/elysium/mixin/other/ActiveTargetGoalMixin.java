/*
 * Declares an empty mixin on class_1400, so nothing in that class is changed.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1400;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1400.class)
public class ActiveTargetGoalMixin {
}
