// Stand-in for Brewin' and Chewin''s BCObjects: its blocks and items.
package dev.sterner.brewinandchewin.common.registry;

import net.minecraft.class_1792;

public interface BCObjects {

    static class_1792.class_1793 drinkItem() {
        return new class_1792.class_1793().method_7889(16);
    }
}
