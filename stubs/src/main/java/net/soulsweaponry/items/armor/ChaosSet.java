// Stand-in for Souls Weaponry's ChaosSet: the chaos crown and helmet armour.
package net.soulsweaponry.items.armor;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1657;

public class ChaosSet extends class_1738 {
    public ChaosSet(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }

    public boolean isHelmetEquipped(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_7909() == this;
    }
}
