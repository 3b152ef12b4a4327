/*
 * Fires once per goal instance when the mob's method_6032 value drops below half of its
 * method_6063 value. On firing it plays a sound and gives four status effects to each player found
 * by MobAPI.getPlayersAround within xRange and yRange. If tentacles is set and world.field_9236 is
 * false, it also spawns, for each player, a GenericTentacleEntity next to that player, with
 * health, armor and attack scaled from that player.
 */
package com.selvavia.elysium.entity.goal;

import com.miskatonicmysteries.common.feature.entity.GenericTentacleEntity;
import com.miskatonicmysteries.common.registry.MMEntities;
import com.miskatonicmysteries.common.registry.MMStatusEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

import org.branedor.coreutils.MathAPI;
import org.branedor.coreutils.MobAPI;

public class HalfHealthGoal extends class_1352 {
	protected final class_1588 mob;
	final boolean tentacles;
	float minLifeValue = 0;
	boolean wasUsed = false;
	final int tentaclesLifespan;
	int xRange;
	int yRange;

    public HalfHealthGoal(class_1588 entity) {
        // Defaults: tentacles on, a 50-second lifespan converted by MathAPI.secondsToTick, and
        // ranges 7 and 4.
        this(entity, true, MathAPI.secondsToTick(50f), 7, 4);
    }

    public HalfHealthGoal(class_1588 entity, boolean tentacles) {
        this(entity, tentacles, MathAPI.secondsToTick(50f), 7, 4);
    }

    public HalfHealthGoal(class_1588 entity, boolean tentacles, int tentaclesLifespan, int xRange, int yRange) {
        this.mob = entity;
        this.tentacles = tentacles;
        this.tentaclesLifespan = tentaclesLifespan;
        this.xRange = xRange;
        this.yRange = yRange;
    }

    @Override
    public boolean method_6264() {
        // Zero means not yet set, so the threshold is fixed on the first call and not recomputed;
        // a max of 40 gives 20, and the goal starts only below 20.
        if ( minLifeValue == 0 ) {
            minLifeValue = this.mob.method_6063() / 2.0f; // half
        }
        return !wasUsed  &&  mob.method_6032() < minLifeValue;
    }

	public void method_6269() {
        // Set first so the goal can never start again, even if spawning below fails partway.
        wasUsed = true;
        this.mob.method_5783( class_3417.field_15024, 1.0F, 1.0F);
        class_1937 world = this.mob.field_6002;

        for ( class_1657 player : MobAPI.getPlayersAround(mob, xRange, yRange) ) {

            player.method_6092(new class_1293(MMStatusEffects.MANIA, 400, 2, false, true));
            player.method_6092(new class_1293(class_1294.field_5909, 200, 1, false, true));
            player.method_6092(new class_1293(class_1294.field_5919, 60, 5, false, true));
            player.method_6092(new class_1293(class_1294.field_38092, 400, 5, false, true));

            if (this.tentacles && ! world.field_9236) {
                GenericTentacleEntity t = MMEntities.GENERIC_TENTACLE.method_5883(world);
                // Skips only the tentacle for this player; the effects above are already applied.
                if (t == null) continue;

                // Placed one above the player's block position with random X/Z offsets from
                // world.field_9229.method_43059, with a rotation drawn from method_43048(360).
                t.method_5808(
                        player.method_31477() + world.field_9229.method_43059(),
                        player.method_31478() + 1,
                        player.method_31479() + world.field_9229.method_43059(),

                        mob.method_6051().method_43048(360), 0f
                );

                t.setMaxAge(this.tentaclesLifespan);
                t.setOwner(mob);
                t.method_5980(player);

                // Health matches the player's method_6063 value, the tentacle starts full, and its
                // size is at least 5: a player at 20 gives size 5, one at 60 gives 6.
                var hp = t.method_5996(class_5134.field_23716);
                if (hp != null) {
                    hp.method_6192(player.method_6063());
                    t.method_6033(t.method_6063());
                    t.setSize(Math.max(5, t.method_6063() * 0.1f));
                }

                var armor = t.method_5996(class_5134.field_23724);
                if (armor != null) armor.method_6192(player.method_6096());

                // Attack is 20% of the player's method_6063 value, e.g. 20 gives 4.
                var attack = t.method_5996(class_5134.field_23721);
                if (attack != null) attack.method_6192(player.method_6063() * 0.2f );

                mob.field_6002.method_8649(t);
            }
        }
	}
}
