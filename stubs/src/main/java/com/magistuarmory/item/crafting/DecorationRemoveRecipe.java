// Stand-in for Epic Knights' DecorationRemoveRecipe: takes banners and ornaments off armour.
package com.magistuarmory.item.crafting;

import net.minecraft.class_1715;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class DecorationRemoveRecipe extends class_1852 {
    public DecorationRemoveRecipe(class_2960 id) {
        super(id);
    }

    @Override
    public boolean method_8115(class_1715 inventory, class_1937 world) {
        // Never matches in this stub, so it removes nothing, unlike Epic Knights' recipe.
        return false;
    }

    @Override
    public class_1799 method_8116(class_1715 inventory) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width * height >= 1;
    }

    @Override
    public class_1865<?> method_8119() {
        return null;
    }

    static java.util.List<class_1799> takeApart(class_1799 stack) {
        return java.util.List.of(stack.method_7972());
    }
}
