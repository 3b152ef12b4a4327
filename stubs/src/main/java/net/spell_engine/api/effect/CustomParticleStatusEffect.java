// Stand-in for Spell Engine's CustomParticleStatusEffect: status effects that spawn their own particles.
package net.spell_engine.api.effect;

import net.minecraft.class_1309;

public interface CustomParticleStatusEffect {
    interface Spawner {
        void spawnParticles(class_1309 livingEntity, int amplifier);
    }
}
