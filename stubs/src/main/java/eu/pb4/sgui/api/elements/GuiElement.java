// Stand-in for sgui's GuiElement: an item stack in a slot with its click callback.
package eu.pb4.sgui.api.elements;

import net.minecraft.class_1799;

public class GuiElement implements GuiElementInterface {
    protected final ClickCallback callback;
    protected class_1799 item;

    public GuiElement(class_1799 item, ClickCallback callback) {
        this.item = item;
        this.callback = callback;
    }

    @Override
    public class_1799 getItemStack() {
        return item;
    }

    public void setItemStack(class_1799 itemStack) {
        this.item = itemStack;
    }

    @Override
    public ClickCallback getGuiCallback() {
        return callback;
    }
}
