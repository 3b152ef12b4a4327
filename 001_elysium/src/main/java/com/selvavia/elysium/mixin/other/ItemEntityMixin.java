/*
 * A mixin on class_1542 with no members, so it changes nothing.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1542.class)
public class ItemEntityMixin {

}
