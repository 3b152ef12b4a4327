// Stand-in for MCDW's EnchantsRegistry: the mod's enchantments, registered by id.
package chronosacaria.mcdw.registries;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class EnchantsRegistry {
    public static final class_1887 CHARGE = register("charge");
    public static final class_1887 PHANTOMS_MARK = register("phantoms_mark");

    private static class_1887 register(String name) {
        return class_2378.method_10230(class_2378.field_11160, new class_2960("mcdw", name), new class_1887() {});
    }
}
