// Stand-in for Blaze3D's GlStateManager: only the blend factor names the code uses.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    // Stand-in for GlStateManager.SrcFactor.
    public enum class_4535 {
        SRC_ALPHA
    }

    // Stand-in for GlStateManager.DstFactor.
    public enum class_4534 {
        ONE_MINUS_SRC_ALPHA
    }
}
