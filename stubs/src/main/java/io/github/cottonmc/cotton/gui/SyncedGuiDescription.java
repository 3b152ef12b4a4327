// Stand-in for LibGui's SyncedGuiDescription: a screen handler described by a widget tree, with a block inventory and the player's inventory.
package io.github.cottonmc.cotton.gui;

import io.github.cottonmc.cotton.gui.widget.WPanel;
import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.WPlayerInvPanel;
import io.github.cottonmc.cotton.gui.widget.data.Insets;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

public class SyncedGuiDescription extends class_1703 implements GuiDescription {
    protected class_1263 blockInventory;
    protected class_1661 playerInventory;
    protected class_1937 world;
    protected class_3913 propertyDelegate;
    protected WPanel rootPanel = new WPlainPanel().setInsets(Insets.ROOT_PANEL);

    public SyncedGuiDescription(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 blockInventory, class_3913 propertyDelegate) {
        super(type, syncId);
        this.blockInventory = blockInventory;
        this.playerInventory = playerInventory;
        this.world = playerInventory.field_7546.field_6002;
        // LibGui also registers a non-empty delegate's properties for syncing and opens the block
        // inventory; this stub does neither.
        this.propertyDelegate = propertyDelegate;
    }

    /** The stand-in block entities carry no properties: an empty delegate. */
    public static class_3913 getBlockPropertyDelegate(class_3914 ctx) {
        // LibGui returns the block entity's own delegate when it holds one; ctx is ignored here.
        return new class_3913() {
            public int method_17390(int index) {
                return 0;
            }

            public void method_17391(int index, int value) {
            }

            public int method_17389() {
                return 0;
            }
        };
    }

    @Override
    public WPanel getRootPanel() {
        return rootPanel;
    }

    @Override
    public SyncedGuiDescription setRootPanel(WPanel panel) {
        this.rootPanel = panel;
        return this;
    }

    @Override
    public void addSlotPeer(ValidatedSlot slot) {
        method_7621(slot);
    }

    public WPlayerInvPanel createPlayerInventoryPanel() {
        return new WPlayerInvPanel(playerInventory);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return blockInventory == null || blockInventory.method_5443(player);
    }
}
