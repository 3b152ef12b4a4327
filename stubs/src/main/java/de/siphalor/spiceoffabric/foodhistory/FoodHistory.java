// Stand-in for Spice of Fabric's FoodHistory: how often each food was eaten.
package de.siphalor.spiceoffabric.foodhistory;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class FoodHistory {
    private final Map<class_1792, Integer> eaten = new HashMap<>();

    public int getTimesEaten(class_1799 stack) {
        return eaten.getOrDefault(stack.method_7909(), 0);
    }

    public void addFood(class_1799 stack) {
        eaten.merge(stack.method_7909(), 1, Integer::sum);
    }
}
