// Stand-in for ItemPhysic's ItemPhysicServer: its server-side item pickup.
package team.creative.itemphysic.server;

import net.minecraft.class_1542;
import net.minecraft.class_1657;

public class ItemPhysicServer {

    public static void playerTouch(class_1542 entity, class_1657 player, boolean needsSneak) {
    }
}
