// Stand-in for Archers Arsenal's client initializer: registers bow model predicates.
package net.mk.archers_arsenal;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

public class ArchersArsenalClient {

    public static void registerBow(class_1792 bow) {
        class_5272.method_27879(bow, new class_2960("pulling"), (stack, world, entity, seed) -> entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0F : 0.0F);
    }
}
