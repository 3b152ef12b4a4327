// Stand-in for Miskatonic Mysteries' MMSpellEffects: the spell effects.
package com.miskatonicmysteries.common.registry;

import com.miskatonicmysteries.api.registry.SpellEffect;
import net.minecraft.class_2960;

public class MMSpellEffects {
    public static final SpellEffect HEAL = new SpellEffect(new class_2960("miskatonicmysteries", "heal"));
    public static final SpellEffect RESISTANCE = new SpellEffect(new class_2960("miskatonicmysteries", "resistance"));
    public static final SpellEffect MANIA = new SpellEffect(new class_2960("miskatonicmysteries", "mania"));
    public static final SpellEffect DAMAGE = new SpellEffect(new class_2960("miskatonicmysteries", "damage"));
}
