// Stand-in for Minecraft's AnvilBlock (class_2199).
package net.minecraft;

public class class_2199 extends class_2346 {
    public class_2199(class_4970.class_2251 settings) {
        super(settings);
    }

    public static class_2680 method_9346(class_2680 fallingState) {
        // Minecraft returns the next, more damaged anvil state or null; this stub returns the
        // state unchanged.
        return fallingState;
    }
}
