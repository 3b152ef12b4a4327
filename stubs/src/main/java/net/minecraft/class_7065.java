// Stand-in for Minecraft's WarningScreen (class_7065): a warning with a header, message and buttons.
package net.minecraft;

public abstract class class_7065 extends class_437 {
    protected class_7065(class_2561 header, class_2561 message, class_2561 narrationHint) {
        super(header);
    }

    protected abstract void method_41160(int yOffset);
}
