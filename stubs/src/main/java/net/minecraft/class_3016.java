// Stand-in for Minecraft's BanCommand (class_3016): the dedicated server's /ban.
package net.minecraft;

public class class_3016 {

    private static int method_13022(class_2168 source, java.util.Collection<com.mojang.authlib.GameProfile> targets, class_2561 reason) {
        return targets.size();
    }
}
