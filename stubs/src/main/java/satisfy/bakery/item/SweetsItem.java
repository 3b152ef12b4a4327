// Stand-in for Bakery's SweetsItem: a sweet that gives an effect when eaten.
package satisfy.bakery.item;

import net.minecraft.class_1792;

public class SweetsItem extends class_1792 {
    public SweetsItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
