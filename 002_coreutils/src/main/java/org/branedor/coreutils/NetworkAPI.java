package org.branedor.coreutils;

import net.minecraft.class_1657;
import net.minecraft.class_2649;
import net.minecraft.class_3244;

public class NetworkAPI {

    /**
     * Send a packet that fully syncs the inventory of the target player.
     * Sync id, revision, stacks and cursor stack of the player's screen handler get sent.
     *
     * @param networkHandler The target network handler
     * @param playerEntity   The target player
     */
    public static void syncInventory(class_3244 networkHandler, class_1657 playerEntity) {
        // A null player sends nothing. networkHandler is not null-checked, so a null one throws
        // NullPointerException.
        if(playerEntity == null) return;

        // All four values are read from the same field_7512 at send time, in the order the packet
        // constructor takes them.
        networkHandler.method_14364(new class_2649(
                playerEntity.field_7512.field_7763,
                playerEntity.field_7512.method_37421(),
                playerEntity.field_7512.method_7602(),
                playerEntity.field_7512.method_34255()
        ));
    }
}
