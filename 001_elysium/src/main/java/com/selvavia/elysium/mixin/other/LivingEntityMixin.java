/*
 * Hooks living-entity code to register extra attributes, hide particles for players whose
 * shadow-invisibility power is active, replace the damage-reduction step, and reshape incoming
 * damage and knockback. Each check of the INVISIBILITY_SHADOW power requires it to be held, active
 * and above zero. The head injection on damage cancels hits under GRACE or inside claims with the
 * PvP-arena augment disabled. It also adds spell-school damage for spell-weapon hits and moves a
 * mob's aggro between players by their class. The unique amount field keeps the damage that last
 * moved the target. Night-vision lookups also accept the NIGHT_VISION_SONG effect.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.registry.AttributeRegistry;
import com.selvavia.elysium.registry.PowerTypeRegistry;
import com.selvavia.elysium.registry.StatusEffectRegistry;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;
import com.llamalad7.mixinextras.sugar.Local;
import com.miskatonicmysteries.common.feature.entity.TatteredPrinceEntity;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.block.SelectiveClaimAugmentBlock;
import draylar.goml.other.StatusEnum;
import draylar.goml.registry.GOMLAugments;
import draylar.goml.registry.GOMLBlocks;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.ResourcePower;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.util.Map;

import net.minecraft.class_1280;
import net.minecraft.class_1282;
import net.minecraft.class_1284;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1829;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.spell_engine.api.item.weapon.SpellWeaponItem;
import net.spell_engine.api.item.weapon.StaffItem;
import net.spell_power.api.MagicSchool;
import net.spell_power.api.SpellDamageSource;
import net.spell_power.api.attributes.SpellAttributeEntry;
import net.spell_power.api.attributes.SpellAttributes;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The very high priority makes this mixin's overwrite win over lower-priority mixins that target
 * the same method.
 */
