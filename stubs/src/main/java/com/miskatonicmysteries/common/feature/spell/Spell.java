// Stand-in for Miskatonic Mysteries' Spell: a medium, an effect and an intensity.
package com.miskatonicmysteries.common.feature.spell;

import com.miskatonicmysteries.api.registry.SpellEffect;
import com.miskatonicmysteries.api.registry.SpellMedium;

public class Spell {
    public final SpellMedium medium;
    public final SpellEffect effect;
    public final int intensity;

    public Spell(SpellMedium medium, SpellEffect effect, int intensity) {
        this.medium = medium;
        this.effect = effect;
        this.intensity = intensity;
    }
}
