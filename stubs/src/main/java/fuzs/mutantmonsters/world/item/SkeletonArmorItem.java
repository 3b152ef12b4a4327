// Stand-in for Mutant Monsters' SkeletonArmorItem: a piece of mutant skeleton armour.
package fuzs.mutantmonsters.world.item;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class SkeletonArmorItem extends class_1738 {
    public SkeletonArmorItem(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }
}
