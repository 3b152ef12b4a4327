/*
 * Reworks the hound's goals, targeting, damage intake and spell choice. Extra goals are added once
 * the original goal setup has run. A tracked integer holds the remaining cast time, and the
 * CastingMob methods read and write it together with the current spell. selectSpell rolls a
 * medium, getEffectBasedOnMedium picks an effect for that medium, and the pair becomes a Spell
 * with either a fixed or a rolled number.
 */
package com.selvavia.elysium.mixin.entitys;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.GeneralConfigData;
import com.selvavia.elysium.entity.goal.CustomSpellGoal;
import com.selvavia.elysium.entity.goal.HalfHealthGoal;
import com.selvavia.elysium.entity.goal.PreventPlayerEscapeGoal;
import com.selvavia.elysium.entity.goal.TargetEnforcerGoal;
import com.selvavia.elysium.entity.goal.UnmountPlayerGoal;
import com.miskatonicmysteries.api.registry.SpellEffect;
import com.miskatonicmysteries.api.registry.SpellMedium;
import com.miskatonicmysteries.common.feature.entity.TindalosHoundEntity;
import com.miskatonicmysteries.common.feature.entity.util.CastingMob;
import com.miskatonicmysteries.common.feature.spell.Spell;
import com.miskatonicmysteries.common.registry.MMSpellEffects;
import com.miskatonicmysteries.common.registry.MMSpellMediums;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.jetbrains.annotations.Nullable;
import org.branedor.coreutils.MobAPI;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TindalosHoundEntity.class)
public abstract class TindalosHoundEntityMixin extends class_1588 implements CastingMob {
    @Unique
    private static final class_2940<Integer> CASTING_TIME_LEFT = class_2945.method_12791(TindalosHoundEntityMixin.class, class_2943.field_13327);

    public @Unique Spell currentSpell;
    /**
     * The config is read once per hound and may be null; initGoals then passes false as the
     * despawn-after-kill flag.
     */
    private final @Unique GeneralConfigData shouldVanish = Config.GENERAL.getConfigOrNull();

    @Override
    @Shadow
    public abstract void method_5650(class_1297.class_5529 reason);

    protected TindalosHoundEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "initGoals", at = @At("TAIL"))
    private void initGoals(CallbackInfo ci) {
        // Lower numbers take precedence in the goal selector, so -3 ranks this goal above the -2
        // and -1 goals below.
        field_6201.method_6277(-3, new TargetEnforcerGoal(this, shouldVanish != null && shouldVanish.houndDespawnAfterKill, 70));
        field_6201.method_6277(-2, new PreventPlayerEscapeGoal(this, 20, 70));
        field_6201.method_6277(-2, new CustomSpellGoal<>(this, 60));
        field_6201.method_6277(-1, new UnmountPlayerGoal(this, true));
        field_6201.method_6277(-1, new HalfHealthGoal(this));
    }

    @Inject(method = "initDataTracker", at = @At("HEAD"))
    private void initDataTracker(CallbackInfo ci) {
        this.field_6011.method_12784(CASTING_TIME_LEFT, 0);
    }

    @Override
    public void method_5980(@Nullable class_1309 target) {
        // A new target is taken only when none is set, while null always goes through. The current
        // target must therefore be cleared before another one can be chosen.
        if (method_5968() == null || target == null) {  // Prevents mob from having multiple targets.
            super.method_5980(target);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5655()) {
            return false;
        }
        // A player who hits the hound without being its target is pushed back by 0.6 on each axis
        // and deals half damage, so 10 becomes 5.
        if (source.method_5529() instanceof class_1657 player && player != this.method_5968()) {
            MobAPI.pushAway(this, player, 0.6d, 0.6d, 0.6d);
            return super.method_5643(source, amount / 2.f);
        } else if (source == class_1282.field_5855) {
            // falling out of the world teleports the hound next to its target
            var target = method_5968();
            if (target != null) {
                // The hound lands two blocks lower in x and z than the target's block position, at
                // the target's exact height. For example, a target at (10, 64.5, -5) gives (8,
                // 64.5, -7). Either way no damage is taken.
                int x = target.method_31477() - 2;
                int z = target.method_31479() - 2;
                this.method_20620(x, target.method_23318(), z);
            }
            return false;
        }
        return super.method_5643(source, amount);
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // Returning false without handling the fall keeps fall damage from ever reaching the
        // hound.
        return false;
    }

    @Override
    public int getCastTime() {
        return field_6011.method_12789(CASTING_TIME_LEFT);
    }

    @Override
    public void setCastTime(int castTime) {
        field_6011.method_12778(CASTING_TIME_LEFT, castTime);
    }

    @Override
    public boolean isCasting() {
        return this.field_6011.method_12789(CASTING_TIME_LEFT) > 0;
    }

    @Override
    public Spell getCurrentSpell() {
        return this.currentSpell;
    }

    @Override
    public void setCurrentSpell(Spell spell) {
        this.currentSpell = spell;
    }

    @Override
    public Spell selectSpell() {
        SpellMedium medium;
        // The roll is 1 to 10 inclusive. A 1 gives SELF (10%), 2 to 4 give PROJECTILE (30%), and 5
        // to 10 give BOLT (60%).
        switch (field_5974.method_39332(1, 10)) {
            case 1 -> medium = MMSpellMediums.SELF;
            case 2, 3, 4 -> medium = MMSpellMediums.PROJECTILE;
            default -> medium = MMSpellMediums.BOLT;
        }
        SpellEffect effect = this.getEffectBasedOnMedium(medium);
        if (effect == MMSpellEffects.HEAL) {
            return new Spell(medium, effect, 8);
        }
        if (effect == MMSpellEffects.RESISTANCE) {
            return new Spell(medium, effect, 2);
        }
        if (effect == MMSpellEffects.MANIA) {
            return new Spell(medium, effect, 2);
        }
        if (medium == MMSpellMediums.BOLT) {
            // Only a DAMAGE bolt reaches this point, because MANIA has already returned, and it
            // gets a number from 3 to 7. A projectile DAMAGE spell falls through to 6.
            return new Spell(medium, effect, 3 + field_5974.method_43048(5));
        }
        return new Spell(medium, effect, 6);
    }

    public @Unique SpellEffect getEffectBasedOnMedium(SpellMedium medium) {
        if (medium == MMSpellMediums.SELF) {
            // At or below max health, HEAL and RESISTANCE are a coin flip; above it, only
            // RESISTANCE is chosen.
            if (this.method_6032() <= this.method_6063()) {
                return field_5974.method_43056() ? MMSpellEffects.HEAL : MMSpellEffects.RESISTANCE;
            }
            return MMSpellEffects.RESISTANCE;
        } else if (medium == MMSpellMediums.BOLT) {
            // A 1 on a roll of 1 to 6 turns a bolt into MANIA; every other roll deals DAMAGE.
            return field_5974.method_39332(1, 6) == 1 ? MMSpellEffects.MANIA : MMSpellEffects.DAMAGE;
        }
        return MMSpellEffects.DAMAGE;
    }
}
