// Stand-in for Candlelight's EffectFoodItem: a food eaten in stages.
package satisfyu.candlelight.item.food;

import net.minecraft.class_1792;

public class EffectFoodItem extends class_1792 {
    private final int foodStages;

    public EffectFoodItem(class_1792.class_1793 settings, int foodStages) {
        super(settings);
        this.foodStages = foodStages;
    }
}
