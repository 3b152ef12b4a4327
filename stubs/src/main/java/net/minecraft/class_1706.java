// Stand-in for Minecraft's AnvilScreenHandler (class_1706).
package net.minecraft;

public class class_1706 extends class_4861 {
    private int field_7776;

    public class_1706(int syncId, class_1661 inventory, class_3914 context) {
        // Passes a null screen type, where Minecraft passes the anvil type.
        super(null, syncId, inventory, context);
    }
}
