// Stand-in for Vinery's VineryEffects: the mod's status effects, registered by id.
package satisfyu.vinery.registry;

import java.util.function.Supplier;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;

public class VineryEffects {
    private static final class_1291 TRIPPY_EFFECT = class_2378.method_10230(class_2378.field_11159,
            new class_2960("vinery", "trippy"), new class_1291(class_4081.field_18271, 0xB767E6) {});
    public static final Supplier<class_1291> TRIPPY = () -> TRIPPY_EFFECT;
}
