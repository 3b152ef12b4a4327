// Stand-in for Minecraft's BrewingRecipeRegistry (class_1845): the potion recipes (input potion + ingredient item -> output potion).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    /** Stand-in only: the recipes as input potion, ingredient item, output potion. */
    private static final List<Object[]> field_8956 = new ArrayList<>();

    public class_1845() {
    }

    public static void method_8074(class_1842 input, class_1792 item, class_1842 output) {
        field_8956.add(new Object[]{input, item, output});
    }

    /** Stand-in only: what the input potion brews into with the ingredient, or null. */
    public static class_1842 brew(class_1842 input, class_1792 item) {
        return field_8956.stream().filter(r -> r[0] == input && r[1] == item).map(r -> (class_1842) r[2]).findFirst().orElse(null);
    }
}
