// Stand-in for Minecraft's BannerItem (class_1746).
package net.minecraft;

public class class_1746 extends class_1827 {
    public class_1746(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings) {
        // Skips Minecraft's check that the standing block is a banner block.
        super(standingBlock, wallBlock, settings);
    }
}
