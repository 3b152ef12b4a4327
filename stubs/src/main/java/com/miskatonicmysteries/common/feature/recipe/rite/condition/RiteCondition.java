// Stand-in for Miskatonic Mysteries' RiteCondition: a condition a rite needs to start (checking is not modelled).
package com.miskatonicmysteries.common.feature.recipe.rite.condition;

import net.minecraft.class_2960;

public abstract class RiteCondition {
    protected final class_2960 id;

    protected RiteCondition(class_2960 id) {
        this.id = id;
    }
}
