// Stand-in for Numismatic Overhaul's CurrencyItem: an item worth money, valued in bronze.
package com.glisco.numismaticoverhaul.item;

import net.minecraft.class_1799;

public interface CurrencyItem {
    long getValue(class_1799 stack);
}
