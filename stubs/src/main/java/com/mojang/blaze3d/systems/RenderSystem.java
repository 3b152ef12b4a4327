// Stand-in for Blaze3D's RenderSystem: the client's render state; there is no renderer, so calls change nothing visible.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import java.util.function.Supplier;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5944;

public final class RenderSystem {
    private static final class_4587 MODEL_VIEW_STACK = new class_4587();

    public static class_4587 getModelViewStack() {
        return MODEL_VIEW_STACK;
    }

    public static void applyModelViewMatrix() {
    }

    public static void setShader(Supplier<class_5944> shader) {
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    /**
     * No render-thread check here, unlike Blaze3D, whose state calls assert that they run on the
     * render thread.
     */
    public static void enableBlend() {
    }

    public static void enableDepthTest() {
    }

    public static void blendFunc(GlStateManager.class_4535 srcFactor, GlStateManager.class_4534 dstFactor) {
    }
}
