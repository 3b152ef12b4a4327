// Stand-in for Mine Cells' MineCellsRenderers: Mine Cells' model layers, registered by its client start.
package com.github.mim1q.minecells.registry;

import com.github.mim1q.minecells.client.render.model.UndeadArcherEntityModel;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class MineCellsRenderers {
    public static final class_5601 UNDEAD_ARCHER_LAYER = new class_5601(new class_2960("minecells", "undead_archer"), "main");

    public static void init() {
        EntityModelLayerRegistry.registerModelLayer(UNDEAD_ARCHER_LAYER, UndeadArcherEntityModel::getTexturedModelData);
    }
}
