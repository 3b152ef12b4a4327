// Stand-in for Spellblade Next's main class: the wool repair ingredient its robes use.
package net.spellbladenext;

import java.util.Arrays;
import java.util.function.Supplier;
import net.minecraft.class_1935;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class SpellbladeNext {
    private static final String[] COLORS = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
            "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};

    /** The sixteen wools, looked up in the item registry when the ingredient is asked for. */
    public static final Supplier<class_1856> WOOL_INGREDIENTS = () -> class_1856.method_8091(Arrays.stream(COLORS)
            .map(c -> class_2378.field_11142.method_10223(new class_2960("minecraft", c + "_wool")))
            .toArray(class_1935[]::new));
}
