// Stand-in for Minecraft's Fluid (class_3611).
package net.minecraft;

public abstract class class_3611 {
    private final class_3610 defaultState = new class_3610(this, java.util.Map.of());

    public final class_3610 method_15785() {
        return defaultState;
    }
}
