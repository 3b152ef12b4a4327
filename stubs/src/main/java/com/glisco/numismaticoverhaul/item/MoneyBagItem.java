// Stand-in for Numismatic Overhaul's MoneyBagItem: a bag holding any amount of money, kept in its NBT under "Value".
package com.glisco.numismaticoverhaul.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

public class MoneyBagItem extends class_1792 implements CurrencyItem {
    public MoneyBagItem() {
        super(new class_1792.class_1793().method_7889(1));
    }

    public static class_1799 create(long value) {
        class_1799 stack = new class_1799(NumismaticOverhaulItems.MONEY_BAG);
        stack.method_7948().method_10544("Value", value);
        return stack;
    }

    @Override
    public long getValue(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt == null ? 0 : nbt.method_10537("Value");
    }
}
