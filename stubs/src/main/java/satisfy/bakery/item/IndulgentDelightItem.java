// Stand-in for Bakery's IndulgentDelightItem: a placeable treat.
package satisfy.bakery.item;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class IndulgentDelightItem extends class_1747 {
    public IndulgentDelightItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }
}
