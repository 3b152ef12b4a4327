package com.selvavia.elysium.item;

import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Const;
import com.jamieswhiteshirt.rtree3i.Entry;

import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;

import java.util.List;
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
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

/**
 * Single-use item that raises the vertical size of every claim the player owns, at most once per
 * claim.
 */
public class TowerConcession extends class_1792 {

	public TowerConcession(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Check if the world is on the server side
		if (!world.method_8608()) {
			// Only checked when assertions are enabled.
			assert Const.server != null;
			// Check if the hand used to activate the item is the main hand
			if (hand == class_1268.field_5808) {
				// Get all claims owned by the player
				Set<Entry<ClaimBox, Claim>> s = ClaimUtils.getClaimsOwnedBy(world, user.method_5667()).collect(Collectors.toSet());
				// If the player does not own any claims, inform them and exit the method
				if (s.isEmpty()) {
					user.method_43496(class_2561.method_43470("[Tower Concession] No claims available"));
					// No claims: a fail result, and the held stack is not consumed.
					return new class_1271<>(class_1269.field_5814, user.method_5998(hand));
				}
				// Initialize a boolean variable to keep track of whether the claims are already towered
				AtomicBoolean alreadyTowered = new AtomicBoolean(false);
				AtomicBoolean raised = new AtomicBoolean(false);
				// Loop through each claim owned by the player
				s.forEach(claimEntry -> {
					try {
						// Get the claim anchor block entity for the current claim
						ClaimAnchorBlockEntity claimAnchorBlockEntity = ClaimUtils.getAnchor(world, claimEntry.getValue());
						assert claimAnchorBlockEntity != null;
						// If the claim is not already towered, update the claim
						if (!ClaimSaverAndLoader.isTowered(Objects.requireNonNull(claimAnchorBlockEntity.getClaim()).getOrigin())) {
							// Get the existing claim box and origin coordinates
							ClaimBox claimBox = claimAnchorBlockEntity.getBox();
							class_2338 claimOrigin = Objects.requireNonNull(claimAnchorBlockEntity.getClaim()).getOrigin();
							class_2338 origin = claimBox.getOrigin();
							int radius = claimBox.getRadius();
							int radiusY = claimBox.radiusY();
							boolean noShift = claimBox.noShift();
							// Remove the claim from the component and update its height
							GetOffMyLawn.CLAIM.get(world).remove(claimAnchorBlockEntity.getClaim());
							// The height radius is scaled by 2.5 and truncated, e.g. 10 becomes 25
							// and 7 becomes 17.
							claimAnchorBlockEntity.getClaim().internal_setClaimBox(new ClaimBox(origin, radius, (int) (radiusY * 2.5), noShift));
							// If the world is on the server side, update the claim's chunk count
							if (world instanceof class_3218 serverWorld) {
								claimAnchorBlockEntity.getClaim().internal_updateChunkCount(serverWorld);
							}
							// Update the claim's world and component to reflect its new height
							claimAnchorBlockEntity.getClaim().internal_setWorld(claimAnchorBlockEntity.method_10997().kjs$getDimension());
							// Recording the origin makes isTowered skip this claim on later uses.
							ClaimSaverAndLoader.addClaim(user.method_5667(), claimOrigin);
							raised.set(true);
							GetOffMyLawn.CLAIM.get(world).add(claimAnchorBlockEntity.getClaim());
						} else {
							// If the claim is already towered, set the boolean variable to true
							alreadyTowered.set(true);
						}
					} catch (Exception e) {
						// If an error occurs, inform the player and print the stack trace
						user.method_43496(class_2561.method_43470("[Tower Concession] Error setting new height"));
						e.printStackTrace();
					}
				});
				// Set the player's towered status to true
				ClaimSaverAndLoader.setTowered(user.method_5667(), true);
				// If no claim was raised and one was already towered, inform the player and exit the method
				if (alreadyTowered.get() && !raised.get()) {
					user.method_43496(class_2561.method_43470("[Tower Concession] Your claims are already towered"));
					return new class_1271<>(class_1269.field_5814, user.method_5998(hand));
				}
				// Remove the tower concession item from the player's hand and inform them that their claims have been raised
				class_1799 itemStack = user.method_6047();
				// One item is consumed, then the main hand is cleared as well.
				itemStack.method_7934(1);
				user.method_43496(class_2561.method_43470("[Tower Concession] Your claims have doubled its heights"));
				user.kjs$setMainHandItem(class_1799.field_8037);
				return new class_1271<>(class_1269.field_5811, class_1799.field_8037);
			}
		}
		// Fall back to the default behaviour
		return super.method_7836(world, user, hand);
	}

	// Method to add item tooltip to an item stack
	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltip.add(class_2561.method_43470("Use in your claim to upgrade the height"));
		super.method_7851(stack, world, tooltip, context);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}
}
