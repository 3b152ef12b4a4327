/*
 * Declares a mixin on GrapevinePotBlock with no fields, methods or injections.
 */
package com.selvavia.elysium.mixin.rank;

import org.spongepowered.asm.mixin.Mixin;

import satisfyu.vinery.block.GrapevinePotBlock;

@Mixin(GrapevinePotBlock.class)
public class GrapevinePotBlockMixin {
}
