/*
 * Through @Overwrite, DragonEntity's method_5773 becomes a single call to FlyingMountEntity's
 * method_5773, dropping any per-tick work DragonEntity defined there for every instance.
 */
package com.selvavia.elysium.mixin.entitys;

import com.yahoo.chirpycricket.mythicmounts.entity.FlyingMountEntity;
import com.yahoo.chirpycricket.mythicmounts.entity.mounts.DragonEntity;
import com.yahoo.chirpycricket.mythicmounts.registery.Entities;

import net.minecraft.class_1299;
import net.minecraft.class_1498;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(DragonEntity.class)
public abstract class DragonEntityMixin extends FlyingMountEntity {

	public DragonEntityMixin(class_1299<? extends class_1498> type, class_1937 worldIn, Entities.EntityKey mountKey) {
		super(type, worldIn, mountKey);
	}

	// Replaces the dragon's own tick with the parent's
	@Override
	@Overwrite
	public void method_5773() {
		// Once merged into DragonEntity, super resolves to FlyingMountEntity, the class this mixin
		// extends.
		super.method_5773();
	}
}
