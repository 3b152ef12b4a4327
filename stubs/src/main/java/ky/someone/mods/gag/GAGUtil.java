// Stand-in for Gadgets Against Grind's GAGUtil: tooltip styling.
package ky.someone.mods.gag;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import java.util.function.UnaryOperator;

public class GAGUtil {
    public static final UnaryOperator<class_2583> TOOLTIP_MAIN = style -> style;

    public static class_2561 asStyledValue(double value, double max, String text) {
        return class_2561.method_43470(text);
    }
}
