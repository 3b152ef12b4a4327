/*
 * Changes class_1496 entities in several places. It gates method_6087 and method_5697 on
 * passengers and an owner UUID, and sets an upward velocity in field_15517 fluid before travel.
 * For three entity types, it replaces the child health and speed bonuses and child attributes with
 * Config values read on each use. It also overwrites two update methods; in method_5773 the
 * checked flag limits the config write to once per object, while goal stripping and timers run on
 * every call.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;

import java.util.UUID;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1324;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1496;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3486;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1496.class)
public abstract class AbstractHorseEntityMixin extends class_1308 {

	@Shadow
	@Nullable
	public abstract UUID method_6768();
	/**
	 * Per-object flag; it starts false and is set by the first method_5773 call. Nothing in this
	 * code resets it.
	 */
	@Unique
	private boolean checked=false;
	@Shadow
	public int field_6958;
	@Shadow
	public abstract boolean method_6725();
	@Shadow
	private int field_6973;
	@Shadow
	private boolean field_6960;
	@Shadow
	protected abstract double method_6774(class_5819 random);
	@Shadow
	protected abstract void method_6769(int count,boolean flag);

	protected AbstractHorseEntityMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Without passengers, a horse for which method_6725 holds can only be pushed by its owner.
	 */
	@Override
	protected void method_6087(class_1297 entity) {
		// When method_6768 is null, the condition holds for every entity, so super.method_6087 is
		// skipped for all of them. Once method_5782 is true, the super call always runs.
		// method_5697 below uses the same guard.
		if (!this.method_5782() && this.method_6725() && (this.method_6768() == null || !this.method_6768().equals(entity.method_5667())))
			return;
		super.method_6087(entity);
	}

	/**
	 * Without passengers, a horse for which method_6725 holds can only be pushed by its owner.
	 */
	@Override
	public void method_5697(class_1297 entity) {
		if (!this.method_5782() && this.method_6725() && (this.method_6768() == null || !this.method_6768().equals(entity.method_5667())))
			return;
		super.method_5697(entity);
	}

	/**
	 * @reason Make horses able to swim.
	 *
	 */
	@Inject(
			method = "travel",
			at = @At("HEAD")
	)
	private void injectSwimFix(class_243 movementInput, CallbackInfo ci) {
		class_1496 abstractHorse = (class_1496) (Object)this;
		// Only the vertical part of method_18798 is replaced, with a fixed 0.3, while x and z are
		// kept. This happens at the head of travel, before the original body runs.
		if (abstractHorse.method_5805() && abstractHorse.method_5777(class_3486.field_15517)) {
			class_243 vec3d = new class_243(abstractHorse.method_18798().field_1352, 0.3d, abstractHorse.method_18798().field_1350);
			abstractHorse.method_18799(vec3d);
		}
	}

	@Inject(
			method = "getChildHealthBonus",
			at = @At("HEAD"),
			cancellable = true
	)
	public void changeHealth(class_5819 random, CallbackInfoReturnable<Float> cir) {
		// The configured value is returned as is, with no use of the random argument. Other types
		// return before cancelling, so the original body runs.
		if (this.method_5864() == class_1299.field_6067) {
			cir.setReturnValue(Config.getData().donkeyHealth);
		} else if (this.method_5864() == class_1299.field_6057) {
			cir.setReturnValue(Config.getData().muleHealth);
		} else if (this.method_5864() == class_1299.field_6139) {
			cir.setReturnValue(Config.getData().horseHealth);
		} else {
			return;
		}
		cir.cancel();
	}




	@Inject(
		method = "getChildMovementSpeedBonus",
		at = @At("HEAD"),
		cancellable = true
	)
	public void changeSpeed(class_5819 random, CallbackInfoReturnable<Double> cir) {
		// Config speeds are cast to double for the Double result; the same fall-through rule as
		// changeHealth applies.
		if (this.method_5864() == class_1299.field_6067) {
			cir.setReturnValue((double)Config.getData().donkeySpeed);
		} else if (this.method_5864() == class_1299.field_6057) {
			cir.setReturnValue((double)Config.getData().muleSpeed);
		} else if (this.method_5864() == class_1299.field_6139) {
			cir.setReturnValue((double)Config.getData().horseSpeed);
		} else {
			return;
		}
		cir.cancel();
	}


	@Inject(
		method = "setChildAttributes",
		at = @At("HEAD"),
		cancellable = true
	)
	public void changeAttributes(class_1296 mate, class_1496 child, CallbackInfo ci) {
		// Jump strength is the mean of both parents' field_23728 values and one
		// method_6774(field_5974) value; e.g. 0.6 + 0.8 + 0.7 = 2.1, divided by 3 gives 0.7. It is
		// written before the type check, so children of other types also get it and then run the
		// original setChildAttributes.
		double jumpStrengthSum = this.method_26826(class_5134.field_23728) + mate.method_26826(class_5134.field_23728) + this.method_6774(this.field_5974);
		child.method_5996(class_5134.field_23728).method_6192(jumpStrengthSum / 3.0);

		double speed;
		float health;

		if (child.method_5864() == class_1299.field_6067) {
			speed = Config.getData().donkeySpeed;
			health = Config.getData().donkeyHealth;
		} else if (child.method_5864() == class_1299.field_6057) {
			speed = Config.getData().muleSpeed;
			health = Config.getData().muleHealth;
		} else if (child.method_5864() == class_1299.field_6139) {
			speed = Config.getData().horseSpeed;
			health = Config.getData().horseHealth;
		} else {
			return;
		}

		child.method_5996(class_5134.field_23716).method_6192((double)health);
		child.method_5996(class_5134.field_23719).method_6192(speed);

		// Cancelling skips the original setChildAttributes for the three matched child types, so
		// nothing from it is applied to those children.
		ci.cancel();
	}

	/**
	 * Occasionally heals the living horse on the server side.
	 */
	@Override
	@Overwrite
	public void method_6007() {
		super.method_6007();

		// The conditions short-circuit from left to right, so method_43048(900) is only called
		// when field_9236 is false and method_5805 holds. method_6025(1.0F) runs only when that
		// call returns 0 and field_6213 is 0.
		if (!this.field_6002.field_9236 && this.method_5805() && this.field_5974.method_43048(900) == 0 && this.field_6213 == 0)
			this.method_6025(1.0F);
	}

	/**
	 * Strips the idle AI goals, applies the configured health and speed once and advances the animation timers.
	 */
	@Override
	@Overwrite
	public void method_5773() {
		super.method_5773();
		// Removal runs on every call, not just the first, so goals of these seven types added to
		// field_6201 later are removed too.
		this.field_6201.method_35115().removeIf(prioritizedGoal -> (prioritizedGoal).method_19058() instanceof class_1394 ||
				(prioritizedGoal).method_19058() instanceof class_1374 ||
				(prioritizedGoal).method_19058() instanceof class_1353 ||
				(prioritizedGoal).method_19058() instanceof class_1347 ||
				(prioritizedGoal).method_19058() instanceof class_1391 ||
				(prioritizedGoal).method_19058() instanceof class_1361 ||
				(prioritizedGoal).method_19058() instanceof class_1376);
		// Each attribute instance is null-checked before method_6192. The flag is also set for
		// non-matching types, so they are tested only once.
		if (!checked) {
			if (method_5864() == class_1299.field_6067) {
				class_1324 instance =this.method_5996(class_5134.field_23716);
				if (instance != null) {
					instance.method_6192(Config.getData().donkeyHealth);
				}
				instance =this.method_5996(class_5134.field_23719);
				if (instance != null) {
					instance.method_6192(Config.getData().donkeySpeed);
				}
			}else if (method_5864() == class_1299.field_6057) {
				class_1324 instance =this.method_5996(class_5134.field_23716);
				if (instance != null) {
					instance.method_6192(Config.getData().muleHealth);
				}
				instance =this.method_5996(class_5134.field_23719);
				if (instance != null) {
					instance.method_6192(Config.getData().muleSpeed);
				}
			}else if (method_5864() == class_1299.field_6139) {
				class_1324 instance =this.method_5996(class_5134.field_23716);
				if (instance != null) {
					instance.method_6192(Config.getData().horseHealth);
				}
				instance =this.method_5996(class_5134.field_23719);
				if (instance != null) {
					instance.method_6192(Config.getData().horseSpeed);
				}
			}
			checked = true;
		}

		// field_6973 only counts once something else sets it above 0. Starting from 1, it reaches
		// 31 on the thirtieth call, which resets it and calls method_6769(64, false).
		if (this.field_6973 > 0 && ++this.field_6973 > 30) {
			this.field_6973 = 0;
			this.method_6769(64, false);
		}
		// field_6958 counts the same way up to 300, then resets with no follow-up call; at 0 it
		// stays idle.
		if (this.field_6958 > 0) {
			this.field_6958++;
			if (this.field_6958 > 300)
				this.field_6958 = 0;
		}
	}

}
