/*
 * Mixin on class_5272 with no members, so it adds or changes nothing in the target.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_5272;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_5272.class)
public class ModelPredicateProviderRegistryMixin {

}
