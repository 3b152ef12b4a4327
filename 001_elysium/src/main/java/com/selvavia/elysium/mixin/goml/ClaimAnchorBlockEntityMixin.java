/*
 * Extends goml's ClaimAnchorBlockEntity in two ways. In tick, just before the third read of its
 * claim field, it checks each anchor once every 1200 overworld ticks against the saved
 * PlayerClaimData. There, a makeshift anchor older than hourInactiveClaim hours is removed, an
 * owned claim past its saved time becomes an unowned admin anchor, and an admin anchor past its
 * daysAfterAdminClaim lifespan has tagged blocks and entities deleted and is removed; expired
 * carpenter trust is then revoked. It also acts as the screen factory, whose
 * writeScreenOpeningData fills the buffer that createMenu hands to ClaimAnchorGuiDescription.
 */
package com.selvavia.elysium.mixin.goml;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.screen.ClaimAnchorGuiDescription;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.PlayerClaimData;
import com.selvavia.elysium.util.TaxesUtil;
import com.jamieswhiteshirt.rtree3i.Box;

import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.api.event.ClaimEvents;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;
import draylar.goml.registry.GOMLBlocks;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3914;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(ClaimAnchorBlockEntity.class)
public abstract class ClaimAnchorBlockEntityMixin extends class_2586 implements ExtendedScreenHandlerFactory {

