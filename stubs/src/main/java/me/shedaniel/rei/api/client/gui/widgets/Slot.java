// Stand-in for REI's Slot: a display slot cycling through its entries, marked as an input or an output.
package me.shedaniel.rei.api.client.gui.widgets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import me.shedaniel.math.Point;
import me.shedaniel.rei.api.common.entry.EntryStack;

/**
 * Keeps only its entries and mark, whereas REI's slot also draws them at its point, with a
 * background unless disabled.
 */
public class Slot extends Widget {
    public static final byte UN_MARKED = 0;
    public static final byte INPUT = 1;
    public static final byte OUTPUT = 2;
    private final Point point;
    private final List<EntryStack<?>> entries = new ArrayList<>();
    private byte noticeMark = UN_MARKED;
    private boolean background = true;

    Slot(Point point) {
        this.point = point;
    }

    public Slot entries(Collection<? extends EntryStack<?>> stacks) {
        entries.addAll(stacks);
        return this;
    }

    public Slot markInput() {
        noticeMark = INPUT;
        return this;
    }

    public Slot markOutput() {
        noticeMark = OUTPUT;
        return this;
    }

    public Slot disableBackground() {
        background = false;
        return this;
    }

    public List<EntryStack<?>> getEntries() {
        return entries;
    }

    public byte getNoticeMark() {
        return noticeMark;
    }
}
