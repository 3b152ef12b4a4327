// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, 4 armor slots, the offhand.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263, class_1275 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43471("container.inventory");
    }

    @Override
    public class_2561 method_5476() {
        return method_5477();
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    @Override
    public int method_5439() {
        return 41;
    }

    @Override
    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    /**
     * Only fills the first empty main slot with the whole stack, unlike Minecraft, which first
     * merges it into matching stacks.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack.method_7972());
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }

    /** Into the inventory; dropped by the player when it does not fit. */
    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) field_7546.method_7328(stack, false);
    }

    /**
     * Always 1 in this stub; Minecraft uses the selected stack's mining speed.
     */
    public float method_7370(class_2680 block) {
        return 1.0F;
    }

    /**
     * Empty here: no armor is damaged, unlike Minecraft.
     */
    public void method_7375(class_1282 damageSource, float amount, int[] slots) {
    }

    /**
     * Writes nothing here; Minecraft appends each non-empty slot.
     */
    public class_2499 method_7384(class_2499 nbtList) {
        return nbtList;
    }

    public void method_7397(class_2499 nbtList) {
    }
}