@Mixin(value = class_1309.class, priority = 999999)
public abstract class LivingEntityMixin extends class_1297 {
	public LivingEntityMixin(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Shadow public abstract void method_6005(double strength, double x, double z);

	@Shadow public abstract boolean method_6059(class_1291 effect);

	@Shadow public abstract class_1799 method_6118(class_1304 slot);

	@Shadow protected abstract void method_6069();

	@Shadow public abstract double method_26825(class_1320 attribute);

	@Shadow @Nullable public abstract class_1293 method_6112(class_1291 effect);

	@Shadow @Final private Map<class_1291, class_1293> field_6280;
	/**
	 * Per-entity damage of the hit that last switched this mob's target; starts at 0 and is
	 * written only through setAmount.
	 */
	@Unique private float amount = 0.0f;

	/**
	 * Adds the three mod attributes to the builder that createLivingAttributes returns, so every
	 * living entity carries them. require and allow of 1 make the injection fail unless it applies
	 * exactly once.
	 */
	@Inject(method = "createLivingAttributes()Lnet/minecraft/entity/attribute/DefaultAttributeContainer$Builder;", require = 1, allow = 1, at = @At(value = "RETURN"))
	private static void additionalEntityAttributes$addPlayerAttributes(CallbackInfoReturnable<class_5132.class_5133> info) {
		info.getReturnValue().method_26867(AttributeRegistry.MAGIC_RESIST);
		info.getReturnValue().method_26867(AttributeRegistry.ARMOR_UNBREAKING);
		info.getReturnValue().method_26867(AttributeRegistry.SPELL_MALUS);
	}

	//Made an own method for the shadow invisibility power so that landing particles aren't drawn while it is active
	@Redirect(
		method = "fall",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/block/BlockState;isAir()Z"
		)

	)
	private boolean fall(class_2680 instance) {
		// When method_31747 is false the original isAir result is returned unchanged.
		if (!method_31747()) return instance.method_26215();
		class_1309 livingEntity = (class_1309) (Object) this;
		if (livingEntity instanceof class_1657 playerEntity) {
			PowerHolderComponent component = PowerHolderComponent.KEY.get(playerEntity);
			// Returning true makes fall treat the landed-on block as air.
			if (component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW) && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive() && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).getValue() > 0) return true;
		}
		return instance.method_26215();
	}

	//Made an own method for the shadow invisibility power so that effect particles aren't drawn while it is active
	@Redirect(
		method = "tickStatusEffects",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/world/World;addParticle(Lnet/minecraft/particle/ParticleEffect;DDDDDD)V"
		)
	)
	private void addParticle(class_1937 instance, class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		// Every branch forwards to the real addParticle except a player whose shadow power is
		// active with a positive value, whose particle is dropped.
		if (!method_31747()) instance.method_8406(parameters, x, y, z, velocityX, velocityY, velocityZ);
		else if ((class_1309) (Object) this instanceof class_1657 playerEntity) {
			PowerHolderComponent component = PowerHolderComponent.KEY.get(playerEntity);
			if (!component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW) || !component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive() || !(component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).getValue() > 0)) instance.method_8406(parameters, x, y, z, velocityX, velocityY, velocityZ);
		} else instance.method_8406(parameters, x, y, z, velocityX, velocityY, velocityZ);
	}

	@Inject(method = "spawnConsumptionEffects", at = @At("HEAD"), cancellable = true)
	private void spawnConsumptionEffects(class_1799 stack, int particleCount, CallbackInfo ci) {
		if (!method_31747()) return;
		if ((class_1309)(Object) this instanceof class_1657 playerEntity) {
			PowerHolderComponent component = PowerHolderComponent.KEY.get(playerEntity);
			// Cancelling at the head skips the whole consumption-effects method for that call.
			if (component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW) && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive() && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).getValue() > 0) ci.cancel();
		}
	}


	@Inject(method = "updatePotionVisibility", at = @At("HEAD"), cancellable = true)
	public void noParticles(CallbackInfo ci) {
		if ((class_1309)(Object) this instanceof class_1657 playerEntity) {
			PowerHolderComponent component = PowerHolderComponent.KEY.get(playerEntity);
			if (component.hasPower(PowerTypeRegistry.INVISIBILITY_SHADOW) && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).isActive() && component.getPower(PowerTypeRegistry.INVISIBILITY_SHADOW).getValue() > 0) {
				// Runs the shadowed method_6069 in place of the original body, which the cancel
				// then skips.
				method_6069();
				ci.cancel();
			}
		}
	}

	@Overwrite
	protected float method_6036(class_1282 source, float amount) {
		if (this.method_6059(StatusEffectRegistry.RESISTANCE_SONG)) {
			// Each song level takes 5%: amplifier 0 turns 10 damage into 9.5, amplifier 2 into
			// 8.5; from amplifier 19 the factor reaches zero or less and damage is clamped to 0.
			float value  = (float) (amount * (1.0-((this.method_6112(StatusEffectRegistry.RESISTANCE_SONG).method_5578()+1)*0.05)));
			if (value > 0.0f)  amount = value;
			else amount = 0.0f;
		}

		//magic resistance reduces spell damage
		if (source instanceof SpellDamageSource && this.method_26825(AttributeRegistry.MAGIC_RESIST) > 0) amount -= (float) (amount * this.method_26825(AttributeRegistry.MAGIC_RESIST));

		if (source.method_5504()) return amount;
		if (this.method_6059(class_1294.field_5907) && source != class_1282.field_5849) {
			// 10% plus 10% per level: amplifier 0 cuts 10%, amplifier 4 cuts 50%; from amplifier 9
			// reducedBy is at least amount, so damage becomes 0. field_5849 sources skip this.
			double reduction = this.method_6112(class_1294.field_5907).method_5578() * 0.1 + 0.1;
			float reducedBy = (float) (amount * reduction);
			if (reducedBy < amount) amount -= reducedBy;
			else amount = 0.0f;
		}
		// Non-positive amounts return 0 here, before the method_44327 and enchantment checks.
		if (amount <= 0.0f) {
			return 0.0f;
		}
		if (source.method_44327()) return amount;
		// The method_5497 scaling runs only when method_8219 over method_5661 and the source gives
		// a positive k.
		int k = class_1890.method_8219(this.method_5661(), source);
		if (k > 0) amount = class_1280.method_5497(amount, k);
		return amount;
	}

	@Inject(at = @At(value = "HEAD"), method = "damage", cancellable = true)
	private void actual(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// GRACE makes damage return false, so no hit lands.
		if (this.method_6059(StatusEffectRegistry.GRACE)) {
			cir.setReturnValue(false);
			cir.cancel();
			return;
		} else {
			// Any exception in the claim or spell-weapon logic is swallowed and the damage goes on
			// normally.
			try {
				if (Config.getData().features.dreamingGomlFixes) {
					Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(method_37908(), new class_2338(this.method_23317(), this.method_23318(), this.method_23321()));
					// Damage is cancelled inside any claim at the entity's block that has the
					// pvp_arena augment set to DISABLED, unless method_5538 or method_33329 is
					// true for the source or it equals field_5859.
					if (!claims.isEmpty() && !source.method_5538() && !source.method_33329() && !source.equals(class_1282.field_5859) && claims.anyMatch((claimBoxClaimEntry -> claimBoxClaimEntry.getValue().hasAugment(GOMLAugments.get(class_2960.method_12829("goml:pvp_arena"))) && claimBoxClaimEntry.getValue().getData(((SelectiveClaimAugmentBlock) GOMLBlocks.PVP_ARENA.getFirst()).key).equals(StatusEnum.TargetPlayer.DISABLED)))) {
						cir.setReturnValue(false);
						cir.cancel();
						return;
					}

					if (source.method_5529() instanceof class_1657 player) {
						// Extra hits come only from non-spell sources; the nested damage calls use
						// SpellDamageSource, so they re-enter this method without starting more
						// extra hits.
						if (!(source instanceof SpellDamageSource)) {
							if (player.method_6047().method_7909() instanceof SpellWeaponItem  spellWeaponItem) {
								Multimap<class_1320, class_1322> m = spellWeaponItem.method_7844(class_1304.field_6173);
								// field_6008 is read once and written back after each extra hit,
								// so the nested damage calls don't leave it changed for the
								// original hit.
								int regen = this.field_6008;
								for (class_1322 attribute : m.values()) {
									try {
										// Each main-hand modifier name is tried as a school id;
										// any modifier that throws is skipped.
										MagicSchool damageSchool = MagicSchool.fromAttributeId(new class_2960(attribute.method_6185()));
										// Only schools whose power attribute the attacker has deal
										// extra damage, equal to that power value.
										if (player.method_6127().method_27306(SpellAttributes.POWER.get(damageSchool).attribute)) {
											double power = player.method_26825(SpellAttributes.POWER.get(damageSchool).attribute);
											((class_1309)(Object)this).method_5643(SpellDamageSource.create(damageSchool, player), (float) power);
											this.field_6008 = regen;
										}
									} catch (Exception e) {
										continue;
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
			}


			// Applies only to a mob whose current target is a player when a player hits it.
			if ((class_1309)((Object) this) instanceof class_1308 mobEntity && mobEntity.method_5968() instanceof class_1657 player) {
				if (source.method_5529() instanceof class_1657 att) {
					Origin targetOrigin = ModComponents.ORIGIN.get(player).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));
					Origin sourceOrigin = ModComponents.ORIGIN.get(att).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));
					// A missing origin gives an empty string, which matches neither mage nor
					// hunter.
					String targetClass = targetOrigin != null ? targetOrigin.getIdentifier().toString() : "";
					String sourceClass = sourceOrigin != null ? sourceOrigin.getIdentifier().toString() : "";

					// Target switches if the current target is dead, if a mage or hunter hits a
					// mob targeting neither, or if the hit beats the stored amount under the class
					// rules. Example: stored 4, both classes neither: a 6 hit switches and stores
					// 6, a 3 hit does not. The first two cases store the hit even when smaller.
					if (!player.method_5805()
							// sorgente mago o cacciatore, target no
							|| ((sourceClass.contains("mage") || sourceClass.contains("hunter")) && !(targetClass.contains("mage") || targetClass.contains("hunter")))
							// target non mago ne cacciatore: vince il danno maggiore
							|| (amount > this.getAmount()
							&& !(targetClass.contains("mage") || targetClass.contains("hunter"))
							&& !(sourceClass.contains("mage") && sourceClass.contains("hunter")))
							// entrambi maghi o cacciatori: vince il danno maggiore
							|| (amount > this.getAmount() && (sourceClass.contains("mage") || sourceClass.contains("hunter")) && (targetClass.contains("mage") || targetClass.contains("hunter")))) {
						mobEntity.method_5980(att);
						this.setAmount(amount);
					}
				}
			}
		}

	}

	@Inject(at = @At(value = "HEAD"), method = "hasStatusEffect", cancellable = true)
	public void hasStatusEffect(class_1291 effect, CallbackInfoReturnable<Boolean> cir) {
		// For class_1294.field_5925 the effect also counts as present when NIGHT_VISION_SONG is
		// active.
		if (effect == class_1294.field_5925) {
			cir.setReturnValue(this.field_6280.containsKey(effect) || this.field_6280.containsKey(StatusEffectRegistry.NIGHT_VISION_SONG));
		} else {
			cir.setReturnValue(this.field_6280.containsKey(effect));
		}
		// Always cancelled, so the original method body never runs.
		cir.cancel();
	}

	@Inject(at = @At(value = "HEAD"), method = "getStatusEffect", cancellable = true)
	public void getStatusEffect(class_1291 effect, CallbackInfoReturnable<class_1293> cir) {
		if (effect == class_1294.field_5925) {
			class_1293 instance = this.field_6280.getOrDefault(effect, null);
			// Falls back to the song's instance, so callers read its amplifier and duration;
			// setReturnValue alone cancels the original.
			if (instance == null) cir.setReturnValue(this.field_6280.get(StatusEffectRegistry.NIGHT_VISION_SONG));
			else cir.setReturnValue(instance);
		} else {
			cir.setReturnValue(this.field_6280.get(effect));
		}
	}

	@Redirect(method = "damage",
			at=@At(value = "INVOKE",
					target="Lnet/minecraft/entity/LivingEntity;takeKnockback(DDD)V")
	)
	public void noKnockback(class_1309 instance,double strength, double x, double z, @Local class_1297 entity, @Local(argsOnly = true) class_1282 source) {
		// Replaces the takeKnockback call in damage: knockback happens only for a player attacker
		// with a non-empty main hand hitting something other than TatteredPrinceEntity, and only
		// for the three item kinds below.
		if (entity instanceof class_1657 player && (!(instance instanceof TatteredPrinceEntity) && !player.method_6047().method_7960())) {
			if (player.method_6118(class_1304.field_6173).method_7909() instanceof class_1829) {
				// Strength scales by one plus the attribute: base 0.4 with attribute 0.5 gives
				// 0.6.
				this.method_6005(strength * (1.0+player.method_26825(class_5134.field_23722)), x, z);
			} else if (player.method_6118(class_1304.field_6173).method_7909() instanceof class_1811 && source.method_5533()) {
				this.method_6005(strength * (1.0+player.method_26825(AttributeRegistry.KNOCKBACK_PUNCH)), x, z);
			} else if (player.method_6118(class_1304.field_6173).method_7909() instanceof StaffItem) {
				// Staffs use a fixed strength, ignoring attributes.
				this.method_6005(0.4000000059604645, x, z);
			}
		}
	}


	@Unique
	public float getAmount() {
		return amount;
	}

	@Unique
	public void setAmount(float amount) {
		this.amount = amount;
	}

	@Inject(method = "damage", at = @At(value = "INVOKE",
			target="Lnet/minecraft/entity/LivingEntity;applyDamage(Lnet/minecraft/entity/damage/DamageSource;F)V"))
	public void noInvisibility(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// Runs just before applyDamage: a player hitting another player loses effect field_5905,
		// gets method_5648(false) and a chat message.
		if ((class_1309)(Object)this instanceof class_1657 && source.method_5529() instanceof class_1657 att && att.method_6059(class_1294.field_5905)) {
			att.method_6016(class_1294.field_5905);
			att.method_5648(false);
			att.method_7353(class_2561.method_43470("Hai attaccato qualcuno e torni visibile"), false);
		}
	}

	@Inject(method = "damage",
			at = @At(value = "HEAD")
	)
	public void projectileIgnoreInvulnerabilityFrame(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// Zeroing field_6008 at the head lets class_1284 hits ignore the remaining invulnerability
		// ticks.
		if (source instanceof class_1284) this.field_6008 = 0;
	}
}
