// Stand-in for Miskatonic Mysteries' RenderHelper (client drawing helpers; drawing is not modelled).
package com.miskatonicmysteries.client.render;

import net.minecraft.class_1058;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

public final class RenderHelper {
    private RenderHelper() {
    }

    public static void renderCenteredTexturedPlane(float size, class_1058 sprite, class_4587 matrices, class_4588 buffer, int light, int overlay, float[] rgba, boolean up) {
    }
}
