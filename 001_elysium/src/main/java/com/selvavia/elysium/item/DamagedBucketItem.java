/*
 * Handles use of a bucket that only works with water. When the item's fluid is
 * class_3612.field_15906, use ray-casts for a fluid, drains only class_3612.field_15910, and hands
 * back the registry's "water_damaged_bucket". Any other fluid is placed at the hit, and the bucket
 * turns into "damaged_bucket". Both cases share the hit-type and permission checks before they
 * branch.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.registry.ItemRegistry;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2263;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2402;
import net.minecraft.class_2680;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5328;

/**
 * A bucket that holds only water: the empty one ("damaged_bucket") fills to "water_damaged_bucket",
 * which empties back to "damaged_bucket".
 */
public class DamagedBucketItem extends class_1755 {
    private final class_3611 fluid;

    public DamagedBucketItem(class_3611 fluid, class_1792.class_1793 settings) {
        super(fluid, settings);
        this.fluid = fluid;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        boolean empty = this.fluid == class_3612.field_15906;
        // The ray-cast fluid mode depends on whether the bucket holds a fluid.
        class_3965 hit = method_7872(world, user, empty ? class_3959.class_242.field_1345 : class_3959.class_242.field_1348);
        // Any hit type other than field_1332 ends here with method_22430 and the unchanged stack.
        if (hit.method_17783() != class_239.class_240.field_1332)
            return class_1271.method_22430(stack);
        class_2338 pos = hit.method_17777();
        // If the user may not modify pos, the stack comes back unchanged through method_22431.
        if (!world.method_8505(user, pos))
            return class_1271.method_22431(stack);
        class_2680 state = world.method_8320(pos);

        if (empty) {
            // Only water is taken up; the drained vanilla bucket is replaced by the damaged one.
            if (world.method_8316(pos).method_15772() != class_3612.field_15910 || !(state.method_26204() instanceof class_2263 drainable)
                    || drainable.method_9700(world, pos, state).method_7960())
                return class_1271.method_22431(stack);
            // The drain already ran inside the condition above. Short-circuiting means it only
            // runs for water in a class_2263 block, so the sound plays only after a non-empty
            // drain.
            drainable.method_32351().ifPresent(sound -> user.method_5783(sound, 1.0F, 1.0F));
            // The filled stack is looked up by name in ItemRegistry.ITEMS. It is then combined
            // with the held stack by class_5328.method_30012.
            class_1799 filled = new class_1799(ItemRegistry.ITEMS.get("water_damaged_bucket"));
            return class_1271.method_29237(class_5328.method_30012(stack, user, filled), world.method_8608());
        }

        // A class_2402 block takes the fluid at its own position. Any other block sends it to the
        // neighbour across the hit face (method_10093 with the hit side).
        class_2338 target = state.method_26204() instanceof class_2402 ? pos : pos.method_10093(hit.method_17780());
        // If placement fails, nothing is emptied and the held stack stays as it is.
        if (!this.method_7731(user, world, target, hit))
            return class_1271.method_22431(stack);
        // method_7728 runs only after a successful placement.
        this.method_7728(user, world, stack, target);
        // With the user's field_7477 ability set, the held stack is kept. Otherwise a new
        // "damaged_bucket" replaces it.
        class_1799 emptied = user.method_31549().field_7477 ? stack : new class_1799(ItemRegistry.ITEMS.get("damaged_bucket"));
        return class_1271.method_29237(emptied, world.method_8608());
    }
}
