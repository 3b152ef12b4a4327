// Stand-in for Bits and Chisels' claim hook: whether a player may place bits at a position (the world's own modify check).
package io.github.coolmineman.bitsandchisels.claimsgarbage;

import net.minecraft.class_1657;
import net.minecraft.class_2338;

public class StupidUtil {
    public static boolean canPlace(class_1657 player, class_2338 pos) {
        return player.field_6002.method_8505(player, pos);
    }
}
