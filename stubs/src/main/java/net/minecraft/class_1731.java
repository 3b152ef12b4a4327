// Stand-in for Minecraft's CraftingResultInventory (class_1731): the one output slot of crafting.
package net.minecraft;

public class class_1731 implements class_1263 {
    private final class_2371<class_1799> field_7866 = class_2371.method_10213(1, class_1799.field_8037);

    @Override
    public int method_5439() {
        return 1;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return field_7866.get(0);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        field_7866.set(0, stack);
    }
}
