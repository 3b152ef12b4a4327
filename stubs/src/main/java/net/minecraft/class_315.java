// Stand-in for Minecraft's GameOptions (class_315).
package net.minecraft;

/**
 * Unlike the game's options, nothing here is read from or saved to options.txt.
 */
public class class_315 {

    public boolean field_21840;

    private class_5498 field_26677 = class_5498.field_26664;

    public class_5498 method_31044() {
        return field_26677;
    }

    public void method_31043(class_5498 perspective) {
        this.field_26677 = perspective;
    }
}
