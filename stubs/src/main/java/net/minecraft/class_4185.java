// Stand-in for Minecraft's ButtonWidget (class_4185): a button that runs its press action when pressed.
package net.minecraft;

public class class_4185 extends class_4264 {
    protected final class_4241 field_22767;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.field_22767 = onPress;
    }

    @Override
    public void method_25306() {
        field_22767.onPress(this);
    }

    // Stand-in for ButtonWidget.PressAction.
    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /**
     * The tooltip supplier is ignored here; the game keeps it for showing tooltips.
     */
    public class_4185(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress, class_4185.class_5316 tooltipSupplier) {
        this(x, y, width, height, message, onPress);
    }

    public interface class_5316 {
        void method_37023(java.util.function.Consumer<class_2561> consumer);
    }
}
