// Stand-in for Minecraft's SmithingScreenHandler (class_4862).
package net.minecraft;

public class class_4862 extends class_4861 {
    public class_4862(int syncId, class_1661 inventory, class_3914 context) {
        // Passes null, not the smithing type.
        super(null, syncId, inventory, context);
    }

    private void method_29539(int slot) {
        class_1799 stack = field_22480.method_5438(slot);
        stack.method_7934(1);
        field_22480.method_5447(slot, stack);
    }
}
