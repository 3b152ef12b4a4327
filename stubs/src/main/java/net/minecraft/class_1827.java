// Stand-in for Minecraft's WallStandingBlockItem (class_1827).
package net.minecraft;

public class class_1827 extends class_1747 {
    public class_1827(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings) {
        // The wall block is ignored here; the game places it against walls.
        super(standingBlock, settings);
    }
}
