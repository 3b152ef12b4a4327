// Stand-in for Spell Engine's SpellWeaponItem: a melee weapon that carries spell power.
package net.spell_engine.api.item.weapon;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

public class SpellWeaponItem extends class_1829 {
    public SpellWeaponItem(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
