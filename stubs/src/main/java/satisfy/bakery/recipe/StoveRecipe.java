// Stand-in for Bakery's StoveRecipe: up to three ingredients baked into one output.
package satisfy.bakery.recipe;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_3956;

public class StoveRecipe implements class_1860<class_1263> {
    private final class_2960 id;
    private final class_2371<class_1856> inputs;
    private final class_1799 output;

    public StoveRecipe(class_2960 id, class_2371<class_1856> inputs, class_1799 output) {
        this.id = id;
        this.inputs = inputs;
        this.output = output;
    }

    @Override
    public class_1799 method_8110() {
        return output;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return inputs;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        // Never matches, unlike the real recipe, which checks its ingredients.
        return false;
    }

    @Override
    public class_1799 method_8116(class_1263 inventory) {
        return output.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_1865<?> method_8119() {
        // Null, where the real recipe gives its registered serializer; the type below too.
        return null;
    }

    @Override
    public class_3956<?> method_17716() {
        return null;
    }
}
