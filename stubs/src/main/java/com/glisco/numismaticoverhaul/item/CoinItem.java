// Stand-in for Numismatic Overhaul's CoinItem: a coin of one currency; a stack is worth its count of coins.
package com.glisco.numismaticoverhaul.item;

import com.glisco.numismaticoverhaul.currency.Currency;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class CoinItem extends class_1792 implements CurrencyItem {
    public final Currency currency;

    public CoinItem(Currency currency) {
        super(new class_1792.class_1793().method_7889(99));
        this.currency = currency;
    }

    @Override
    public long getValue(class_1799 stack) {
        return currency.getRawValue(stack.method_7947());
    }
}
