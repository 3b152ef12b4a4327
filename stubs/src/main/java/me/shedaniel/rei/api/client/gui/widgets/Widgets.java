// Stand-in for REI's Widgets: makes the widgets of a recipe display; only slots keep what they show.
package me.shedaniel.rei.api.client.gui.widgets;

import me.shedaniel.math.Point;
import me.shedaniel.math.Rectangle;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class Widgets {
    public static Slot createSlot(Point point) {
        return new Slot(point);
    }

    /**
     * This factory and the ones below draw nothing in this stub, whereas REI's render a panel,
     * arrow, label or texture.
     */
    public static Widget createRecipeBase(Rectangle rectangle) {
        return new Widget() { };
    }

    public static Widget createResultSlotBackground(Point point) {
        return new Widget() { };
    }

    public static Widget createArrow(Point point) {
        return new Widget() { };
    }

    public static Widget createLabel(Point point, class_2561 text) {
        return new Widget() { };
    }

    public static Widget createTexturedWidget(class_2960 identifier, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        return new Widget() { };
    }
}
