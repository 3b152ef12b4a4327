// Stand-in for LibGui's WItemSlot: an inventory slot widget with a filter, an inserting switch and change listeners.
// Validating it adds a ValidatedSlot to the description's screen handler; setting that slot's stack calls the listeners.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.ValidatedSlot;
import io.github.cottonmc.cotton.gui.client.BackgroundPainter;
import io.github.cottonmc.cotton.gui.widget.icon.Icon;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1263;
import net.minecraft.class_1799;

public class WItemSlot extends WWidget {
    private final class_1263 inventory;
    private final int startIndex;
    private final List<ChangeListener> listeners = new ArrayList<>();
    private Predicate<class_1799> filter = stack -> true;
    private boolean insertingAllowed = true;
    private BackgroundPainter backgroundPainter;
    private Icon icon;
    private ValidatedSlot peer;

    public WItemSlot(class_1263 inventory, int startIndex) {
        this.inventory = inventory;
        this.startIndex = startIndex;
    }

    public static WItemSlot of(class_1263 inventory, int index) {
        return new WItemSlot(inventory, index);
    }

    public void setBackgroundPainter(BackgroundPainter painter) {
        this.backgroundPainter = painter;
    }

    public WItemSlot setIcon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public WItemSlot setFilter(Predicate<class_1799> filter) {
        this.filter = filter;
        if (peer != null) peer.setFilter(filter);
        return this;
    }

    public boolean isInsertingAllowed() {
        return insertingAllowed;
    }

    public WItemSlot setInsertingAllowed(boolean insertingAllowed) {
        this.insertingAllowed = insertingAllowed;
        if (peer != null) peer.setInsertingAllowed(insertingAllowed);
        return this;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void validate(GuiDescription c) {
        super.validate(c);
        // A second validation keeps the first slot here, while LibGui drops its slots and adds new
        // ones each time.
        if (peer != null) return;
        // Placed at the widget's position inside its parent; LibGui uses its absolute position.
        peer = new ValidatedSlot(inventory, startIndex, x, y);
        peer.setFilter(filter);
        peer.setInsertingAllowed(insertingAllowed);
        peer.addChangeListener(stack -> List.copyOf(listeners).forEach(l -> l.onStackChanged(this, inventory, startIndex, stack)));
        c.addSlotPeer(peer);
    }

    @FunctionalInterface
    public interface ChangeListener {
        void onStackChanged(WItemSlot slot, class_1263 inventory, int index, class_1799 stack);
    }
}
