// Stand-in for Farmer's Delight's CuttingBoardTrigger: the advancement criterion for using the cutting board.
package com.nhoryzon.mc.farmersdelight.advancement;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.class_3222;

public class CuttingBoardTrigger {
    private final Set<UUID> triggered = new HashSet<>();

    public void trigger(class_3222 player) {
        triggered.add(player.method_5667());
    }
}
