// Stand-in for Alloy Forgery's AlloyForgeScreenHandler: the forge's screen, with its input and output slots.
package wraith.alloyforgery;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;

public class AlloyForgeScreenHandler extends class_1703 {
    private final class_1263 controllerInventory;

    public AlloyForgeScreenHandler(int syncId, class_1661 playerInventory, class_1263 controllerInventory, class_3913 delegate) {
        super(null, syncId);
        this.controllerInventory = controllerInventory;
        // Two forge slots, no player slots, unlike the real screen.
        this.method_7621(new class_1735(controllerInventory, 0, 8, 18));
        this.method_7621(new class_1735(controllerInventory, 10, 145, 50));
    }

    public AlloyForgeScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(12), null);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Shift-click moves nothing, unlike the real handler.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
