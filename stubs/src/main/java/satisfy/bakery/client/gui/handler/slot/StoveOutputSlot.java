// Stand-in for Bakery's StoveOutputSlot: the brick stove's output slot.
package satisfy.bakery.client.gui.handler.slot;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class StoveOutputSlot extends class_1735 {
    /**
     * Ignores player, which Bakery's own slot stores.
     */
    public StoveOutputSlot(class_1657 player, class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }
}
