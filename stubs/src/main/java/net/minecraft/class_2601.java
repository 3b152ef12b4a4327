// Stand-in for Minecraft's DispenserBlockEntity (class_2601): a dispenser's nine slots.
package net.minecraft;

public class class_2601 extends class_2621 {
    private class_2371<class_1799> field_11945 = class_2371.method_10213(9, class_1799.field_8037);

    @Override
    public int method_5439() {
        return field_11945.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return field_11945.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        field_11945.set(slot, stack);
    }

    @Override
    public void method_5448() {
        field_11945.clear();
    }

    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        // The game opens a three-by-three dispenser screen here, while this stub builds a
        // class_1707 with a null type.
        return new class_1707(null, syncId, playerInventory, this, 1);
    }
}
