// Stand-in for Snow! Real Magic!'s ModUtil.
package snownee.snow;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class ModUtil {

    public static boolean shouldMelt(class_1937 world, class_2338 pos) {
        return false;
    }
}
