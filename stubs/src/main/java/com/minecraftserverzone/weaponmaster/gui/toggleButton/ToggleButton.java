// Stand-in for Weapon Master's ToggleButton: a button with an on/off state.
package com.minecraftserverzone.weaponmaster.gui.toggleButton;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class ToggleButton extends class_4185 {
    public boolean toggle;

    public ToggleButton(int x, int y, int width, int height, class_2561 message, ToggleButton.OnPress onPress, boolean toggle, int type) {
        super(x, y, width, height, message, button -> onPress.onPress((ToggleButton) button));
        this.toggle = toggle;
    }

    public interface OnPress {
        void onPress(ToggleButton button);
    }
}
