// Stand-in for Miskatonic Mysteries' Rite: a ritual performed on an octagram, with its start conditions.
package com.miskatonicmysteries.api.registry;

import com.miskatonicmysteries.common.feature.block.blockentity.OctagramBlockEntity;
import com.miskatonicmysteries.common.feature.recipe.rite.condition.RiteCondition;
import java.util.List;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;

public abstract class Rite {
    protected final class_2960 id;
    protected final Affiliation octagram;
    protected final float investigatorChance;
    protected final List<RiteCondition> startConditions;

    public Rite(class_2960 id, Affiliation octagram, float investigatorChance, RiteCondition... startConditions) {
        this.id = id;
        this.octagram = octagram;
        this.investigatorChance = investigatorChance;
        this.startConditions = List.of(startConditions);
    }

    public class_2960 getId() {
        return id;
    }

    /** Whether the rite may start on the octagram: every start condition holds. */
    public boolean canCast(OctagramBlockEntity octagram) {
        return startConditions.stream().allMatch(condition -> condition.test(this, octagram));
    }

    public abstract boolean isFinished(OctagramBlockEntity octagram);

    public boolean isPermanent(OctagramBlockEntity octagram) {
        return false;
    }

    /** Client drawing is not modelled. */
    @Environment(EnvType.CLIENT)
    public void renderRite(OctagramBlockEntity entity, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumers, int light, int overlay, class_5614.class_5615 context) {
    }
}
