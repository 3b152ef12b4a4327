// Stand-in for GOML's ClaimAnchorBlockItem: the item of a claim anchor, placed only where its claim fits.
package draylar.goml.item;

import draylar.goml.block.ClaimAnchorBlock;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_2680;

public class ClaimAnchorBlockItem extends class_1747 {
    private final ClaimAnchorBlock claimBlock;
    private final int radius;

    public ClaimAnchorBlockItem(ClaimAnchorBlock claimBlock, class_1792.class_1793 settings, int radius) {
        super(claimBlock, settings);
        this.claimBlock = claimBlock;
        this.radius = radius;
    }

    /** An admin-only anchor (radius 0 or less) is not placed by the item itself. */
    @Override
    protected boolean method_7709(class_1750 context, class_2680 state) {
        return claimBlock.getRadius() > 0 && super.method_7709(context, state);
    }
}
