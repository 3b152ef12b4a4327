// Stand-in for Supplementaries' LeadDoorBlock: a metal door opened by hand.
package net.mehvahdjukaar.supplementaries.common.block.blocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class LeadDoorBlock extends class_2323 {
    public LeadDoorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Never opens here; the real block can open the door.
        return class_1269.field_5812;
    }
}
