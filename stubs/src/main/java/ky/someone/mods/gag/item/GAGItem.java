// Stand-in for Gadgets Against Grind's GAGItem: the base of its items, with a use-progress tooltip.
package ky.someone.mods.gag.item;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import java.util.List;

public class GAGItem extends class_1792 {
    public GAGItem(class_1792.class_1793 properties) {
        super(properties);
    }

    public List<class_2561> getUsingTooltip(class_1657 player, class_1799 stack, int useTicks) {
        return List.of();
    }
}
