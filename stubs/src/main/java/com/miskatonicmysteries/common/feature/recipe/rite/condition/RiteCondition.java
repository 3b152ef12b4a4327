// Stand-in for Miskatonic Mysteries' RiteCondition: a condition a rite needs to start on an octagram.
package com.miskatonicmysteries.common.feature.recipe.rite.condition;

import com.miskatonicmysteries.api.registry.Rite;
import com.miskatonicmysteries.common.feature.block.blockentity.OctagramBlockEntity;
import net.minecraft.class_2960;

public abstract class RiteCondition {
    protected final class_2960 id;

    protected RiteCondition(class_2960 id) {
        this.id = id;
    }

    public abstract boolean test(Rite rite, OctagramBlockEntity octagram);
}
