// Stand-in for Minecraft's MultiplayerWarningScreen (class_4749).
package net.minecraft;

public class class_4749 extends class_7065 {
    public class_4749(class_437 parent) {
        // Empty texts, unlike the game's.
        super(class_2561.method_43473(), class_2561.method_43473(), class_2561.method_43473());
    }

    @Override
    protected void method_41160(int yOffset) {
    }
}
