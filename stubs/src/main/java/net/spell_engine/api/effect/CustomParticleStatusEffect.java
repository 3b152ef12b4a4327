// Stand-in for Spell Engine's CustomParticleStatusEffect: status effects that spawn their own particles, by a spawner registered per effect.
package net.spell_engine.api.effect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1291;
import net.minecraft.class_1309;

public interface CustomParticleStatusEffect {
    Map<class_1291, Spawner> SPAWNERS = new ConcurrentHashMap<>();

    static void register(class_1291 statusEffect, Spawner spawner) {
        SPAWNERS.put(statusEffect, spawner);
    }

    /** The spawner Spell Engine runs each client tick for an entity that has the effect, or null. */
    static Spawner spawnerOf(class_1291 statusEffect) {
        return SPAWNERS.get(statusEffect);
    }

    interface Spawner {
        void spawnParticles(class_1309 livingEntity, int amplifier);
    }
}
