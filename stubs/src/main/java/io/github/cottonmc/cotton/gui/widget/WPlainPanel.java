// Stand-in for LibGui's WPlainPanel: a panel placing children at pixel positions inside its insets; it grows to fit them.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.data.Insets;

public class WPlainPanel extends WPanel {
    private Insets insets = Insets.NONE;

    public Insets getInsets() {
        return insets;
    }

    public WPlainPanel setInsets(Insets insets) {
        this.insets = insets;
        return this;
    }

    public void add(WWidget w, int x, int y) {
        add(w, x, y, w.getWidth(), w.getHeight());
    }

    public void add(WWidget w, int x, int y, int width, int height) {
        children.add(w);
        w.setParent(this);
        w.setLocation(insets.left() + x, insets.top() + y);
        w.setSize(width, height);
        width = Math.max(this.width, w.getX() + width + insets.right());
        height = Math.max(this.height, w.getY() + height + insets.bottom());
        setSize(width, height);
    }
}
