// Stand-in for sgui's GuiElementInterface: what a gui slot shows and what a click on it does.
package eu.pb4.sgui.api.elements;

import eu.pb4.sgui.api.ClickType;
import eu.pb4.sgui.api.gui.SlotGuiInterface;
import net.minecraft.class_1713;
import net.minecraft.class_1799;

public interface GuiElementInterface {
    ClickCallback EMPTY_CALLBACK = (index, type, action, gui) -> {
    };

    class_1799 getItemStack();

    default ClickCallback getGuiCallback() {
        return EMPTY_CALLBACK;
    }

    @FunctionalInterface
    interface ClickCallback {
        void click(int index, ClickType type, class_1713 action, SlotGuiInterface gui);
    }

    @FunctionalInterface
    interface ItemClickCallback extends ClickCallback {
        void click(int index, ClickType type, class_1713 action);

        @Override
        default void click(int index, ClickType type, class_1713 action, SlotGuiInterface gui) {
            click(index, type, action);
        }
    }
}
