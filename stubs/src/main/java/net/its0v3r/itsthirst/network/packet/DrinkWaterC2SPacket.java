// Stand-in for It's Thirst's DrinkWaterC2SPacket: a player drinks from a water block.
package net.its0v3r.itsthirst.network.packet;

import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.its0v3r.itsthirst.thirst.ThirstManager;

public class DrinkWaterC2SPacket {

    private static void applyThirstEffectChance(class_3222 player, class_2338 blockPos, String drinkSource, ThirstManager thirstManager) {
    }

    private static void drinkWater(class_3222 player, ThirstManager thirstManager) {
        thirstManager.add(1);
    }
}
