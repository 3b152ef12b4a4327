// Stand-in for Weapon Master's GuiHelper: draws a string on screen; the stand-in draws nothing.
package com.minecraftserverzone.weaponmaster.setup;

import net.minecraft.class_327;
import net.minecraft.class_4587;

public class GuiHelper {
    public static void drawString(class_4587 matrices, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
    }
}
