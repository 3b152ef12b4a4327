// Stand-in for LibGui's BackgroundPainter: draws a widget's background (client only).
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.widget.WWidget;
import net.minecraft.class_4587;

@FunctionalInterface
public interface BackgroundPainter {
    void paintBackground(class_4587 matrices, int left, int top, WWidget panel);
}
