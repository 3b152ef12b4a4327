// Stand-in for sgui's SimpleGui: a chest-like gui whose slots are set by index; open() records it as the player's open gui.
package eu.pb4.sgui.api.gui;

import eu.pb4.sgui.api.GuiHelpers;
import eu.pb4.sgui.api.elements.GuiElement;
import eu.pb4.sgui.api.elements.GuiElementBuilder;
import eu.pb4.sgui.api.elements.GuiElementInterface;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

public class SimpleGui implements SlotGuiInterface {
    protected final class_3222 player;
    protected final class_3917<?> type;
    protected final boolean includePlayer;
    protected final GuiElementInterface[] elements;
    private class_2561 title;
    private boolean open;
    private boolean lockPlayerInventory;
    private boolean autoUpdate = true;

    /** Slot count is the handler type's rows times 9 (9x2, 9x3, otherwise 9x6), plus the player's 36 slots if manipulated. */
    public SimpleGui(class_3917<?> type, class_3222 player, boolean manipulatePlayerSlots) {
        this.player = player;
        this.type = type;
        this.includePlayer = manipulatePlayerSlots;
        this.elements = new GuiElementInterface[rows(type) * 9 + (manipulatePlayerSlots ? 36 : 0)];
    }

    /**
     * Any type other than 9x2 and 9x3 counts as six rows in this stub, whereas sgui takes each
     * handler type's own height and width, so a 9x4 chest gets 36 slots there.
     */
    private static int rows(class_3917<?> type) {
        if (type == class_3917.field_18665) return 2;
        if (type == class_3917.field_17326) return 3;
        return 6;
    }

    @Override
    public class_3222 getPlayer() {
        return player;
    }

    @Override
    public int getSize() {
        return elements.length;
    }

    @Override
    public GuiElementInterface getSlot(int index) {
        return index >= 0 && index < elements.length ? elements[index] : null;
    }

    @Override
    public void setSlot(int index, GuiElementInterface element) {
        // In this stub the element is only stored in the array, whereas sgui also pushes the
        // change to the player's open screen.
        elements[index] = element;
    }

    public void setSlot(int index, class_1799 stack) {
        setSlot(index, new GuiElement(stack, GuiElementInterface.EMPTY_CALLBACK));
    }

    public void setSlot(int index, class_1799 stack, GuiElementInterface.ClickCallback callback) {
        setSlot(index, new GuiElement(stack, callback));
    }

    public void setSlot(int index, class_1799 stack, GuiElementInterface.ItemClickCallback callback) {
        setSlot(index, new GuiElement(stack, callback));
    }

    public void setSlot(int index, GuiElementBuilder builder) {
        setSlot(index, builder.build());
    }

    @Override
    public void clearSlot(int index) {
        elements[index] = null;
    }

    @Override
    public class_2561 getTitle() {
        return title;
    }

    @Override
    public void setTitle(class_2561 title) {
        this.title = title;
    }

    public boolean getLockPlayerInventory() {
        return lockPlayerInventory;
    }

    public void setLockPlayerInventory(boolean value) {
        this.lockPlayerInventory = value;
    }

    public boolean getAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(boolean value) {
        this.autoUpdate = value;
    }

    /** Closes whatever gui the player had open, then records this one as open. */
    @Override
    public boolean open() {
        // Nothing is sent to the client in this stub, whereas sgui's open also shows the screen to
        // the player.
        if (player == null) return false;
        GuiInterface current = GuiHelpers.getCurrentGui(player);
        if (current != null && current != this) current.close();
        GuiHelpers.setCurrentGui(player, this);
        open = true;
        return true;
    }

    @Override
    public void close() {
        if (!open) return;
        open = false;
        if (GuiHelpers.getCurrentGui(player) == this) GuiHelpers.setCurrentGui(player, null);
        onClose();
    }

    @Override
    public boolean isOpen() {
        return open;
    }
}
