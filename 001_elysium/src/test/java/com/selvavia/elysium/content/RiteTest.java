/*
 * Builds an octagram at (0, 64, 0) with the air block state and Alice as its caster, then checks
 * that the call_of_selune rite is permanent and unfinished. It also checks that the rite can be
 * cast only while Alice is at ascension stage 3 and affiliated with Hastur.
 */
package com.selvavia.elysium.content;

import static org.junit.jupiter.api.Assertions.*;

import com.miskatonicmysteries.api.registry.Rite;
import com.miskatonicmysteries.common.feature.block.blockentity.OctagramBlockEntity;
import com.miskatonicmysteries.common.registry.MMAffiliations;
import com.miskatonicmysteries.common.registry.MMRegistries;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class RiteTest {
    @Test
    void callOfSeluneStartsOnlyForHasturAscendantsOfStageThree() {
        class_3222 alice = Main.start("Alice").method_3760().method_14566("Alice");
        Rite rite = MMRegistries.RITES.method_10223(new class_2960("elysium", "call_of_selune"));
        OctagramBlockEntity octagram = new OctagramBlockEntity(new class_2338(0, 64, 0), class_2246.field_10124.method_9564());
        octagram.setOriginalCaster(alice);
        assertTrue(rite.isPermanent(octagram));
        assertFalse(rite.isFinished(octagram));

        // Stage 3 alone is refused, adding the Hastur affiliation allows it, and dropping to stage
        // 2 refuses it again, so the rite needs both conditions.
        alice.setAscensionStage(3);
        assertFalse(rite.canCast(octagram));
        alice.setAffiliation(MMAffiliations.HASTUR, false);
        assertTrue(rite.canCast(octagram));
        alice.setAscensionStage(2);
        assertFalse(rite.canCast(octagram));
    }
}
