// Stand-in for Souls Weaponry's EffectRegistry: its status effects.
package net.soulsweaponry.registry;

import net.minecraft.class_1291;
import net.soulsweaponry.entity.effect.Decay;

public class EffectRegistry {
    public static final class_1291 DECAY = new Decay();
}
