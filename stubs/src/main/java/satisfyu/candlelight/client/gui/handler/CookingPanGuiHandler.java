// Stand-in for Candlelight's CookingPanGuiHandler: the cooking pan's screen.
package satisfyu.candlelight.client.gui.handler;

import de.cristelknight.doapi.client.recipebook.handler.AbstractRecipeBookGUIScreenHandler;
import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_3913;

public class CookingPanGuiHandler extends AbstractRecipeBookGUIScreenHandler {
    public CookingPanGuiHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        // Null handler type, unlike the real class's registered one.
        super(null, syncId, 6, playerInventory, inventory, propertyDelegate);
        buildBlockEntityContainer(playerInventory, inventory);
    }

    /**
     * Adds no player inventory slots, unlike the real screen.
     */
    private void buildBlockEntityContainer(class_1661 playerInventory, class_1263 inventory) {
        this.method_7621(new class_1735(inventory, 0, 8, 18));
        this.method_7621(new class_1735(inventory, 1, 26, 18));
        this.method_7621(new class_1735(inventory, 2, 44, 18));
        this.method_7621(new class_1735(inventory, 3, 62, 18));
        this.method_7621(new class_1735(inventory, 4, 80, 18));
        this.method_7621(new class_1735(inventory, 5, 98, 18));
        this.method_7621(new class_1735(inventory, 6, 116, 18));
        this.method_7621(new class_1735(inventory, 7, 134, 18));
    }
}
