// Stand-in for Epic Knights' WeaponType: a weapon kind's damage and speed relative to its material.
package com.magistuarmory.item;

public class WeaponType {
    private final String name;
    private final float baseAttackDamage;
    private final float baseAttackSpeed;

    public WeaponType(String name, float baseAttackDamage, float baseAttackSpeed) {
        this.name = name;
        this.baseAttackDamage = baseAttackDamage;
        this.baseAttackSpeed = baseAttackSpeed;
    }

    public String getName() {
        return name;
    }

    public int getAttackDamage(ModItemTier material) {
        return (int) (baseAttackDamage + material.method_8028());
    }

    public float getAttackSpeed(ModItemTier material) {
        return baseAttackSpeed;
    }

    private int armorPiercing;

    public boolean canBlock() {
        return false;
    }
}
