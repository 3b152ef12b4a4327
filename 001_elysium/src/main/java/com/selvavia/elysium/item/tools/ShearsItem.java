/*
 * Shears that, when a non-sneaking player mines any block on the server, flood-fill outward
 * through touching leaf blocks, diagonals included. Instead of breaking the leaves directly, they
 * queue each one onto the shared static Elysium.leavesList. postMine starts attemptBreakLeaves,
 * which gathers every position first and only then hands each one to attemptBreak. A search that
 * grows past 400 leaves is abandoned with a message and queues nothing.
 */
package com.selvavia.elysium.item.tools;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.item.utility.NotGemmable;
import com.kwpugh.pugh_tools.Tools.TreeAxe;
import com.kwpugh.pugh_tools.util.TreeaxeBlock;

import java.util.ArrayList;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1820;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3614;

public class ShearsItem extends class_1820 implements NotGemmable {
    public ShearsItem(class_1792.class_1793 settings) {
        super(settings);
    }



    /**
     * Breaks nothing itself. It re-reads the block and, only if it is a leaf, appends a
     * TreeaxeBlock holding the world, player, block, position and main-hand stack to
     * Elysium.leavesList. The mined origin position also arrives here and is filtered by this
     * check.
     */
    public static void attemptBreak(class_1937 world, class_2338 pos, class_1657 player, Set<class_3614> effectiveMaterials) {
        class_2680 state = world.method_8320(pos);
        class_1799 stack = player.method_6047();

        // Queue the leaf block for breaking
        if (state.method_26164(class_3481.field_15503)) {
            TreeaxeBlock treeaxeBlock = new TreeaxeBlock(world,player,world.method_8320(pos).method_26204(), pos, stack, true);
            Elysium.leavesList.add(treeaxeBlock);
        }
    }



    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // A sneaking player mines just the one block; the inherited handling below runs in both
        // cases.
        if (!world.field_9236 && miner instanceof class_1657 player && !player.method_5715()) {
            this.attemptBreakLeaves(world, pos, player);
        }

        return super.method_7879(stack, world, state, pos, miner);
    }

    private void attemptBreakLeaves(class_1937 world, class_2338 pos, class_1657 player) {
        if (!world.field_9236) {
            ArrayList<class_2338> leaves = new ArrayList<>();
            ArrayList<class_2338> candidates = new ArrayList<>();
            candidates.add(pos);

            for(int i = 0; i < candidates.size(); ++i) {
                // The limit is checked before each candidate, so the search aborts once 401 leaves
                // are collected and a candidate remains. Returning here means none of them are
                // queued.
                if (leaves.size() > 400) {
                    player.method_7353(class_2561.method_43470("Troppe foglie da rompere"), true);
                    return;
                }

                class_2338 candidate = candidates.get(i);
                class_2680 state = world.method_8320(candidate);
                // The first candidate, the mined position, is accepted whatever its state so the
                // search always has a seed. After that, only leaf blocks are kept and expanded.
                if (leaves.size() == 0 || state.method_26164(class_3481.field_15503) ) {
                    leaves.add(candidate);

                    for(int x = -1; x <= 1; ++x) {
                        for(int y = -1; y <= 1; ++y) {
                            for(int z = -1; z <= 1; ++z) {
                                class_2338 neighbor = candidate.method_10069(x, y, z);
                                // Each kept block offers its 26 neighbours plus itself; this check
                                // stops any position being visited twice.
                                if (!candidates.contains(neighbor)) {
                                    candidates.add(neighbor);
                                }
                            }
                        }
                    }
                }
            }

            if (leaves.isEmpty()) {
                return;
            }

            for (class_2338 leaf : leaves) {
                attemptBreak(world, leaf, player, TreeAxe.EFFECTIVE_MATERIALS);
            }
        }
    }

}
