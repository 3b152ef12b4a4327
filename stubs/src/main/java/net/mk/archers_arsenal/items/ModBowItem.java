// Stand-in for Archers Arsenal's ModBowItem: a bow with a damage modifier that may have infinity by nature.
package net.mk.archers_arsenal.items;

import net.minecraft.class_1753;
import net.minecraft.class_1792;

public class ModBowItem extends class_1753 {
    public boolean HAS_NATURAL_INFINITY;
    public final int DAMAGE_MODIFIER;

    public ModBowItem(class_1792.class_1793 settings) {
        this(settings, 0, false);
    }

    public ModBowItem(class_1792.class_1793 settings, int damageModifier, boolean hasNaturalInfinity) {
        super(settings);
        this.DAMAGE_MODIFIER = damageModifier;
        this.HAS_NATURAL_INFINITY = hasNaturalInfinity;
    }
}
