/*
 * Runs after the target's initAttributes and replaces two attribute base values with speed and
 * health from Config. Which values apply depends on which of three entity type constants this
 * entity has; any other type keeps what initAttributes set. It also overrides method_5642 to
 * return super.method_42167().
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1496;
import net.minecraft.class_1498;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1498.class)
public class HorseEntityMixin extends class_1496 {

	/**
	 * Exists only so the class compiles against its superclass constructor.
	 */
	protected HorseEntityMixin(class_1299<? extends class_1496> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Inject(
			method = "initAttributes",
			at = @At("TAIL")
	)
	public void customAttributes(class_5819 random, CallbackInfo ci) {
		double speed;
		float health;

		// The branch whose type constant matches picks the donkey, mule or horse settings from
		// Config.getData(). The final else returns before anything is written.
		if (this.method_5864() == class_1299.field_6067) {
			speed = Config.getData().donkeySpeed;
			health = Config.getData().donkeyHealth;
		} else if (this.method_5864() == class_1299.field_6057) {
			speed = Config.getData().muleSpeed;
			health = Config.getData().muleHealth;
		} else if (this.method_5864() == class_1299.field_6139) {
			speed = Config.getData().horseSpeed;
			health = Config.getData().horseHealth;
		} else {
			return;
		}

		// health is a float and is widened to double here. field_23716 gets health and field_23719
		// gets speed.
		this.method_5996(class_5134.field_23716).method_6192(health);
		this.method_5996(class_5134.field_23719).method_6192(speed);
	}

	@Nullable
	@Override
	public class_1297 method_5642() {
		return super.method_42167();
	}
}
