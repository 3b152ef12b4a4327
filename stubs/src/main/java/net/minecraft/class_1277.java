// Stand-in for Minecraft's SimpleInventory (class_1277): a fixed list of stacks.
package net.minecraft;

public class class_1277 implements class_1263 {
    public final class_2371<class_1799> field_5828;

    public class_1277(int size) {
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return field_5828.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return field_5828.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Stores only; Minecraft also caps count and marks dirty.
        field_5828.set(slot, stack);
    }
}
