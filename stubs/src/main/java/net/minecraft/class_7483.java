// Stand-in for Minecraft's ChatPreviewWarningScreen (class_7483).
package net.minecraft;

public class class_7483 extends class_7065 {
    public class_7483(class_437 parent) {
        // The parent is ignored and every text is empty, unlike the game's warning screen.
        super(class_2561.method_43473(), class_2561.method_43473(), class_2561.method_43473());
    }

    @Override
    protected void method_41160(int yOffset) {
    }

    protected void method_44069() {
    }
}
