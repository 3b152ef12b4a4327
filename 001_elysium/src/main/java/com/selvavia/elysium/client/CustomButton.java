/*
 * Draws a button from one of two textures, picking the hover one while method_25367 is true,
 * without calling the superclass's method_25359.
 */
package com.selvavia.elysium.client;

import com.selvavia.elysium.util.Const;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class CustomButton extends class_4185 {
    public CustomButton(int x, int y, int width, int height, class_5250 showInventory, class_4185.class_4241 pressAction) {
        super(x, y, width, height, showInventory, pressAction);
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (this.method_25367()) {
            RenderSystem.setShaderTexture(0, Const.getId("textures/gui/hud/show_inventory_hover.png"));
        } else {
            RenderSystem.setShaderTexture(0, Const.getId("textures/gui/hud/show_inventory.png"));
        }

        method_25304(0);
        // Draws at the button's own position with -10 and offsets 0.0F, passing its width and
        // height twice: as the drawn size and as the last two arguments.
        method_25291(matrices, this.field_22760, this.field_22761, -10, 0.0F, 0.0F, this.field_22758, this.field_22759, this.field_22758, this.field_22759);
    }
}
