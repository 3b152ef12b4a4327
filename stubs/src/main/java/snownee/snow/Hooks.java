// Stand-in for Snow! Real Magic!'s Hooks: where snow may lie.
package snownee.snow;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3111;
import net.minecraft.class_4538;
import net.minecraft.class_5821;

public class Hooks {

    /**
     * Every hook here just returns true; the real ones check or change blocks.
     */
    public static boolean canSurvive(class_2680 blockState, class_4538 world, class_2338 pos) {
        return true;
    }

    public static boolean placeLayersOn(class_1937 world, class_2338 pos, int layers, boolean fallingEffect, class_1750 useContext, boolean playSound) {
        return true;
    }

    public static boolean place(class_5821<class_3111> ctx) {
        return true;
    }

    public static boolean convert(class_1936 world, class_2338 pos, class_2680 state, int layers, int flags) {
        return true;
    }
}
