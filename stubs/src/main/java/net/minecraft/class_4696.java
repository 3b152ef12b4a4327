// Stand-in for Minecraft's RenderLayers (class_4696): the render layer each block is drawn in; solid unless a layer was put for it.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_4696 {
    private static final Map<class_2248, class_1921> field_21469 = new ConcurrentHashMap<>();
    private static final class_1921 SOLID = new class_1921("solid") { };

    public static class_1921 method_23679(class_2680 state) {
        return field_21469.getOrDefault(state.method_26204(), SOLID);
    }

    /** Stand-in only: what Fabric's BlockRenderLayerMap writes into the game's block layer map. */
    public static void putBlock(class_2248 block, class_1921 layer) {
        field_21469.put(block, layer);
    }
}
