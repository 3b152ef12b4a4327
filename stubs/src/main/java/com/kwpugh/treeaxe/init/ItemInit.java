// Stand-in for TreeAxe's ItemInit: its tree axes.
package com.kwpugh.treeaxe.init;

import net.minecraft.class_1792;

public class ItemInit {
    /**
     * Each tree axe is null in this stub; TreeAxe holds registered items here.
     */
    public static final class_1792 WOODEN_TREEAXE = null;
    public static final class_1792 COPPER_TREEAXE = null;
    public static final class_1792 GOLD_TREEAXE = null;
    public static final class_1792 IRON_TREEAXE = null;
    public static final class_1792 EMERALD_TREEAXE = null;
    public static final class_1792 AMETHYST_TREEAXE = null;
    public static final class_1792 DIAMOND_TREEAXE = null;
    public static final class_1792 NETHERITE_TREEAXE = null;
}
