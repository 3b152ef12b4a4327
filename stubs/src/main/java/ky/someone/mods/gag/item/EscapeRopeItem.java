// Stand-in for Gadgets Against Grind's EscapeRopeItem: takes its user to the surface.
package ky.someone.mods.gag.item;

import net.minecraft.class_1792;

public class EscapeRopeItem extends GAGItem {
    public EscapeRopeItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
