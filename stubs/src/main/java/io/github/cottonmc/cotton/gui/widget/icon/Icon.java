// Stand-in for LibGui's Icon: something drawn in a widget (client only).
package io.github.cottonmc.cotton.gui.widget.icon;

import net.minecraft.class_4587;

public interface Icon {
    void paint(class_4587 matrices, int x, int y, int size);
}
