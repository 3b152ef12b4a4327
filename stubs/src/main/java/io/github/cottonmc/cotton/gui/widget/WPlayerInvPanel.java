// Stand-in for LibGui's WPlayerInvPanel: the panel showing a player's inventory (its slots are not modelled).
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_1661;

public class WPlayerInvPanel extends WPlainPanel {
    private final class_1661 inventory;

    public WPlayerInvPanel(class_1661 inventory) {
        this.inventory = inventory;
        setSize(9 * 18, 4 * 18 + 4);
    }
}
