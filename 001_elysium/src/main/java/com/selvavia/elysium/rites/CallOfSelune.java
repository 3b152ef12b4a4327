/*
 * Declares a Hastur-affiliated rite with identifier elysium:call_of_selune and investigator chance
 * 0, whose start condition is an AscensionStageCondition for MMAffiliations.HASTUR at stage 3.
 */
package com.selvavia.elysium.rites;

import com.miskatonicmysteries.common.feature.recipe.rite.condition.AscensionStageCondition;
import com.miskatonicmysteries.common.registry.MMAffiliations;

import net.minecraft.class_2960;

public class CallOfSelune extends AbstractHasturRite {
    public static class_2960 riteID = new class_2960("elysium", "call_of_selune");

    public CallOfSelune() {
        super(
                riteID, MMAffiliations.HASTUR, 0,
                new AscensionStageCondition(MMAffiliations.HASTUR, 3)
        );
    }
}
