// Stand-in for Minecraft's AbstractFurnaceBlockEntity (class_2609): input, fuel and output slots.
package net.minecraft;

public abstract class class_2609 extends class_2624 implements class_1278 {
    protected class_2371<class_1799> field_11984 = class_2371.method_10213(3, class_1799.field_8037);

    @Override
    public int method_5439() {
        return field_11984.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return field_11984.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Only stores the stack, unlike the game, which also restarts cooking when a different
        // input goes into slot 0.
        field_11984.set(slot, stack);
    }

    @Override
    public void method_5448() {
        field_11984.clear();
    }
}
