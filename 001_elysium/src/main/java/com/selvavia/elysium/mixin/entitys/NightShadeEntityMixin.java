/*
 * Adds four goals to NightShade at the end of initGoals and changes its targeting, health and
 * damage handling. The first non-null target accepted by method_5980 is kept in primaryTarget and
 * substituted into each setTarget call inside tickMovement. The health that tick passes to
 * setHealth is rebuilt from ConfigConstructor.frenzied_shade_health and the target's OriginLevel.
 * method_5643, method_23733 and method_5874 push players away or give them class_1293 effects.
 */
package com.selvavia.elysium.mixin.entitys;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.GeneralConfigData;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.entity.goal.HalfHealthGoal;
import com.selvavia.elysium.entity.goal.PreventPlayerEscapeGoal;
import com.selvavia.elysium.entity.goal.TargetEnforcerGoal;
import com.selvavia.elysium.entity.goal.UnmountPlayerGoal;
import com.selvavia.elysium.util.origin_utils.OriginLevel;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.soulsweaponry.config.ConfigConstructor;
import net.soulsweaponry.entity.mobs.BossEntity;
import net.soulsweaponry.entity.mobs.NightShade;

import org.jetbrains.annotations.Nullable;
import org.branedor.coreutils.MathAPI;
import org.branedor.coreutils.MobAPI;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import software.bernie.geckolib3.core.IAnimatable;

@Mixin( NightShade.class )
abstract class NightShadeEntityMixin extends BossEntity implements IAnimatable {

	@Unique
	private class_1309 primaryTarget = null;

	@Unique
	private final GeneralConfigData shouldVanish = Config.GENERAL.getConfigOrNull();

	protected NightShadeEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world, class_1259.class_1260 bossBar) {
		super(entityType, world, bossBar);
	}

	@Shadow public abstract boolean isCopy();

	@Inject( method = "initGoals", at = @At( "TAIL") )
	public void initGoals(CallbackInfo ci) {
		field_6201.method_6277(1, new PreventPlayerEscapeGoal(this, 12, 70));
		field_6201.method_6277(2, new TargetEnforcerGoal(this, shouldVanish != null && shouldVanish.nightShadeDespawnAfterKill, 80));
		field_6201.method_6277(3, new UnmountPlayerGoal(this, true));
		field_6201.method_6277(5, new HalfHealthGoal(this, true, MathAPI.secondsToTick(35.0F), 8, 8) {
			@Override
			public boolean method_6264() {
				// Returns false whenever isCopy() is true on the owning NightShade, otherwise
				// defers to HalfHealthGoal.method_6264.
				return !((NightShade) (Object) mob).isCopy() && super.method_6264();
			}
		});
	}

	@Override
	public void method_5980( @Nullable class_1309 target ) {
		// Only a null argument, or a call made while method_5968() is null, reaches the
		// superclass; a new non-null target while one is already set is ignored.
		if (method_5968() == null || target == null) {
			super.method_5980(target);
			if (target != null) {
				// Set on the first accepted target and never cleared in this class.
				if (primaryTarget == null)
					primaryTarget = target;
				target.method_6092(new class_1293( class_1294.field_5909, MathAPI.secondsToTick(60.0F), 1));
				target.method_6092(InhibitionEffect.INVISIBILITY.getEffectInstance(180));
				class_1324 attack = method_5996(class_5134.field_23721);
				if (attack != null)
					attack.method_6192(0.2f * target.method_6063());
			}
		}
	}

	@ModifyArg(
			method = "tickMovement",
			at = @At(
					value = "INVOKE",
					target = "Lnet/soulsweaponry/entity/mobs/NightShade;setTarget(Lnet/minecraft/entity/LivingEntity;)V"
			),
			index = 0)
	public class_1309 setPrimaryToClones(class_1309 target) {
		// Discards the argument tickMovement passes: primaryTarget wins when set, otherwise the
		// current method_5968().
		return primaryTarget != null ? primaryTarget : method_5968();
	}

	@ModifyArg(
			method = "tick",
			at = @At(
				value = "INVOKE",
				target = "Lnet/soulsweaponry/entity/mobs/NightShade;setHealth(F)V"
			),
		index = 0)
	public float setClonesLife(float health) {

		if (this.method_5968() instanceof class_1657 player) {
			class_1324 hp = this.method_5996(class_5134.field_23716);
			// E.g. frenzied_shade_health 200 and level 1 give 200 / 4 × 2 = 100, applied to
			// field_23716 and used as health. A non-player target, or none, gives 200 / 4 = 50 and
			// leaves the attribute alone.
			float life = (float) (ConfigConstructor.frenzied_shade_health / 4.0 * (OriginLevel.getLevel(player) + 1));
			if (hp != null)
				hp.method_6192(life);
			return life;
		}
		return (float) (ConfigConstructor.frenzied_shade_health / 4.0);
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_5655())
			return false;
		// A player attacker other than the current method_5968() target is pushed away, gets
		// field_5920 for 80 ticks and deals half, e.g. 10 becomes 5; the target itself deals the
		// full amount.
		if (source.method_5529() instanceof class_1657 player && player != this.method_5968()) {
			MobAPI.pushAway(this, player, 0.6D, 0.6D, 0.6D);
			player.method_6092( new class_1293(class_1294.field_5920, 80, 0));
			return super.method_5643(source, amount / 2);
		}
		return super.method_5643(source, amount);
	}

	@Override
	protected void method_23733(@Nullable class_1309 adversary) {
		if (adversary instanceof class_1657 player) {
			// Both effects last 60 seconds and go only to a class_1657 adversary, while super runs
			// in every case.
			player.method_6092(new class_1293(class_1294.field_5901, MathAPI.secondsToTick(60.0F), 1));
			player.method_6092(new class_1293(class_1294.field_5911, MathAPI.secondsToTick(60.0F), 1));
		}
		super.method_23733(adversary);
	}


	@Override
	public boolean method_5874(class_3218 world, class_1309 other) {
		if (other == this.primaryTarget) {
			other.method_6092(InhibitionEffect.REVIVE.getEffectInstance(200));
		}
		// Each player that MobAPI.getPlayersAround returns for 5 and 3 gets four effects, and on a
		// class_3218 world class_1299.field_6112.method_5899 is called at that player's
		// method_24515() position.
		for (class_1657 p : MobAPI.getPlayersAround(this, 5, 3)) {
			p.method_6092(new class_1293(class_1294.field_5901, MathAPI.secondsToTick(15.0F), 0));
			p.method_6092(new class_1293(class_1294.field_5909, MathAPI.secondsToTick(15.0F), 0));
			p.method_6092(new class_1293(class_1294.field_5911, MathAPI.secondsToTick(15.0F), 0));
			p.method_6092(new class_1293(class_1294.field_5919, MathAPI.secondsToTick(5.0F), 0));
			if ( p.field_6002 instanceof class_3218 w ) {
				class_1299.field_6112.method_5899(w, null, null, null, p.method_24515(), class_3730.field_16471, false, false);
			}
		}
		return super.method_5874(world, other);
	}
}
