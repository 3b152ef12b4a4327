// Stand-in for Minecraft's ToolMaterials (class_1834): the vanilla tool tiers with their mining level, durability, speed, damage and repair item.
package net.minecraft;

import java.util.function.Supplier;

public enum class_1834 implements class_1832 {
    field_8922(0, 59, 2.0F, 0.0F, 15, () -> null),
    field_8927(1, 131, 4.0F, 1.0F, 5, () -> null),
    field_8923(2, 250, 6.0F, 2.0F, 14, () -> class_1802.field_8620),
    field_8930(3, 1561, 8.0F, 3.0F, 10, () -> class_1802.field_8477),
    field_8929(0, 32, 12.0F, 0.0F, 22, () -> class_1802.field_8695),
    field_22033(4, 2031, 9.0F, 4.0F, 15, () -> class_1802.field_22020);

    private final int field_8925;
    private final int field_8924;
    private final float field_8932;
    private final float field_8931;
    private final int field_8933;
    // Wood and stone repair from item tags (planks, stone tool materials) in the game; not modelled, so no ingredient.
    private final Supplier<class_1792> repairItem;

    class_1834(int miningLevel, int durability, float miningSpeed, float attackDamage, int enchantability, Supplier<class_1792> repairItem) {
        this.field_8925 = miningLevel;
        this.field_8924 = durability;
        this.field_8932 = miningSpeed;
        this.field_8931 = attackDamage;
        this.field_8933 = enchantability;
        this.repairItem = repairItem;
    }

    @Override
    public int method_8024() {
        return field_8925;
    }

    public float method_8027() {
        return field_8932;
    }

    public int method_8026() {
        return field_8933;
    }

    @Override
    public float method_8028() {
        return field_8931;
    }

    @Override
    public int method_8025() {
        return field_8924;
    }

    @Override
    public class_1856 method_8023() {
        class_1792 item = repairItem.get();
        return item == null ? null : class_1856.method_8091(new class_1935[]{item});
    }
}
