/*
 * Adds owner accessors to the horse entity class, both built on the shadowed method_6768 that
 * returns the stored owner UUID. method_6139 passes that UUID through unchanged, and tem$getOwner
 * resolves it to an entity in this world.
 */
package com.selvavia.elysium.mixin.tamable;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1496;
import net.minecraft.class_1937;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1496.class)
public abstract class AbstractHorseEntityMixin extends class_1429 {

	@Shadow
	@Nullable
	public abstract UUID method_6768();

	protected AbstractHorseEntityMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Unique
	public UUID method_6139() {
		return this.method_6768();
	}

	/**
	 * Looks up the owner player by UUID in this entity's world.
	 */
	@Nullable
	public class_1297 tem$getOwner() {
		try {
			UUID uuid = method_6768();
			// Yields null when no UUID is stored, and the catch below also turns an
			// IllegalArgumentException from the lookup into null.
			return uuid == null ? null : this.field_6002.method_18470(uuid);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

}
