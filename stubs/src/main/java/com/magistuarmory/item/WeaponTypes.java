// Stand-in for Epic Knights' WeaponTypes: the weapon kinds.
package com.magistuarmory.item;

public class WeaponTypes {
    public static final WeaponType STILETTO = new WeaponType("stiletto", 1.0f, -1.6f);
}
