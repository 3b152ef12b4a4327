// Stand-in for Minecraft's ProjectileDamageSource (class_1284): damage from a projectile.
package net.minecraft;

public class class_1284 extends class_1285 {
    public class_1284(String name, class_1297 projectile, class_1297 attacker) {
        super(name, projectile);
    }
}
