// Stand-in for Minecraft's Fluid (class_3611).
package net.minecraft;

public abstract class class_3611 {
    private final class_3610 defaultState = new class_3610(this, java.util.Map.of());

    public final class_3610 method_15785() {
        return defaultState;
    }

    /** The level of a state of this fluid: none for the empty fluid. */
    protected int method_15779(class_3610 state) {
        return 0;
    }
}
