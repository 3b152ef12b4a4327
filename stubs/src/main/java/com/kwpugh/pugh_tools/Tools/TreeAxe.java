// Stand-in for Pugh Tools' TreeAxe: an axe that fells whole trees; knows the block materials it works on.
package com.kwpugh.pugh_tools.Tools;

import java.util.Set;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1832;
import net.minecraft.class_3614;

public class TreeAxe extends class_1743 {
    public static final Set<class_3614> EFFECTIVE_MATERIALS = Set.of(class_3614.field_15932, class_3614.field_15923);

    public TreeAxe(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
