// Stand-in for Mine Cells' client start: registers its model layers.
package com.github.mim1q.minecells;

import com.github.mim1q.minecells.registry.MineCellsRenderers;
import net.fabricmc.api.ClientModInitializer;

public class MineCellsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        MineCellsRenderers.init();
    }
}
