/*
 * Mixin into class_1657 that adds custom gameplay rules to the player. Hooks consult
 * InhibitionEffect to block attacking, swinging, block breaking, interacting, jumping, mounting
 * and sneaking. The attack path is changed in several ways: two boolean locals are forced false,
 * the damage argument can gain a custom critical bonus, and attack can stop at the knockback call.
 * Interaction with the main hand drives a Contract ownership flow. Arrow selection is filtered by
 * hunter tier tags, method_7351 is replaced by a speed formula built on registry attributes and
 * effects, and hits from a MutantSkeleton go through a separate damage routine.
 */
package com.selvavia.elysium.mixin.other;

import com.bawnorton.mixinsquared.TargetHandler;
import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.item.Contract;
import com.selvavia.elysium.registry.AttributeRegistry;
import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.registry.PowerTypeRegistry;
import com.selvavia.elysium.registry.StatusEffectRegistry;
import com.selvavia.elysium.util.Const;
import com.llamalad7.mixinextras.sugar.Local;
import com.miskatonicmysteries.common.feature.entity.TatteredPrinceEntity;

import fuzs.mutantmonsters.world.entity.mutant.MutantSkeleton;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.VariableIntPower;

import java.sql.Timestamp;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1292;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1322;
import net.minecraft.class_1542;
import net.minecraft.class_1656;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1702;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1829;
import net.minecraft.class_1890;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3445;
import net.minecraft.class_3468;
import net.minecraft.class_3486;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6025;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Slice;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Priority 999 is below the Mixin default of 1000, so this mixin is applied before mixins with
 * default priority on the same target.
 */
@Mixin(value = class_1657.class, priority = 999)
public abstract class PlayerEntityMixin extends class_1309 {

	/**
	 * The arrow search in getArrowType walks this field's slots, and method_7351 takes its base
	 * speed from it.
	 */
	@Shadow @Final private class_1661 field_7514;
	/**
	 * getArrowType reads field_7477 from this field to decide whether a failed arrow search clears
	 * the result.
	 */
	@Shadow @Final private class_1656 field_7503;

	protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Registers the mod's attributes on the builder that the target returns, so the method_26825
	 * reads in this class find an instance on every player. The settings allow=1 and require=1
	 * make mixin application fail unless exactly one injection point matches.
	 */
	@Inject(method = "createPlayerAttributes()Lnet/minecraft/entity/attribute/DefaultAttributeContainer$Builder;", allow=1, require=1, at = @At("RETURN"))
	private static void additionalEntityAttributes$addPlayerAttributes(CallbackInfoReturnable<class_5132.class_5133> info) {
		info.getReturnValue().method_26867(AttributeRegistry.GENERIC_CRITICAL_DAMAGE);
		info.getReturnValue().method_26867(AttributeRegistry.GENERIC_CRITICAL_CHANCE);
		info.getReturnValue().method_26867(AttributeRegistry.RANGED_CRITICAL_CHANCE);
		info.getReturnValue().method_26867(AttributeRegistry.RANGED_CRITICAL_DAMAGE);
		info.getReturnValue().method_26867(class_5134.field_23722);
		info.getReturnValue().method_26867(AttributeRegistry.KNOCKBACK_PUNCH);
		info.getReturnValue().method_26867(AttributeRegistry.QUICK_CHARGE);
		info.getReturnValue().method_26867(AttributeRegistry.DIG_SPEED);
	}

	/**
	 * These shadows let the injected code call the target's own members; mutantSkeleton uses
	 * method_6067, method_7339 and method_7322 to repeat the damage bookkeeping.
	 */
	@Shadow public abstract class_1799 method_6118(class_1304 slot);

	@Shadow public abstract class_1702 method_7344();

	@Shadow public abstract boolean method_7332(boolean ignoreHunger);

	@Shadow public abstract void method_7353(class_2561 message, boolean actionBar);

	@Shadow protected abstract void method_16475(class_2394 particleEffect);

	@Shadow public abstract void method_7277(class_1297 entity);

