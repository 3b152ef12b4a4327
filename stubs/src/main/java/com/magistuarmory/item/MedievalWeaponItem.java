// Stand-in for Epic Knights' MedievalWeaponItem: a sword-kind weapon whose stats come from material and weapon type.
package com.magistuarmory.item;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1829;

public class MedievalWeaponItem extends class_1829 {
    public final WeaponType type;

    public MedievalWeaponItem(class_1792.class_1793 settings, ModItemTier material, WeaponType type) {
        super(material, type.getAttackDamage(material), type.getAttackSpeed(material), settings);
        this.type = type;
    }

    /** Called when the wielder hurts an entity; true lets the hit go on. */
    public boolean onHurtEntity(class_1282 source, class_1309 target, float damage) {
        return true;
    }
}
