// Stand-in for Minecraft's Slot (class_1735): one slot of an inventory shown in a screen.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int field_7875;
    public int field_7874;

    /**
     * Ignores x and y, which Minecraft keeps as the slot's screen position.
     */
    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(field_7875);
    }

    /**
     * Minecraft also marks the inventory dirty after setting; this stub does not.
     */
    public void method_7673(class_1799 stack) {
        field_7871.method_5447(field_7875, stack);
    }

    public int method_34266() {
        return field_7875;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public boolean method_32754(class_1657 player) {
        return method_7674(player) && method_7680(method_7677());
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public class_1799 method_7671(int amount) {
        class_1799 stack = method_7677();
        class_1799 taken = stack.method_7972();
        int count = Math.min(amount, stack.method_7947());
        taken.method_7939(count);
        stack.method_7934(count);
        method_7668();
        return count > 0 ? taken : class_1799.field_8037;
    }

    /** Up to min items (all when max allows), if the player may take them. */
    public java.util.Optional<class_1799> method_34264(int min, int max, class_1657 player) {
        if (!method_7674(player)) return java.util.Optional.empty();
        if (!method_32754(player) && max < method_7677().method_7947()) return java.util.Optional.empty();
        class_1799 taken = method_7671(Math.min(min, max));
        if (taken.method_7960()) return java.util.Optional.empty();
        if (method_7677().method_7960()) method_7673(class_1799.field_8037);
        return java.util.Optional.of(taken);
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    public void method_7668() {
        field_7871.method_5431();
    }
}
