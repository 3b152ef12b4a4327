// Stand-in for Farmer's Delight's CuttingBoardRecipe: what cutting an item with a tool gives.
package com.nhoryzon.mc.farmersdelight.recipe;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_5819;

public class CuttingBoardRecipe {
    private final List<class_1799> results = new ArrayList<>();
    private final String soundEvent;

    public CuttingBoardRecipe(List<class_1799> results, String soundEvent) {
        this.results.addAll(results);
        this.soundEvent = soundEvent;
    }

    /**
     * Ignores random and fortune, copying every result; the mod rolls each result's chance.
     */
    public List<class_1799> getRolledResults(class_5819 random, int fortuneLevel) {
        List<class_1799> rolled = new ArrayList<>();
        for (class_1799 result : results) rolled.add(result.method_7972());
        return rolled;
    }

    public String getSoundEvent() {
        return soundEvent;
    }
}
