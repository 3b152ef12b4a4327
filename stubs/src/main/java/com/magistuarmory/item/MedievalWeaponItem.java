// Stand-in for Epic Knights' MedievalWeaponItem: a sword-kind weapon whose stats come from material and weapon type.
package com.magistuarmory.item;

import com.google.common.collect.Multimap;
import com.google.common.collect.ImmutableMultimap;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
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

    private Multimap<class_1320, class_1322> defaultModifiers = ImmutableMultimap.of();

    private boolean blockingPriority;

    private boolean isSilver;

    private float silverAttackDamage;
}
