// Stand-in for Miskatonic Mysteries' AscensionStageCondition: the caster must be at least this ascension stage with the affiliation.
package com.miskatonicmysteries.common.feature.recipe.rite.condition;

import com.miskatonicmysteries.api.registry.Affiliation;
import com.miskatonicmysteries.api.registry.Rite;
import com.miskatonicmysteries.common.feature.block.blockentity.OctagramBlockEntity;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

public class AscensionStageCondition extends RiteCondition {
    private final Affiliation affiliation;
    private final int stage;

    public AscensionStageCondition(Affiliation affiliation, int stage) {
        super(new class_2960("miskatonicmysteries", "ascension_stage"));
        this.affiliation = affiliation;
        this.stage = stage;
    }

    /** The caster is of the affiliation and has reached the stage. */
    @Override
    public boolean test(Rite rite, OctagramBlockEntity octagram) {
        class_1657 caster = octagram.getOriginalCaster();
        return caster != null && caster.getAffiliation(false) == affiliation && caster.getAscensionStage() >= stage;
    }
}
