/*
 * After the ban command finishes, hands every land claim owned by each banned profile over to an
 * empty admin anchor. For each target, and for each world from source.method_9211().method_3738(),
 * matching claims lose all owners and trusted players. Their anchor block becomes
 * ADMIN_CLAIM_ANCHOR, and they are re-registered in GetOffMyLawn.CLAIM with the same origin and
 * radius. A placeholder claim anchored at Const.EXPIRED_CLAIMS is added beside each one, followed
 * by a resize event and a warning log.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.util.Const;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;
import com.mojang.authlib.GameProfile;

import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.api.event.ClaimEvents;
import draylar.goml.block.ClaimAnchorBlock;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;
import draylar.goml.registry.GOMLBlocks;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3016;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3016.class)
public class BanCommandMixin {

    /**
     * TAIL runs after the original ban logic, and the command's return value is left as it was.
     */
    @Inject(method = "ban", at = @At("TAIL"))
    private static void ban(class_2168 source, Collection<GameProfile> targets, @Nullable class_2561 reason, CallbackInfoReturnable<Integer> cir) {
        // Any exception stops processing of all remaining targets and worlds; it is only printed,
        // and the ban itself has already happened.
        try {
            assert Const.server != null;
            var comp = CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728());
            for (var user : targets) {
                source.method_9211().method_3738().forEach(serverWorld -> {
                    Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsOwnedBy(serverWorld, user.getId());
                    claims.forEach(claimBoxClaimEntry -> {
                        // Claims anchored at Const.EXPIRED_CLAIMS are skipped, which keeps this
                        // method's own placeholder claims from being processed again.
                        if (claimBoxClaimEntry.getValue().getOwners().contains(user.getId()) && !claimBoxClaimEntry.getValue().getOrigin().equals(Const.EXPIRED_CLAIMS)) {
                            var claimInfo = claimBoxClaimEntry.getValue();
                            // Iterating over copies lets the loops remove entries from the live
                            // owner and trusted collections without a
                            // ConcurrentModificationException.
                            for (UUID player : List.copyOf(claimInfo.getOwners())) {
                                claimInfo.getOwners().remove(player);
                            }
                            for (UUID trusted : List.copyOf(claimInfo.getTrusted())) {
                                claimInfo.untrust(trusted);
                            }
                            // The new box keeps the old origin and radius, so the claimed area is
                            // unchanged.
                            var newBox = ClaimUtils.createClaimBox(claimBoxClaimEntry.getKey().getOrigin(), claimBoxClaimEntry.getKey().getRadius());
                            // The old block entity is read before method_8501 replaces the block,
                            // because afterwards that position holds the new block's entity.
                            var oldBE = serverWorld.method_8321(claimBoxClaimEntry.getKey().getOrigin());
                            serverWorld.method_8501(claimBoxClaimEntry.getKey().getOrigin(), ((ClaimAnchorBlock) GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst()).method_9564());
                            // The placeholder is built from the already emptied owner and trusted
                            // collections and gets a radius-1 box at Const.EXPIRED_CLAIMS.
                            Claim c = new Claim(claimInfo.getOwners(), claimInfo.getTrusted(), Const.EXPIRED_CLAIMS);
                            c.internal_setClaimBox(ClaimUtils.createClaimBox(Const.EXPIRED_CLAIMS, 1));

                            // The claim leaves the world's claim store before its icon, type and
                            // box change, and is added back afterwards, so it is stored under its
                            // new box.
                            GetOffMyLawn.CLAIM.get(serverWorld).remove(claimBoxClaimEntry.getValue());
                            claimInfo.internal_setIcon(((class_1792) GOMLBlocks.ADMIN_CLAIM_ANCHOR.getSecond()).method_7854());
                            claimInfo.internal_setType((ClaimAnchorBlock) GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst());
                            claimInfo.internal_setClaimBox(newBox);
                            claimInfo.internal_updateChunkCount(serverWorld);
                            claimInfo.internal_setWorld(claimBoxClaimEntry.getValue().getWorld());
                            GetOffMyLawn.CLAIM.get(serverWorld).add(claimInfo);
                            GetOffMyLawn.CLAIM.get(serverWorld).add(c);
                            var newBE = serverWorld.method_8321(claimBoxClaimEntry.getKey().getOrigin());
                            // Data is copied into the new anchor's block entity only when both the
                            // old and new entities are ClaimAnchorBlockEntity instances.
                            if (oldBE instanceof ClaimAnchorBlockEntity && newBE instanceof ClaimAnchorBlockEntity) {
                                ((ClaimAnchorBlockEntity) newBE).from((ClaimAnchorBlockEntity) oldBE);
                            }
                            // Listeners receive the claim together with its old key box and the
                            // new box.
                            ClaimEvents.CLAIM_RESIZED.invoker().onResizeEvent(claimInfo, claimBoxClaimEntry.getKey(), newBox);
                            Elysium.LOGGER.warn("Replaced claim anchor at {} (owner: {})", claimBoxClaimEntry.getValue().getOrigin().method_23854(), user.getName());
                        }
                    });
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
