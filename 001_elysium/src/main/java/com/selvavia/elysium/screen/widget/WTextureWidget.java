/*
 * Draws one whole texture at the widget's position at its own texWidth by texHeight size. The
 * width and height given to the constructor only set the layout size through setSize, so they
 * neither scale nor clip the image.
 */
package com.selvavia.elysium.screen.widget;

import com.mojang.blaze3d.systems.RenderSystem;

import io.github.cottonmc.cotton.gui.widget.WWidget;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.jetbrains.annotations.NotNull;

public class WTextureWidget extends WWidget {

    private final int texWidth;
    private final int texHeight;
    @NotNull private final class_2960 texture;

    public WTextureWidget(@NotNull class_2960 texture, int width, int height, int texWidth, int texHeight) {
        this.texture = texture;
        this.setSize(width, height);
        this.texWidth = texWidth;
        this.texHeight = texHeight;
    }

    @Override
    public void paint(class_4587 matrices, int x, int y, int mouseX, int mouseY) {
        // The draw call reads the global shader, the texture bound in slot 0 and the shader color,
        // so all three must be set first. White at full alpha leaves the texture's own colors
        // unchanged.
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        // Region and texture size are the same, so the full image is copied from u=0, v=0 at one
        // pixel per texel.
        class_332.method_25290(matrices, x, y, 0, 0, texWidth, texHeight, texWidth, texHeight);
    }
}