    /**
     * Required only to match class_2586's constructor; mixin classes are merged into their target
     * and never built themselves.
     */
    public ClaimAnchorBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    // checks for inactive claims
    @Inject(method = "tick", at = @At(value = "FIELD", target = "Ldraylar/goml/block/entity/ClaimAnchorBlockEntity;claim:Ldraylar/goml/api/Claim;", shift = At.Shift.BEFORE, ordinal = 2), locals = LocalCapture.CAPTURE_FAILHARD, cancellable = true)
    @Environment(EnvType.SERVER)
    private static <T extends class_2586> void changeIfExpired(class_1937 eWorld, class_2338 pos, class_2680 state, T entity, CallbackInfo ci, class_3218 world, ClaimAnchorBlockEntity anchor) {
        // Any exception below is caught at the end, logged with the position, and cancels the
        // original tick for this pass.
        try
        {
            // don't check if disabled
            if ( !Config.getData().features.claimModifications || ClaimSaverAndLoader.adminClaims.contains(pos) )
                return;

            // anchor is captured from the original tick's locals, and CAPTURE_FAILHARD makes a
            // mismatch in those locals fail hard instead of being skipped.
            Claim claim = anchor.getClaim();
            assert claim != null : "Wat";
            assert Const.server != null : "Server is null when it shouldn't be";

            // get the server time
            long overworldTime = Const.server.method_3847(class_3218.field_25179).method_8510();

            // only run once every 1200 ticks
            if (overworldTime % 1200L != 0) {
                // Game time of the overworld is used for every dimension, so all anchors act on
                // the same ticks, e.g. 1200 and 2400 but not 1201.
                return;
            }

            PlayerClaimData playerClaimData = null;

            // Data is looked up by the first owner's UUID when there is one, otherwise by the
            // anchor position; a null result skips every branch and both trust checks below.
            if (!claim.getOwners().isEmpty()) {
                UUID owner = claim.getOwners().stream().findFirst().orElse(null);
                if (owner != null)
                    playerClaimData = ClaimSaverAndLoader.getData(owner);
                else
                    playerClaimData = ClaimSaverAndLoader.getData(pos);
            } else {
                playerClaimData = ClaimSaverAndLoader.getData(pos);
            }

            // handle claim starter
            if (playerClaimData != null && state.method_26204().equals(GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR.getFirst()) && playerClaimData.getTime() == 0) {
                // A saved time of 0 on a makeshift anchor marks a claim starter, aged in
                // wall-clock hours from getPlaced; e.g. placed 50 hours ago with hourInactiveClaim
                // 48 gives 50 >= 48, so it is removed.
                if (playerClaimData.getPlaced() != null) {
                    Duration duration = Duration.between(playerClaimData.getPlaced(), Instant.now());
                    if (duration.toHours() >= Config.getData().claims.hourInactiveClaim) {
                        ClaimSaverAndLoader.removeClaim(pos);
                        world.method_22352(pos, false);
                        // Removal sets confiscated false, while the admin conversion below sets it
                        // true.
                        ClaimSaverAndLoader.setConfiscated(playerClaimData.getPlayerID(), false);

                        if (Const.server != null)
                            Elysium.LOGGER.warn("Broken inactive claim anchor at {} (owner: {})", pos.method_23854(), playerClaimData.getPlayerID());
                        else
                            Elysium.LOGGER.warn("Broken inactive claim anchor at {}", pos.method_23854());

                        // cancel only takes effect after this handler returns, so the carpenter
                        // and trust checks at the end still run.
                        ci.cancel();
                    }
                } else if (playerClaimData != null && playerClaimData.getPlayerID() != null)  {
                    // Without a placement time the starter cannot be aged, so it stays in place.
                    Elysium.LOGGER.info("Claim placed by unknown player {}", pos.method_23854());
                }
                // handle claims that need to decay into admin claims
            } else if (playerClaimData != null && (playerClaimData.getTime() < overworldTime) && playerClaimData.getTime() != 0 && !state.method_26204().equals(GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst())) {
                // check player is past the deadline
                if (overworldTime - playerClaimData.getTime() > 0 && !claim.getOwners().isEmpty()) {
                    // is now unowned
                    claim.getOwners().clear();
                    // clear all trusted players too
                    claim.getTrusted().clear();
                    // Owners, trusted players and the origin's carpenters are all dropped, so the
                    // converted claim is unowned. The claim leaves the world's CLAIM set before
                    // its block, icon, type, box and world change, and is added back only after
                    // those changes.
                    ClaimSaverAndLoader.removeAllCarpenters(claim.getOrigin());
                    // keep the current claim box
                    ClaimBox newBox = claim.getClaimBox();
                    // remove the old claim
                    GetOffMyLawn.CLAIM.get(world).remove(claim);
                    // grab old BE to copy data over
                    class_2586 oldBE = world.method_8321(pos);
                    // change block to admin claim
                    world.method_8501(pos, GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst().method_9564());
                    // update claim icon and type
                    claim.internal_setIcon(GOMLBlocks.ADMIN_CLAIM_ANCHOR.getSecond().method_7854());
                    claim.internal_setType(GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst());
                    // reset box size and chunk count
                    claim.internal_setClaimBox(newBox);
                    claim.internal_updateChunkCount(world);
                    // use world of old claim
                    claim.internal_setWorld(anchor.getClaim().getWorld());
                    // refresh
                    try {
                        // A failure from here on is only logged; the block swap and claim changes
                        // above stay in place.
                        GetOffMyLawn.CLAIM.get(world).add(claim);
                        // Once the anchor is an admin block, later passes skip this branch and
                        // reach the lifespan check instead, since this branch excludes
                        // ADMIN_CLAIM_ANCHOR.
                        ClaimSaverAndLoader.addClaim(playerClaimData.getPlayerID(), pos);

                        // grab new BE to copy data over
                        class_2586 newBE = world.method_8321(pos);

                        // if both block entities are claim anchors, copy the old data into the new one
                        if (oldBE instanceof ClaimAnchorBlockEntity && newBE instanceof ClaimAnchorBlockEntity)
                            ((ClaimAnchorBlockEntity) newBE).from((ClaimAnchorBlockEntity)oldBE);

                        // fire claim resize event
                        ((ClaimEvents.ClaimResizedEvent) ClaimEvents.CLAIM_RESIZED.invoker()).onResizeEvent(claim, anchor.getBox(), newBox);

                        ClaimSaverAndLoader.setConfiscated(playerClaimData.getPlayerID(), true);

                        if (Const.server != null && playerClaimData.getPlayerID() != null)
                            Elysium.LOGGER.warn("Replaced claim anchor at {} (owner: {})", pos.method_23854(), playerClaimData.getPlayerID());
                        else
                            Elysium.LOGGER.warn("Replaced claim anchor at {}", pos.method_23854());
                    } catch (Exception exception) {
                        Elysium.LOGGER.warn("Error while replacing claim {}", exception.getMessage());
                    }

                    // Reached even when the replacement failed.
                    ci.cancel();
                }
            } else if (playerClaimData != null && playerClaimData.getTime() + (24L * 60L * 60L * 20L * Config.getData().claims.daysAfterAdminClaim) < overworldTime && playerClaimData.getTime() != 0) { // handle admin claims with a lifespan

                // Only admin anchors reach here, since any other anchor with a nonzero past time
                // takes the branch above. The test is getTime() + 1,728,000 × daysAfterAdminClaim
                // < overworldTime; e.g. time 100,000 with 3 days waits until overworld time passes
                // 5,284,000. Blocks and entities are deleted before the anchor block goes, as
                // deleteAllPreciousBlocks finds the claim by the anchor's position.
                deleteAllPreciousBlocks(world.method_22350(pos), anchor);
                ClaimSaverAndLoader.removeClaim(pos);
                world.method_22352(pos, false);
                ClaimSaverAndLoader.setConfiscated(playerClaimData.getPlayerID(), false);

                if (Const.server != null)
                    Elysium.LOGGER.warn("Broken admin claim anchor at {} (owner: {})", pos.method_23854(), playerClaimData.getPlayerID());
                else
                    Elysium.LOGGER.warn("Broken admin claim anchor at {}", pos.method_23854());

                ci.cancel();
            }

            // Each carpenter whose saved value is below overworld time is untrusted and removed;
            // the map is copied first so removeCarpenter can change the original while looping.
            if (playerClaimData != null && !playerClaimData.getCarpenters().isEmpty()) {
                new HashMap<>(playerClaimData.getCarpenters()).forEach((uuid, aLong) -> {
                    if (aLong < overworldTime) {
                        claim.untrust(uuid);
                        ClaimSaverAndLoader.removeCarpenter(claim.getOrigin(), uuid);
                    }
                });
            }

            // remove remaining trust if there are no carpenters
            if (playerClaimData != null && !claim.getTrusted().isEmpty() && playerClaimData.getCarpenters().isEmpty()) {
                // Copied because untrust changes the set; with no carpenters left, every trusted
                // entry loses trust.
                new ArrayList<>(claim.getTrusted()).forEach(claim::untrust);
            }

        } catch (Exception exception) {
            Elysium.LOGGER.warn("Error with claim at pos {}, error: {}", pos.method_23854(), exception.getMessage());
            ci.cancel();
        }
    }

