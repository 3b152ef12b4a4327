// Stand-in for LibGui's WWidget: a widget with a position and size inside its panel.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.GuiDescription;
import net.minecraft.class_4587;

public class WWidget {
    protected WPanel parent;
    protected int x, y, width = 18, height = 18;
    protected GuiDescription host;

    public void setLocation(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(int x, int y) {
        this.width = x;
        this.height = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setParent(WPanel parent) {
        this.parent = parent;
    }

    public void validate(GuiDescription c) {
        this.host = c;
    }

    /** Client drawing is not modelled. */
    public void paint(class_4587 matrices, int x, int y, int mouseX, int mouseY) {
    }
}
