package com.selvavia.elysium.effect;

import net.minecraft.class_4081;

/**
 * Marker effect: it is only registered; no code in the mod reads it. Beneficial like its twins
 * MortalityEffect and VanishingSoulEffect, so the cleanser never removes it.
 */
public class DeathSentenceEffect extends ElysiumEffect {
    public static final DeathSentenceEffect DEATH_SENTENCE = new DeathSentenceEffect();

    protected DeathSentenceEffect() {
        super("death_sentence", class_4081.field_18271, 0x4a0a0a);
    }
}
