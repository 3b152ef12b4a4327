// Stand-in for Mystic Potions' ModEffects: the mod's status effects, registered by id.
package net.creep3rcrafter.mysticpotions.register;

import java.util.function.Supplier;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;

public class ModEffects {
    private static final class_1291 FREEZING_EFFECT = class_2378.method_10230(class_2378.field_11159,
            new class_2960("mysticpotions", "freezing"), new class_1291(class_4081.field_18272, 0x9FE2F5) {});
    public static final Supplier<class_1291> FREEZING = () -> FREEZING_EFFECT;
}
