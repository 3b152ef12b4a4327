// Stand-in for sgui's SlotGuiInterface: a gui made of item slots.
package eu.pb4.sgui.api.gui;

import eu.pb4.sgui.api.elements.GuiElementInterface;

public interface SlotGuiInterface extends GuiInterface {
    int getSize();

    GuiElementInterface getSlot(int index);

    void setSlot(int index, GuiElementInterface element);

    void clearSlot(int index);
}
