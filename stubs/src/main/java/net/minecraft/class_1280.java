// Stand-in for Minecraft's DamageUtil (class_1280): armour and protection arithmetic.
package net.minecraft;

public class class_1280 {
    public static float method_5497(float damageDealt, float protection) {
        return damageDealt * (1.0F - Math.min(20.0F, protection) / 25.0F);
    }
}
