// Stand-in for ItemPhysic's client side: a player's click on an item lying in the world.
package team.creative.itemphysic.client;

import net.minecraft.class_1657;
import net.minecraft.class_1937;

public class ItemPhysicClient {
    public static boolean onPlayerInteractClient(class_1937 level, class_1657 player, boolean rightClick) {
        return true;
    }
}
