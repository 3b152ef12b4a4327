// Stand-in for Bakery's CookingPotEntity: a cooking pot with an output slot, six ingredient slots and a container slot.
package satisfy.bakery.entity;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class CookingPotEntity extends class_2586 implements class_1263 {
    private final class_2371<class_1799> inventory = class_2371.method_10213(8, class_1799.field_8037);

    public CookingPotEntity(class_2338 pos, class_2680 state) {
        super(null, pos, state);
    }

    private boolean canCraft(class_1860<?> recipe) {
        return recipe != null;
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
    }

    @Override
    public void method_5448() {
        inventory.clear();
    }

    /**
     * Copies the output into slot 0 without using up ingredients, unlike Bakery.
     */
    private void craft(class_1860<?> recipe) {
        if (canCraft(recipe)) method_5447(0, recipe.method_8110().method_7972());
    }
}
