// Stand-in for Numismatic Overhaul's Currency: the three coins, 1 gold = 100 silver = 10,000 bronze.
package com.glisco.numismaticoverhaul.currency;

import com.glisco.numismaticoverhaul.item.NumismaticOverhaulItems;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

public enum Currency implements class_1935 {
    BRONZE(1), SILVER(100), GOLD(10000);

    private final long rawValue;

    Currency(long rawValue) {
        this.rawValue = rawValue;
    }

    /** The value in bronze of the given number of these coins. */
    public long getRawValue(long amount) {
        return rawValue * amount;
    }

    @Override
    public class_1792 method_8389() {
        return switch (this) {
            case BRONZE -> NumismaticOverhaulItems.BRONZE_COIN;
            case SILVER -> NumismaticOverhaulItems.SILVER_COIN;
            case GOLD -> NumismaticOverhaulItems.GOLD_COIN;
        };
    }
}
