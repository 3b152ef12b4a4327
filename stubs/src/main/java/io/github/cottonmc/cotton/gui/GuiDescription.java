// Stand-in for LibGui's GuiDescription: a gui made of a root panel of widgets.
package io.github.cottonmc.cotton.gui;

import io.github.cottonmc.cotton.gui.widget.WPanel;

public interface GuiDescription {
    WPanel getRootPanel();

    GuiDescription setRootPanel(WPanel panel);

    /** Called by item-slot widgets when validated: adds their slot to the screen handler. */
    void addSlotPeer(ValidatedSlot slot);
}