    @Shadow
    @Nullable
    public abstract Claim getClaim();

    /**
     * Uses the box of the first claim that ClaimUtils.getClaimsAt finds at the anchor's position;
     * when there is none, get(0) throws and the tick's outer catch logs it. Each block in the box
     * that is not method_26215 and carries Const.BLOCK_REMOVE is removed with
     * method_22352(blockPos, false), after method_5448 on its class_2595 when field_11914 supports
     * the state.
     */
    @Unique
    private static void deleteAllPreciousBlocks(class_2791 chunk, ClaimAnchorBlockEntity claimAnchorBlockEntity) {
        final Box b = ClaimUtils.getClaimsAt(claimAnchorBlockEntity.method_10997(), claimAnchorBlockEntity.method_11016())
                                .collect(Collectors.toList()).get(0)
                                    .getKey().toBox();
        for (int i = b.x1(); i <= b.x2(); i++) {
            for (int j = b.y1(); j < b.y2(); j++) {
                for (int k = b.z1(); k <= b.z2(); k++) {
                    final class_2338 blockPos = new class_2338(i, j, k);
                    class_2680 blockState = claimAnchorBlockEntity.method_10997().method_8320(blockPos);
                    // A failure at one position is swallowed so the scan moves on to the next.
                    try {
                        if (!blockState.method_26215() && blockState.method_26164(Const.BLOCK_REMOVE)) {
                            if (class_2591.field_11914.method_20526(blockState)) {
                                class_2595 be = (class_2595) class_2591.field_11914.method_24182(claimAnchorBlockEntity.method_10997(), blockPos);
                                be.method_5448();
                            }

                            claimAnchorBlockEntity.method_10997().method_22352(blockPos, false);
                        }
                    } catch (Exception ignore) {}
                }
            }
        }

        // kill items, animals and tagged entities in admin claims - run twice
        for (int i = 0; i < 2; i++) {
            // Each pass queries the world again over the claim's bounds as doubles, filtered by
            // class_1301.field_6155; entities where method_31747 is false get method_5768 when
            // their type has Const.ENTITY_REMOVE, prints as entity.minecraft.item ignoring case,
            // or kjs$isAnimal returns true.
            ArrayList<class_1297> entityArrayList = (ArrayList<class_1297>) claimAnchorBlockEntity.method_10997().method_8333(null, new class_238(b.x1(), b.y1(), b.z1(), b.x2(), b.y2(), b.z2()), class_1301.field_6155);

            for (class_1297 e : entityArrayList) {
                if (!e.method_31747() && (e.method_5864().method_20210(Const.ENTITY_REMOVE) || (String.valueOf(e.method_5864()).equalsIgnoreCase("entity.minecraft.item") || e.kjs$isAnimal()))) {
                    e.method_5768();
                }
            }
        }
    }

    public class_2561 method_5476() {
        return class_2561.method_43470("");
    }

    /**
     * Fills a fresh buffer with writeScreenOpeningData, the same method Fabric's
     * ExtendedScreenHandlerFactory uses for the data sent to the client; player must be a
     * class_3222 or the cast throws.
     */
    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
        if (Config.getData().logging.claimAnchorScreen)
            Elysium.LOGGER.info("Opening modified claim anchor screen for `@{}`", player.method_5820());

        class_2540 buf = PacketByteBufs.create();
        writeScreenOpeningData((class_3222) player, buf);

        return new ClaimAnchorGuiDescription(
                syncId,
                inventory,
                buf,
                class_3914.method_17392(field_11863, field_11867)
        );
    }


    @Override
    public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
        // Order is fixed: a long saved time, an int distance, then a string, so readers must take
        // them the same way. The record is looked up by this anchor's position, not by owner, and
        // a null record throws here.
        buf.writeLong(ClaimSaverAndLoader.getData(this.field_11867).getTime());
        buf.writeInt(TaxesUtil.getDistance(field_11867));
        buf.method_10814(TaxesUtil.getClaimPup(field_11867).toString());
    }
}
