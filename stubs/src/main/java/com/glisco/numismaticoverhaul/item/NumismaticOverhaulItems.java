// Stand-in for Numismatic Overhaul's NumismaticOverhaulItems: the coin and money bag items, registered by id.
package com.glisco.numismaticoverhaul.item;

import com.glisco.numismaticoverhaul.currency.Currency;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class NumismaticOverhaulItems {
    public static final class_1792 BRONZE_COIN = register("bronze_coin", new CoinItem(Currency.BRONZE));
    public static final class_1792 SILVER_COIN = register("silver_coin", new CoinItem(Currency.SILVER));
    public static final class_1792 GOLD_COIN = register("gold_coin", new CoinItem(Currency.GOLD));
    public static final class_1792 MONEY_BAG = register("money_bag", new MoneyBagItem());

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("numismatic-overhaul", name), item);
    }
}