	@Shadow public abstract void method_7342(class_3445<?> stat, int amount);

	@Shadow public abstract void method_7322(float exhaustion);

	@Override
	@Shadow public abstract float method_6067();

	@Shadow public abstract void method_7339(class_2960 stat, int amount);

	/**
	 * Replaces local slot 8 of attack with false at the third conditional jump after the second
	 * isSprinting() call, so the branch that this jump tests is never taken.
	 */
	@ModifyVariable(method = "attack", index = 8, at = @At(value = "JUMP", ordinal = 2), slice = @Slice(from = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;isSprinting()Z", ordinal = 1)))
	private boolean attackMixin(boolean flag) {
		return false;
	}

	/**
	 * Each store to the third boolean local of attack is replaced with false, so later reads of
	 * that local see false whatever was computed.
	 */
	@ModifyVariable(method = "attack", ordinal = 2, at = @At("STORE"))
	private boolean attack(boolean flag) {
		return false;
	}

	// Rolls a custom critical hit scaled by the main hand item's attribute modifier
	@ModifyArg(method = "attack", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z"), index = 1)
	private float attack(float damage) {
		// Math.random() is in [0,1), so a GENERIC_CRITICAL_CHANCE of 0.25 gives a critical on
		// about one hit in four, 1.0 or more on every hit, and 0 on none. The main hand item must
		// also have at least one modifier for attribute field_23721 in slot field_6173.
		if (Math.random() < this.method_26825(AttributeRegistry.GENERIC_CRITICAL_CHANCE) && !(this.method_6047().method_7909().method_7844(class_1304.field_6173).get(class_5134.field_23721).isEmpty())) {
			List<class_1322> l = this.method_6047().method_7909().method_7844(class_1304.field_6173).get(class_5134.field_23721).stream().toList();
			if (!l.isEmpty()) {
				this.method_37908().method_43128(null, this.method_23317() + 0.5D, this.method_23318() + 0.6f, this.method_23321() + 0.5D, class_3417.field_15016, class_3419.field_15248, 1.0f, 1.0f);
				// Only the first modifier counts: with damage 7, a modifier value of 5 and
				// GENERIC_CRITICAL_DAMAGE 0.5, the result is 7 + (5 + 1) * 0.5 = 10.
				return (float) (damage + ((l.get(0).method_6186() + 1.0) * this.method_26825(AttributeRegistry.GENERIC_CRITICAL_DAMAGE)));
			}
		}
		return damage;
	}

	/**
	 * When noBreak holds, the method reports the block as restricted and the target's own check is
	 * skipped; otherwise the target logic runs.
	 */
	@Inject(method = "isBlockBreakingRestricted", at = @At("HEAD"), cancellable = true)
	public void isBlockBreakingRestricted(class_1937 world, class_2338 pos, class_1934 gameMode, CallbackInfoReturnable<Boolean> cir) {
		if (InhibitionEffect.noBreak((class_1657) (Object) this)) {
			cir.setReturnValue(true);
		}
	}

	/**
	 * ci.cancel() does not return from this handler, so the GRACE check below still runs when
	 * noAttack has cancelled the attack.
	 */
	@Inject(method = "attack", at = @At("HEAD"), cancellable = true)
	public void removeGrace(class_1297 target, CallbackInfo ci) {
		if (InhibitionEffect.noAttack((class_1657) (Object) this)) {
			ci.cancel();
		}
		// GRACE is touched only when the target is a class_3222; any exception from method_5589 is
		// swallowed, so the attack still goes ahead.
		if (this.method_6059(StatusEffectRegistry.GRACE) && target instanceof class_3222) {
			try {
				this.method_6112(StatusEffectRegistry.GRACE).method_5589(this);
			} catch (Exception ignored) { }
		}
	}

	@Inject(method = "attackLivingEntity", at = @At("HEAD"), cancellable = true)
	public void denyAttack(class_1309 target, CallbackInfo ci) {
		if (InhibitionEffect.noAttack((class_1657) (Object) this)) {
			ci.cancel();
		}
	}

	/**
	 * When noAttack holds, super is skipped and the call does nothing.
	 */
	@Override
	public void method_23667(class_1268 hand, boolean fromServerPlayer) {
		if (InhibitionEffect.noAttack((class_1657) (Object) this)) {
			return;
		}
		super.method_23667(hand, fromServerPlayer);
	}

	/**
	 * Cancelling at this call returns from attack right there, so the knockback call and all of
	 * attack after it are skipped, not only the knockback.
	 */
	@Inject(method = "attack", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;takeKnockback(DDD)V"), cancellable = true)
	private void knockback(class_1297 target, CallbackInfo ci) {
		// Continues only when the main hand item's default stack is not equal to
		// class_1799.field_8037 and the item is a class_1829 or a class_1753.
		if (this.method_6118(class_1304.field_6173).method_7909().method_7854().equals(class_1799.field_8037) || (!(this.method_6118(class_1304.field_6173).method_7909() instanceof class_1829) && !(this.method_6118(class_1304.field_6173).method_7909() instanceof class_1753)))
			ci.cancel();
		if (target instanceof TatteredPrinceEntity) {
			ci.cancel();
		}
	}

	@Inject(method = "interact", at = @At("HEAD"), cancellable = true)
	private void interact(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		// Under noInteract the interaction fails and none of the branches below run.
		if (InhibitionEffect.noInteract((class_1657) (Object) this)) {
			cir.setReturnValue(class_1269.field_5814);
			return;
		}
		// Everything below runs only when method_8608() is false and the hand is
		// class_1268.field_5808; otherwise the target's own interact runs unchanged.
		if (!method_37908().method_8608() && hand == class_1268.field_5808) {
			class_1799 stack = ((class_1657) (Object) this).method_5998(hand);
			if (stack.method_7909() instanceof Contract) {
				// Contracts act only on entities in the Const.ELYSIUM_OWNER type tag; used on
				// other entities, the contract falls through to the target's logic.
				if (entity.method_5864().method_20210(Const.ELYSIUM_OWNER)) {
					if (Contract.isContractFilled(stack)) {
						if (Contract.isContractValid(stack, entity)) {
							if (Contract.isTargetOwned((class_1657) (Object) this, entity)) {
								if (!((class_1657) (Object) this).method_37908().field_9236) {
									((class_1657) (Object) this).method_7353(class_2561.method_43471("text.elysium.same_owner"), true);
								}
								cir.setReturnValue(class_1269.field_5812);
							} else {
								try {
									class_2487 nbtCompound = stack.method_7969();
									// The "created" tag is read as a string and parsed; a missing
									// tag, a null compound or a non-numeric value throws, and the
									// catch below logs it and still returns field_5812.
									Long created = Long.valueOf(nbtCompound.method_10580("created").method_10714());
									Timestamp timestamp = new Timestamp(System.currentTimeMillis());
									Long time = timestamp.getTime();
									// diff is in milliseconds and is divided with integer
									// division: 29999 ms gives 29 and transfers the contract,
									// while 30000 ms gives 30 and reports time_expired.
									Long diff = time - created;
									// The contract can only be handed over within 30 seconds of being filled
									if ((diff / 1000L) < 30L) {
										((Contract) stack.method_7909()).transferOwnership((class_1657) (Object) this, entity);
										// Runs only after transferOwnership returns normally; if
										// it throws, the stack is left alone and the catch handles
										// it.
										stack.method_7934(1);
										((class_1657) (Object) this).field_6002.method_43128(null, ((class_1657) (Object) this).method_23317(), ((class_1657) (Object) this).method_23318(), ((class_1657) (Object) this).method_23321(),
												class_3417.field_17481, class_3419.field_15254, 1.5f, 1f + (((class_1657) (Object) this).field_6002.field_9229.method_43057() - ((class_1657) (Object) this).field_6002.field_9229.method_43057()) * 0.4f);
										cir.setReturnValue(class_1269.field_5812);
									} else {
										((class_1657) (Object) this).method_7353(class_2561.method_43471("text.elysium.time_expired"), true);
										cir.setReturnValue(class_1269.field_5812);
									}
								} catch (Exception e) {
									Elysium.LOGGER.info(e.getMessage());
									e.printStackTrace();
									cir.setReturnValue(class_1269.field_5812);
								}
							}
						} else {
							((class_1657) (Object) this).method_7353(class_2561.method_43471("text.elysium.contract_fail"), true);
							cir.setReturnValue(class_1269.field_5812);
						}
					} else {
						// A blank contract is filled only if this player already owns the target
						// or Contract.canSteal allows it; otherwise the player sees contract_fail.
						if (!Contract.isTargetOwned((class_1657) (Object) this, entity) && !Contract.canSteal(entity)) {
							if (!((class_1657) (Object) this).method_37908().field_9236) {
								((class_1657) (Object) this).method_7353(class_2561.method_43471("text.elysium.contract_fail"), true);
							}
							cir.setReturnValue(class_1269.field_5812);
						} else {
							Contract.fillContract(stack, (class_1657) (Object) this, entity);
							((class_1657) (Object) this).field_6002.method_43128(null, ((class_1657) (Object) this).method_23317(), ((class_1657) (Object) this).method_23318(), ((class_1657) (Object) this).method_23321(),
									class_3417.field_17481, class_3419.field_15254, 1.5f, 1f + (((class_1657) (Object) this).field_6002.field_9229.method_43057() - ((class_1657) (Object) this).field_6002.field_9229.method_43057()) * 0.4f);
							cir.setReturnValue(class_1269.field_5812);
						}
					}
				}
			} else if (entity.method_5864().method_20210(Const.ELYSIUM_OWNER)) {
				// A non-contract item claims an unowned tagged entity for this player. A
				// class_6025 or class_1321, an entity whose saved NBT has a "Tame" key, or one
				// with an existing owner is never claimed; without a claim no result is set, so
				// vanilla interact continues.
				if (!Contract.isTargetOwned((class_1657) (Object) this, entity)) {
					// Saving the entity into a new compound is the only way this code checks for a
					// "Tame" key.
					class_2487 nbtCompound = new class_2487();
					entity.method_5647(nbtCompound);
					if (!(entity instanceof class_6025) && nbtCompound.method_10580("Tame") == null && !(entity instanceof class_1321) && !Contract.hasOwner(entity)) {
						Contract.setEntityOwner(entity, (class_1657) (Object) this);
						((class_1657) (Object) this).method_7353(class_2561.method_43471("text.elysium.first_owner"), true);
						cir.setReturnValue(class_1269.field_5812);
					}
				}
			} else if (entity instanceof class_1657) {
				try {
					int value = 0;
					if (PowerHolderComponent.KEY.get(entity).hasPower(PowerTypeRegistry.FADE_SWITCH)) {
						Power power = PowerHolderComponent.KEY.get(entity).getPower(PowerTypeRegistry.FADE_SWITCH);
						if (power instanceof VariableIntPower vip) {
							value = vip.getValue();
						}
					}
					// Only an empty stack with value 0 ends the interaction with field_5811. A
					// status of length 0 or 1 sends nothing. A null status or a failed lookup
					// throws, the exception is swallowed, and no result is set.
					if (stack.method_7960() && value == 0) {
						String status = CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).getPlayerStatus(entity.method_5667());
						if (status.length() > 1) {
							method_43496(class_2561.method_43470("Noti " + CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).getPlayerStatus(entity.method_5667())));
						}
						cir.setReturnValue(class_1269.field_5811);
					}
				} catch (Exception ignored) {}
			}
		}
	}

	// Weapons tagged with a hunter tier only accept arrows of the matching tier
	@Inject(method = "getArrowType", at = @At("RETURN"), cancellable = true)
	public void getArrowType(class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
		// Acts only when the target found an arrow; the check compares by reference with
		// class_1799.field_8037.
		if (cir.getReturnValue() != class_1799.field_8037) {
			int tier = -1;
			// Scans the tags elysium:weapons/class/hunter/0 to /5 and keeps the first match
			// (setting i = 6 ends the loop); tier stays -1 when no tag matches.
			for (int i = 0; i < 6; i++) {
				if (stack.method_31573(class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "weapons/class/hunter/" + i)))) {
					tier = i;
					i = 6;
				}
			}
			Predicate<class_1799> predicate = ((class_1811) stack.method_7909()).method_19268();
			for (int i = 0; i < this.field_7514.method_5439(); ++i) {
				class_1799 slotStack = this.field_7514.method_5438(i);
				if (tier != -1) {
					// A tiered weapon needs the matching arrow tag: for tier 2, only stacks tagged
					// elysium:arrow_t2 that also pass the weapon's predicate are picked.
					if (predicate.test(slotStack) && slotStack.method_31573(class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "arrow_t" + tier)))) {
						cir.setReturnValue(slotStack);
						return;
					}
				} else {
					if (predicate.test(slotStack)) {
						cir.setReturnValue(slotStack);
						return;
					}
				}
				// This is reached for each slot that did not match. Setting the result to empty
				// here is overwritten if a later slot matches. The net result is the first
				// matching slot; if none matches, it is the empty stack when field_7477 is false,
				// or the target's original choice when it is true.
				if (!this.field_7503.field_7477) {
					cir.setReturnValue(class_1799.field_8037);
				}
			}
		}
	}

	/**
	 * The whole body is replaced, so none of the target's own logic for this method runs.
	 */
	@Overwrite
	public float method_7351(class_2680 block) {
		float speed = this.field_7514.method_7370(block);
		if (speed > 1.0F) {
			int i = class_1890.method_8234(this);
			class_1799 itemStack = this.method_6047();
			if (i > 0 && !itemStack.method_7960()) {
				// Level i adds i*i + 1 to any base speed above 1: base 8 with i = 3 gives 8 + 10 =
				// 18.
				speed += (float)(i * i + 1);
			}
		}
		if (class_1292.method_5576(this)) {
			// HASTE_SONG applies only when method_5576 is false. Each HASTE_SONG amplifier step
			// adds 2.5%: amplifier 0 gives ×1.025 and amplifier 3 gives ×1.1.
			speed *= 1.0F + (float)(class_1292.method_5575(this) + 1) * 0.2F;
		} else if (this.method_6059(StatusEffectRegistry.HASTE_SONG)) {
			speed *= 1.0F + (float)(this.method_6112(StatusEffectRegistry.HASTE_SONG).method_5578() + 1) * 0.025F;
		}
		// DIG_SPEED scales by 1 + value, so 0.5 turns 18 into 27.
		speed *= (float) (1.0 + this.method_26825(AttributeRegistry.DIG_SPEED));
		if (this.method_6059(class_1294.field_5901)) {
			// Amplifiers 0, 1 and 2 map to 0.3, 0.09 and 0.0027; any other amplifier, including
			// negative values, falls to the default 0.00081.
			float multiplier = switch (this.method_6112(class_1294.field_5901).method_5578()) {
				case 0 -> 0.3F;
				case 1 -> 0.09F;
				case 2 -> 0.0027F;
				default -> 0.00081F;
			};
			speed *= multiplier;
		}
		// The two divisions by 5 stack, so both conditions together cut speed to one twenty-fifth.
		if (this.method_5777(class_3486.field_15517) && !class_1890.method_8200(this)) {
			speed /= 5.0F;
		}
		if (!this.field_5952) {
			speed /= 5.0F;
		}

		return speed;
	}

	// Mutant skeleton hits deal the configured damage instead of the incoming amount
	@Inject(method = "applyDamage", at = @At("HEAD"), cancellable = true)
	public void mutantSkeleton(class_1282 source, float amount, CallbackInfo ci) {
		// Only hits whose method_5529() is a MutantSkeleton and whose method_5533() is false are
		// handled here; all other damage reaches the target's applyDamage.
		if (source.method_5529() instanceof MutantSkeleton && !source.method_5533()) {
			if (!this.method_5679(source)) {
				// The incoming amount is discarded; the config "damage" entry, or 6.0 if it is
				// missing, goes through the two reductions in the same order as below.
				amount = Config.getMobsData().mutant_skeleton.getOrDefault("damage", 6.0).floatValue();
				amount = this.method_6132(source, amount);
				amount = this.method_6036(source, amount);
				float originalAmount = amount;
				if (this.method_6067() != 0.0f) {
					// With amount 10 and method_6067() at 4, amount becomes 6, the new value is 4
					// - 4 = 0, and absorbed = 4 is recorded as 40.
					amount = Math.max(amount - this.method_6067(), 0.0f);
					this.method_6073(this.method_6067() - (originalAmount - amount));
					float absorbed = originalAmount - amount;
					// The stat is recorded only for positive values below the bound, scaled by 10
					// and rounded to an int.
					if (absorbed > 0.0f && absorbed < 3.4028235E37F) {
						this.method_7339(class_3468.field_15365, Math.round(absorbed * 10.0f));
					}
				}
				if (amount != 0.0f) {
					this.method_7322(source.method_5528());
					float oldHealth = this.method_6032();
					// oldHealth is captured before health is lowered, so method_5547 receives the
					// health before and after the hit.
					this.method_6033(this.method_6032() - amount);
					this.method_6066().method_5547(source, oldHealth, amount);
					if (amount < 3.4028235E37F) {
						this.method_7339(class_3468.field_15388, Math.round(amount * 10.0f));
					}
				}
			}
			// Cancels whenever the attacker condition holds, including when method_5679(source) is
			// true, so the target's applyDamage never runs for these hits.
			ci.cancel();
		}
	}


	/**
	 * Through MixinSquared this targets the increaseBaseMiningLevel handler that artifacts'
	 * PlayerMixin adds; cancelling at its head means that handler never runs and leaves cir
	 * untouched.
	 */
	@TargetHandler(mixin = "artifacts.mixin.item.diggingclaws.PlayerMixin", name = "increaseBaseMiningLevel", prefix = "handler")
	@Inject(method = "@MixinSquared:Handler", at = @At(value = "HEAD"), cancellable = true)
	public void miningLevelClaws(class_2680 block, CallbackInfoReturnable<Boolean> cir, CallbackInfo ci) {
		ci.cancel();
	}

	@Inject(method = "dropItem(Lnet/minecraft/item/ItemStack;ZZ)Lnet/minecraft/entity/ItemEntity;", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/ItemEntity;setPickupDelay(I)V"))
	public void logDrop(class_1799 stack, boolean throwRandomly, boolean retainOwnership, CallbackInfoReturnable<class_1542> cir, @Local class_1542 itemEntity) {
		Elysium.LOGGER.info(((class_1657) (Object) this).method_5477().getString() + " dropped [" + stack + "] at " + itemEntity.method_24515().method_23854());
	}

	@Inject(method = "jump", at = @At("HEAD"), cancellable = true)
	public void noJump(CallbackInfo ci) {
		if (InhibitionEffect.noJump((class_1657) (Object) this)) {
			ci.cancel();
		}
	}

	/**
	 * Returning true forces dismount whenever noMounts holds; otherwise the target's own result
	 * stands.
	 */
	@Inject(method = "shouldDismount", at = @At("HEAD"), cancellable = true)
	public void noMounts(CallbackInfoReturnable<Boolean> cir) {
		if (InhibitionEffect.noMounts((class_1657) (Object) this)) {
			cir.setReturnValue(true);
		}
	}

	@Override
	public boolean method_5715() {
		// Because of short-circuiting, super is not called at all while noSneak holds.
		return !InhibitionEffect.noSneak((class_1657) (Object) this) && super.method_5715();
	}

	@Override
	public boolean method_21751() {
		return !InhibitionEffect.noSneak((class_1657) (Object) this) && super.method_21751();
	}

}
