// Stand-in for Friendly Fire's common hooks: whether an attack on a pet is blocked.
package net.darkhax.friendlyfire;

import net.minecraft.class_1297;

public class FriendlyFireCommon {

    public static boolean isProtected(class_1297 target, class_1297 attacker, float amount) {
        return false;
    }
}
