// Stand-in for Summoning Rituals' GameUtils: plays a sound at a block.
package com.almostreliable.summoningrituals.util;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class GameUtils {
    public static void playSound(class_1937 world, class_2338 pos, class_3414 sound) {
        world.method_8396(null, pos, sound, class_3419.field_15245, 1f, 1f);
    }
}
