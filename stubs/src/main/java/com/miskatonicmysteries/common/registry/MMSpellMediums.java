// Stand-in for Miskatonic Mysteries' MMSpellMediums: the spell mediums.
package com.miskatonicmysteries.common.registry;

import com.miskatonicmysteries.api.registry.SpellMedium;
import net.minecraft.class_2960;

public class MMSpellMediums {
    public static final SpellMedium SELF = new SpellMedium(new class_2960("miskatonicmysteries", "self"));
    public static final SpellMedium PROJECTILE = new SpellMedium(new class_2960("miskatonicmysteries", "projectile"));
    public static final SpellMedium BOLT = new SpellMedium(new class_2960("miskatonicmysteries", "bolt"));
}
