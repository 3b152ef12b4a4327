/*
 * Replaces the orb's entity-hit handling so that it damages and afflicts any living entity except
 * a ChaosMonarch. Damage is 1 when the orb's owner is a NightShade and 5 otherwise, including when
 * there is no owner. The orb's effects are then applied, and the parent hit handling runs
 * afterwards.
 */
package com.selvavia.elysium.mixin.entitys.projectiles;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3855;
import net.minecraft.class_3966;
import net.soulsweaponry.entity.mobs.ChaosMonarch;
import net.soulsweaponry.entity.mobs.NightShade;
import net.soulsweaponry.entity.projectile.ShadowOrb;
import net.soulsweaponry.registry.EffectRegistry;
import net.soulsweaponry.util.CustomDamageSource;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import software.bernie.geckolib3.core.IAnimatable;

@Mixin(ShadowOrb.class)
public abstract class ShadowOrbMixin extends class_3855 implements IAnimatable {
    @Shadow @Final private class_1291[] effects;

    public ShadowOrbMixin(class_1299<? extends class_3855> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * @reason allow damage against everything that is not a ChaosMonarch
     */
    @Override
    @Overwrite
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        if (entity instanceof class_1309 target && !(target instanceof ChaosMonarch)) {
            target.method_5643(CustomDamageSource.shadowOrb(this, this.method_24921()), this.method_24921() instanceof NightShade ? 1 : 5);
            // applies the orb's effects except decay and wither
            for (class_1291 effect : effects) {
                if (effect != EffectRegistry.DECAY && effect != class_1294.field_5920) {
                    // Each effect lasts 150 ticks, which is 7.5 seconds at 20 ticks per second, at
                    // amplifier 0, the lowest level.
                    target.method_6092(new class_1293(effect, 150, 0));
                }
            }
        }
        // Runs on every hit, including non-living entities and ChaosMonarch targets that took no
        // damage.
        super.method_7454(entityHitResult);
    }
}
