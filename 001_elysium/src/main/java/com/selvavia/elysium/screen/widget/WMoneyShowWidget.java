/*
 * Shows a money amount split into gold, silver and bronze counts, each followed by its coin icon,
 * and draws the numbers in red while the amount is below a minimum. setAmount computes the three
 * texts once, and paint only lays out those cached texts, so changes must go through setAmount to
 * appear.
 */
package com.selvavia.elysium.screen.widget;

import com.glisco.numismaticoverhaul.currency.Currency;

import io.github.cottonmc.cotton.gui.widget.WWidget;
import io.wispforest.owo.ui.core.Color;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_918;

import org.jetbrains.annotations.NotNull;

public class WMoneyShowWidget extends WWidget {

    /**
     * These icon stacks are shared by every instance and built once from method_8389 of each
     * Currency constant.
     */
    public static final class_1799 GOLD_STACK = new class_1799( Currency.GOLD.method_8389() );
    public static final class_1799 SILVER_STACK = new class_1799( Currency.SILVER.method_8389() );
    public static final class_1799 BRONZE_STACK = new class_1799( Currency.BRONZE.method_8389() );
    @NotNull private class_2561 gold;
    @NotNull private class_2561 silver;
    @NotNull private class_2561 bronze;
    private long money;
    /**
     * The constructor overwrites this value; the default of -1 keeps the tint off for any amount
     * of -1 or more.
     */
    private long minimum = -1;

    public WMoneyShowWidget(long amount, long minimum) {
        setAmount(amount);
        this.minimum = minimum;
    }

    @Override
    public void paint(class_4587 matrices, int x, int y, int mouseX, int mouseY) {
        final class_327 textRenderer = class_310.method_1551().field_1772;
        final class_918 itemRenderer = class_310.method_1551().method_1480();

        int offset = 0;
        int size = textRenderer.method_27525(gold);
        // The number is red when money is below minimum and otherwise uses 4210752, and the same
        // test colors all three numbers.
        textRenderer.method_30883(matrices, gold, x, y+2, money < minimum ? Color.RED.rgb() : 4210752);
        // The icon overlaps the number's last 3 pixels and sits 3 pixels above the text baseline
        // offset.
        itemRenderer.method_4010(GOLD_STACK, x + size - 3, y - 3);

        // Each next column starts 16 pixels past the previous text's width, which leaves room for
        // the icon.
        offset += size + 16;
        size = textRenderer.method_27525(silver);
        textRenderer.method_30883(matrices, silver, x + offset, y+2, money < minimum ? Color.RED.rgb() : 4210752);
        itemRenderer.method_4010(SILVER_STACK, x + offset + size - 3, y - 3);

        offset += size + 16;
        size = textRenderer.method_27525(bronze);
        textRenderer.method_30883(matrices, bronze, x + offset, y+2, money < minimum ? Color.RED.rgb() : 4210752);
        itemRenderer.method_4010(BRONZE_STACK, x + offset + size - 3, y - 3);
    }

    public long getAmount() {
        return money;
    }

    public void setAmount(long amount) {
        money = amount;
        // Gold is 10000 base units and silver is 100. For example, 123456 gives gold 12, silver 34
        // and bronze 56. Integer division truncates toward zero, so -150 shows gold 0, silver -1
        // and bronze -50.
        gold = class_2561.method_43470(String.valueOf(amount / 10000));
        amount = amount % 10000;
        silver = class_2561.method_43470(String.valueOf(amount / 100));
        amount = amount % 100;
        bronze = class_2561.method_43470(String.valueOf(amount));
    }

    public void setMinimum(long minimum) {
        this.minimum = minimum;
    }

}
