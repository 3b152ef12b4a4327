// Stand-in for Minecraft's ScreenHandler (class_1703): the slots of an open screen, its sync id, revision and cursor.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private int field_34024;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_7763 = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_2371<class_1799> method_7602() {
        class_2371<class_1799> stacks = class_2371.method_10211();
        for (class_1735 slot : field_7761) stacks.add(slot.method_7677());
        return stacks;
    }

    public int method_37421() {
        return field_34024;
    }

    public int method_37422() {
        field_34024 = (field_34024 + 1) & 32767;
        return field_34024;
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        this.cursorStack = stack;
    }

    public abstract boolean method_7597(class_1657 player);

    /**
     * Empty in this stub; Minecraft hands the cursor stack back to the player on close.
     */
    public void method_7595(class_1657 p0) {
    }

    public boolean method_7604(class_1657 p0, int p1) {
        return false;
    }

    public void method_7606(int p0, int p1) {
    }

    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    /**
     * Empty here: no slot changes reach listeners, unlike Minecraft.
     */
    public void method_7623() {
    }

    /**
     * Empty: clicks move no items, where Minecraft runs its full click handling.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
    }
}
