/*
 * Drives a contract item through stages recorded in its stack NBT under claimOwner, carpenter,
 * active and sure, all handled only when world.method_8608() is false. Using the item while
 * standing in a claim you own stores your UUID as claimOwner. Using it on a player whose class
 * origin contains "carpenter" stores that player as carpenter. Using it again adds the carpenter,
 * with an expiry tick, to every claim the owner has and writes that tick to active. While the
 * contract runs, a use writes a millisecond stamp to sure, and a second use within 30 seconds
 * removes the carpenter and clears the hand. The tooltip and method_7886 read the same keys to
 * report the current stage.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.PlayerClaimData;
import com.jamieswhiteshirt.rtree3i.Entry;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;

import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.sql.Timestamp;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class CarpenterContract extends class_1792 {
    public CarpenterContract(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // When world.method_8608() is true none of this runs, and the superclass result is
        // returned.
        if (!world.method_8608()) {
           assert Const.server != null;
           // Only the field_5808 hand is handled; the other hand falls through to super.
           if (hand == class_1268.field_5808) {
                // The tag is read from user.method_6047(). A missing tag is replaced with a new
                // compound, so the claimOwner check below treats an untagged stack as unbound.
                class_2487 nbts = user.method_6047().method_7969();
               if (nbts == null){
                   nbts = new class_2487();
               }
               // Binding needs a claim at the user's position that lists the user among its
               // owners. On failure, field_5814 is returned with the held stack.
               if (!nbts.method_10545("claimOwner") ) {
                   Set<Entry<ClaimBox, Claim>> s = ClaimUtils.getClaimsAt(world, user.method_24515())
                           .filter(claimboxClaimEntry -> claimboxClaimEntry.getValue().getOwners().contains(user.method_5667()))
                           .collect(Collectors.toSet());
                   if (s.isEmpty()) {
                       user.method_43496(class_2561.method_43470("[Carpenter Contract] Not in a valid claim"));
                       return new class_1271<>(class_1269.field_5814, user.method_5998(hand));
                   }
                   if (!nbts.method_10545("claimOwner") ) {
                       nbts.method_25927("claimOwner", user.method_5667());
                       user.method_43496(class_2561.method_43470("[Carpenter Contract] Claim succesfully binded to this contract"));
                   }
                   // Binding returns right away, so the start steps below never run on the same
                   // use that binds the claim.
                   return new class_1271<>(class_1269.field_5812, user.method_6047().kjs$withNBT(nbts));
               }
               // Later stages need a carpenter already set and the user to be the stored
               // claimOwner. Anything else falls through to super.
               if (nbts.method_10545("carpenter") && user.method_5667().equals(nbts.method_25926("claimOwner"))) {
                   // Once active is set, a use either resolves the contract or reports that it has
                   // expired; it never starts it again.
                   if (nbts.method_10545("active") ) {
                       if (nbts.method_10545("sure")) {
                           // "sure" holds the wall-clock millis of the first resolve request, stored as a string
                           Long created = Long.valueOf(nbts.method_10580("sure").method_10714());
                           Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                           Long time = timestamp.getTime();
                           // The difference is in milliseconds. With created 1,000,000 and now
                           // 1,025,000 it is 25 s, which resolves. With now 1,040,000 it is 40 s,
                           // so the code falls through to the active check below, which writes a
                           // fresh sure stamp and restarts the window.
                           Long diff = time-created;
                           // a second use within 30 seconds confirms the resolution
                           if (diff/1000L<30L) {
                               // Every claim owned by claimOwner in this world is affected, not
                               // only the one the user stands in.
                               Set<Entry<ClaimBox, Claim>> s = ClaimUtils.getClaimsOwnedBy(world, nbts.method_25926("claimOwner"))
                                       .collect(Collectors.toSet());
                               // nbts may have been reassigned above, so the lambda needs an
                               // effectively final copy.
                               class_2487 finalNbts = nbts;
                               s.forEach(claimEntry -> {
                                   ClaimAnchorBlockEntity claimAnchorBlockEntity = ClaimUtils.getAnchor(world, claimEntry.getValue());
                                   assert claimAnchorBlockEntity != null;
                                   // Both the saved carpenter entry, keyed by claim origin, and
                                   // the claim's trust list are cleared for the carpenter UUID.
                                   ClaimSaverAndLoader.removeCarpenter(claimEntry.getValue().getOrigin(), finalNbts.method_25926("carpenter"));
                                   claimEntry.getValue().untrust(finalNbts.method_25926("carpenter"));
                               });
                               class_1799 is = user.method_6047();
                               is.method_7934(1);
                               user.method_43496(class_2561.method_43470("[Carpenter Contract] Contract resolved"));
                               // After the count is reduced, the main hand is set to the empty
                               // stack anyway, and the result carries field_8037.
                               user.kjs$setMainHandItem(class_1799.field_8037);
                               return new class_1271<>(class_1269.field_5811, class_1799.field_8037);
                           }
                       }
                       // active holds the expiry world tick written at start, so the comparison is
                       // against the world's time, not wall-clock time.
                       if (world.method_8510() < nbts.method_10537("active")) {
                           Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                           Long time = timestamp.getTime();
                           nbts.method_10582("sure", String.valueOf(time));
                           user.method_43496(class_2561.method_43470("[Carpenter Contract] Do you want to resolve this contract? Use again to CONFIRM"));
                           // The confirmation stamp only lives in the returned stack's tag; the
                           // next use reads it from there.
                           return new class_1271<class_1799>(class_1269.field_5812, user.method_6047().kjs$withNBT(nbts));
                       } else {
                           // The expired branch clears the main hand without removing the
                           // carpenter from any claim.
                           user.method_43496(class_2561.method_43470("[Carpenter Contract] Contract already resolved"));
                           user.kjs$setMainHandItem(class_1799.field_8037);
                           return new class_1271<>(class_1269.field_5811, class_1799.field_8037);
                       }
                   }
                   // Saved data is looked up by the owner's UUID. When it is null or confiscated,
                   // nothing starts and the method falls through to super.
                   PlayerClaimData playerClaimData = ClaimSaverAndLoader.getData(nbts.method_25926("claimOwner"));
                   if (playerClaimData != null) {
                       Elysium.LOGGER.info(String.valueOf(!playerClaimData.isConfiscated()));
                   }
                   if (playerClaimData != null && !playerClaimData.isConfiscated()) {
                           Set<Entry<ClaimBox, Claim>> s = ClaimUtils.getClaimsOwnedBy(world, nbts.method_25926("claimOwner"))
                                   .collect(Collectors.toSet());
                           class_2487 finalNbts1 = nbts;
                           AtomicBoolean c = new AtomicBoolean(true);
                           // A carpenter already in the owner's carpenter map is rejected before
                           // any claim is touched.
                           if (playerClaimData.getCarpenters().containsKey(finalNbts1.method_25926("carpenter"))) {
                               user.method_43496(class_2561.method_43470("[Carpenter Contract] Carpenter already binded"));
                               return new class_1271<>(class_1269.field_5812, user.method_6047());
                           }
                           // contract length in ticks: days * 24h * 60m * 60s * 20 ticks
                           s.forEach(claimEntry -> {
                               ClaimAnchorBlockEntity claimAnchorBlockEntity = ClaimUtils.getAnchor(world, claimEntry.getValue());
                               assert claimAnchorBlockEntity != null;
                               // Each owned claim origin is recorded with the same expiry tick
                               // that is written to active below.
                               ClaimSaverAndLoader.addCarpenter(claimEntry.getValue().getOrigin(), finalNbts1.method_25926("carpenter"), world.method_8510() + Config.getData().claims.carpenterContractDays * 24L * 60L * 60L * 20L);
                               claimEntry.getValue().trust(finalNbts1.method_25926("carpenter"));
                           });
                           user.method_43496(class_2561.method_43470("[Carpenter Contract] Contract started"));
                           Elysium.LOGGER.info("Contract started "+  user.method_5820());
                           // With carpenterContractDays set to 2 this adds 2*24*60*60*20 =
                           // 3,456,000 ticks to the current world time.
                           nbts.method_10544("active", world.method_8510() + Config.getData().claims.carpenterContractDays * 24L * 60L * 60L * 20L);
                           // When the carpenter is found by UUID in the server's player list, they
                           // are given a stack carrying the updated tag through method_7270. If
                           // they are not found, only the owner's stack carries it.
                           if ( Const.server != null) {
                               if (Const.server.method_3760().method_14602(finalNbts1.method_25926("carpenter")) != null)
                                   Objects.requireNonNull(Const.server.method_3760().method_14602(finalNbts1.method_25926("carpenter")))
                                           .method_7270(user.method_6047().kjs$withNBT(nbts));
                           }
                           return new class_1271<>(class_1269.field_5812, user.method_6047().kjs$withNBT(nbts));
                       }

               }
            }
        }
        // This is reached whenever no branch above returned, including a non-owner using a stack
        // that already has a carpenter.
        return super.method_7836(world, user, hand);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Server-side only, checked through the user's world field.
        if (!user.field_6002.method_8608()) {
            try{
                // Acts only when entity.method_31747() is true and the main hand is used.
                if ((entity).method_31747() && hand == class_1268.field_5808) {
                    class_2487 nbts = stack.method_7969();
                    // An untagged stack does nothing here and gets no message.
                    if (nbts != null) {
                        // Once a contract has started, its carpenter can no longer be changed.
                        if (nbts.method_10545("active")){
                            user.method_43496(class_2561.method_43470("[Carpenter Contract] A carpenter is already binded to the contract"));
                            return super.method_7847(stack,user,entity,hand);
                        }
                        // A stack without claimOwner only gets a message, because binding a claim
                        // has to come first.
                        if (!nbts.method_10545("claimOwner")){
                            user.method_43496(class_2561.method_43470("[Carpenter Contract] A carpenter is already binded to this contract"));
                        }
                        else if (!nbts.method_25926("claimOwner").equals(user.method_5667())){
                            user.method_43496(class_2561.method_43470("[Carpenter Contract] You are not the owner of the claim"));
                        }
                        else {
                            // The origin id in the elysium:class layer is matched as a substring,
                            // so any id containing "carpenter" qualifies. An existing carpenter
                            // key is overwritten, because nothing checks for one.
                            if (ModComponents.ORIGIN.get(entity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().contains("carpenter")) {
                                nbts.method_25927("carpenter", entity.method_5667());
                                user.method_43496(class_2561.method_43470("[Carpenter Contract] Carpenter " + entity.method_5820() + " successfully binded to the contract"));
                                // The updated tag is written onto the stack, which is then put in
                                // the main hand and the field_6173 slot.
                                stack.method_7980(nbts);
                                user.kjs$setMainHandItem(stack);
                                user.method_5673(class_1304.field_6173, stack);
                                return class_1269.field_5812;
                            } else {
                                user.method_43496(class_2561.method_43470("[Carpenter Contract] " + entity.method_5820() + " is not a carpenter"));
                            }
                        }
                    }
                }
            }catch (Exception e){
                // Any exception, for example from the origin lookup, becomes a chat message, and
                // the superclass result is returned.
                user.method_43496(class_2561.method_43470("[Carpenter contract] Error using the item"));
            }
        }
        return super.method_7847(stack,user,entity,hand);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The tooltip lines follow the stage stored in the tag, from most to least progressed.
        class_2487 nbts = stack.method_7969();
        if (nbts != null) {
            if (nbts.method_10545("claimOwner")) {
                tooltip.add(class_2561.method_43470("Claim binded").method_27692(class_124.field_1054));
                if (nbts.method_10545("carpenter")){
                    tooltip.add(class_2561.method_43470("Carpenter binded").method_27692(class_124.field_1054));
                    if (nbts.method_10545("active")){
                        // The running or expired status is shown only when a world is available
                        // and it is the overworld. Otherwise an active contract shows no status
                        // line.
                        if (world != null && world.kjs$isOverworld()) {
                            if (world.method_8510() < nbts.method_10537("active")) {
                                tooltip.add(class_2561.method_43470("The contract has been activated").method_27692(class_124.field_1060));
                                tooltip.add(class_2561.method_43470("Use again the contract to resolve it").method_27692(class_124.field_1061));
                            }
                            else {
                                tooltip.add(class_2561.method_43470("The contract has expired").method_27692(class_124.field_1079));
                            }
                        }
                    }
                    else {
                        tooltip.add(class_2561.method_43470("Use the item to start the contract").method_27692(class_124.field_1077));
                    }
                }
                else {
                    tooltip.add(class_2561.method_43470("Use the item on the carpenter you want to bind").method_27692(class_124.field_1075));
                }
            }
        }
        else {
            // A stack with no tag at all is treated as a fresh contract.
            tooltip.add(class_2561.method_43470("Use the item in your claim to bind it").method_27692(class_124.field_1075));
        }
        super.method_7851(stack, world, tooltip, context);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // This returns true once claimOwner is stored, and false for untagged or unbound stacks.
        class_2487 nbts = stack.method_7969();
        if (nbts != null) {
            return nbts.method_10545("claimOwner");
        }
        return false;
    }
}
