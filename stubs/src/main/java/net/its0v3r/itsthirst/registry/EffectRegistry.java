// Stand-in for It's Thirst's EffectRegistry: its status effects.
package net.its0v3r.itsthirst.registry;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class EffectRegistry {
    public static final class_1291 THIRST = new class_1291(class_4081.field_18272, 7458354) {
    };
}
