// Stand-in for Farmer's Delight's SyncedBlockEntity: a block entity synced to clients.
package com.nhoryzon.mc.farmersdelight.entity.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class SyncedBlockEntity extends class_2586 {
    public SyncedBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }
}
