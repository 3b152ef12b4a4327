/*
 * Overwrites the targeted block's use handler and its static placement helper so that, on the
 * server, claimed ground limits who can act there. Both methods run the same claim test: the
 * action is allowed outside any claim, for an owner of a claim there, or for an admin. Both branch
 * first on the state's field_17366 property, and the claim test applies only when that property is
 * false.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.util.Util;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3489;
import net.minecraft.class_3715;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@SuppressWarnings("ALL")
@Mixin(class_3715.class)
public abstract class LecternBlockMixin {

    @Shadow protected abstract void method_17470(class_1937 world, class_2338 pos, class_1657 player);
    @Shadow protected static void method_17475(@Nullable class_1657 player, class_1937 world, class_2338 pos, class_2680 state, class_1799 book) {}

    @Overwrite
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // When field_17366 is true, the server calls method_17470 for the player and no claim
        // check is made. The result is derived from world.field_9236 on both sides.
        if (state.method_11654(class_3715.field_17366)) {
            if (!world.field_9236) {
                this.method_17470(world, pos, player);
            }

            return class_1269.method_29236(world.field_9236);
        } else {
            class_1799 itemStack = player.method_5998(hand);
            // Only the server evaluates claims; the client branch always returns field_5811.
            if (!world.method_8608()) {
                Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(world, pos);
                boolean check = false;
                // Outside claims and for claim owners the lectern can be used
                if (claims.isEmpty()) {
                    check = true;
                } else if (!claims.isEmpty() && !claims.anyMatch(claimBoxClaimEntry -> claimBoxClaimEntry.getValue().isOwner(player.method_5667()))) {
                    check = false;
                } else {
                    check = true;
                }

                // Admins bypass a failed check. A refused player gets field_5811, the same result
                // as an empty hand below.
                if (!check && !Util.isAdmin(player)) {
                    return class_1269.field_5811;
                }
                // An allowed player gets field_21466 only when the held stack is non-empty and not
                // in the field_21465 tag; otherwise the result is field_5811.
                return !itemStack.method_7960() && !itemStack.method_31573(class_3489.field_21465) ? class_1269.field_21466 : class_1269.field_5811;
            } else {
                return class_1269.field_5811;
            }
        }
    }

    @Overwrite
    public static boolean method_17472(@Nullable class_1657 player, class_1937 world, class_2338 pos, class_2680 state, class_1799 book) {
        // Returns false at once when field_17366 is already true. On the client it returns true
        // without calling method_17475.
        if (!state.method_11654(class_3715.field_17366)) {
            if (!world.field_9236) {
                Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(world, pos);
                boolean check = false;
                // Outside claims and for claim owners a book can be placed
                if (claims.isEmpty()) {
                    check = true;
                } else if (!claims.isEmpty() && !claims.anyMatch(claimBoxClaimEntry -> player != null && claimBoxClaimEntry.getValue().isOwner(player.method_5667()))) {
                    check = false;
                } else {
                    check = true;
                }

                // A null player also fails the admin test, so inside a claim a null caller is
                // refused. False is returned and method_17475 is never called.
                if (!check && (player == null || !Util.isAdmin(player))) {
                    return check;
                }
                method_17475(player, world, pos, state, book);
            }

            return true;
        } else {
            return false;
        }
    }
}
