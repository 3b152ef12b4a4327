// Stand-in for Minecraft's CraftingInventory (class_1715): the crafting grid of a screen.
package net.minecraft;

public class class_1715 implements class_1263 {
    private final class_2371<class_1799> field_7805;
    private final class_1703 field_7802;
    private final int field_7804;
    private final int field_7803;

    public class_1715(class_1703 handler, int width, int height) {
        this.field_7805 = class_2371.method_10213(width * height, class_1799.field_8037);
        this.field_7802 = handler;
        this.field_7804 = width;
        this.field_7803 = height;
    }

    @Override
    public int method_5439() {
        return field_7805.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return field_7805.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Minecraft also tells the handler its content changed; this stub does not.
        field_7805.set(slot, stack);
    }

    // KubeJS's injected inventory member (InventoryKJS).
    public java.util.List<class_1799> kjs$getAllItems() {
        java.util.List<class_1799> items = new java.util.ArrayList<>();
        for (int i = 0; i < method_5439(); i++) items.add(method_5438(i));
        return items;
    }
}
