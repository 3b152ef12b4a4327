/*
 * Lets a player use the contract item to take back claims whose anchor's saved data names them as
 * the player. Use first gathers every claim in the world whose anchor maps to the user's UUID in
 * ClaimSaverAndLoader. It refuses when the user already holds unconfiscated claims or no claim
 * matches. Each matching claim is passed to changeClaim, which swaps its anchor block for
 * GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR, adds the user as owner, re-registers the claim and sets a new
 * time. Confiscation is then cleared, and one item is consumed.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.PlayerClaimData;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.mojang.datafixers.util.Pair;

import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.api.event.ClaimEvents;
import draylar.goml.block.ClaimAnchorBlock;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;
import draylar.goml.registry.GOMLBlocks;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3218;

public class ClaimContract extends class_1792 {
    public ClaimContract(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            assert Const.server != null;
            // Only the field_5808 hand is handled; other cases fall through to super.
            if (hand == class_1268.field_5808) {
                // claims whose anchor is recorded as belonging to this player
                Set<Entry<ClaimBox, Claim>> s = GetOffMyLawn.CLAIM.get(world).getClaims().entries()
                        .filter(claimboxClaimEntry -> {
                            // The world is cast to class_3218, which this server-side branch
                            // relies on. The assert only applies when assertions are enabled.
                            ClaimAnchorBlockEntity claimAnchorBlockEntity = ClaimUtils.getAnchor((class_3218) world, claimboxClaimEntry.getValue());
                            assert claimAnchorBlockEntity != null;
                            assert claimAnchorBlockEntity.method_11016() != null;
                            // Saved data is looked up by the anchor's method_11016() value rather
                            // than by a player UUID.
                            PlayerClaimData playerClaimData = ClaimSaverAndLoader.getData(claimAnchorBlockEntity.method_11016());
                            if (playerClaimData != null) {
                                return playerClaimData.getPlayerID().equals(user.method_5667());
                            }
                            return false;
                        }).collect(Collectors.toSet());
                // The use is refused while the user has saved data, at least one claim and no
                // confiscation; the failure result carries the held stack.
                if ((ClaimSaverAndLoader.getData(user.method_5667()) != null) && (ClaimSaverAndLoader.getNumberClaims(user.method_5667()) > 0) && (!Objects.requireNonNull(ClaimSaverAndLoader.getData(user.method_5667())).isConfiscated())) {
                    user.method_43496(class_2561.method_43470("[Claim Contract] You have an active claim"));
                    Elysium.LOGGER.info(" Player " + user.method_5477().getString() + " tried to obtain a claim with another active claim");
                    return new class_1271<>(class_1269.field_5814, user.method_5998(hand));
                }
                // The filter can yield nothing even while the user has claims, for example when
                // the anchors have no saved data.
                if (s.isEmpty()) {
                    user.method_43496(class_2561.method_43470("[Claim Contract] You are not within a valid claim"));
                    return new class_1271<>(class_1269.field_5814, user.method_5998(hand));
                }
                // c turns true on the first claim that is changed. If none are changed, the item
                // is not consumed and super is returned.
                AtomicBoolean c = new AtomicBoolean(false);
                s.forEach(claimboxClaimEntry -> {
                    ClaimAnchorBlockEntity claimAnchorBlockEntity = ClaimUtils.getAnchor((class_3218) world, claimboxClaimEntry.getValue());
                    assert claimAnchorBlockEntity != null;
                    PlayerClaimData playerClaimData = ClaimSaverAndLoader.getData(claimAnchorBlockEntity.method_11016());
                    if (playerClaimData != null) {
                        ClaimContract.changeClaim(claimboxClaimEntry.getValue(), claimboxClaimEntry.getKey(), (class_3218) world, user, GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR);
                        // The filter guarantees the stored player ID equals the user, so
                        // confiscation is cleared for the user.
                        ClaimSaverAndLoader.setConfiscated(playerClaimData.getPlayerID(), false);
                        if (!c.get()) {
                            c.set(true);
                        }
                    }
                });
                if (c.get()){
                    class_1799 is = user.method_6047();
                    // Only one item is consumed, however many claims were recovered.
                    is.method_7934(1);
                    user.method_43496(class_2561.method_43470("[Claim Contract] Claim successfully recovered"));
                    return new class_1271<>(class_1269.field_5812, is);
                }
            }
        }
        return super.method_7836(world, user, hand);
    }

    static public void changeClaim(Claim claim, ClaimBox claimBox, class_3218 world, class_1657 player, Pair<ClaimAnchorBlock, class_1792> claimAnchor) {
        // newBox holds the box before the call below, and internal_setClaimBox sets the same box
        // again. CLAIM_RESIZED therefore receives the caller's claimBox and this unchanged box.
        ClaimBox newBox = claim.getClaimBox();
        // The claim leaves the world's claim store before its fields are changed and is added back
        // afterwards.
        GetOffMyLawn.CLAIM.get(world).remove(claim);
        // The old block entity is captured before the block is replaced, so its data can be copied
        // into the new anchor's block entity below.
        class_2586 oldBE = world.method_8321(claim.getOrigin());

        // The anchor position becomes the default state of the pair's block, and the pair's item
        // becomes the claim icon.
        world.method_8501(claim.getOrigin(), claimAnchor.getFirst().method_9564());

        claim.internal_setIcon(claimAnchor.getSecond().method_7854());
        claim.internal_setType(claimAnchor.getFirst());
        claim.internal_setClaimBox(claim.getClaimBox());
        claim.internal_updateChunkCount(world);
        claim.internal_setWorld(world.method_27983().method_29177());
        // addOwner adds the player; owners already on the claim are not removed here.
        claim.addOwner(player.method_5667());
        try {
            GetOffMyLawn.CLAIM.get(world).add(claim);
            ClaimSaverAndLoader.addClaim(player.method_5667(), claim.getOrigin());
            class_2586 newBE = world.method_8321(claim.getOrigin());
            if (oldBE instanceof ClaimAnchorBlockEntity && newBE instanceof ClaimAnchorBlockEntity) {
                ((ClaimAnchorBlockEntity)newBE).from((ClaimAnchorBlockEntity)oldBE);
            }
            // The saved time is the current world tick plus 36000, so at tick 100,000 it stores
            // 136,000.
            ClaimSaverAndLoader.setTime(world.method_8510()+36000L, world, claim.getOrigin());
            assert Const.server != null;
            ClaimAnchorBlockEntity claimAnchorBlockEntity = ClaimUtils.getAnchor(world, claim);
            assert claimAnchorBlockEntity != null;
            ClaimEvents.CLAIM_RESIZED.invoker().onResizeEvent(claim, claimBox, newBox);
            // Exceptions from re-adding the claim and the steps after it are caught and discarded.
            // The block swap and field changes made before the try stay in place.
            Elysium.LOGGER.warn("{} claimed admin anchor claim at {} ", player.method_5477().getString(), claim.getOrigin().method_23854());
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // This returns true for every stack of this item, tagged or not.
        return true;
    }
}
