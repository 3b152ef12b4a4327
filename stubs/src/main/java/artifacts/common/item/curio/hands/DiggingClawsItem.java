// Stand-in for Artifacts' DiggingClawsItem: claws that raise the wearer's base mining level.
package artifacts.common.item.curio.hands;

import net.minecraft.class_1792;

public class DiggingClawsItem extends class_1792 {
    public static final int NEW_BASE_MINING_LEVEL = 2;

    public DiggingClawsItem() {
        super(new class_1792.class_1793().method_7889(1));
    }
}
