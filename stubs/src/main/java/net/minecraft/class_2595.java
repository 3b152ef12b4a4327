// Stand-in for Minecraft's ChestBlockEntity (class_2595).
package net.minecraft;

public class class_2595 extends class_2621 {
    public class_2595() {
    }

    public class_2595(class_2338 pos, class_2680 state) {
        // The block-entity type passed up is null here, unlike the game, which passes the chest's
        // own type.
        super(null, pos, state);
    }

    private final class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);

    public int method_5439() {
        return inventory.size();
    }

    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
    }
}
