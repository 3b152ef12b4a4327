/*
 * Replaces the anchor item's placement check with the server's own claim rules. On the client it
 * returns true at once. On the server, players outside admin mode go through a chain of checks in
 * order: confiscation, a claim cap taken from their origin on the elysium:class layer, the config
 * blacklist, chunk-based neighbourhood and adjacency tests built with containsClaims, and finally
 * box overlap. Each failed check sends the player a message and returns false. Passing every
 * check, or being in admin mode, hands the decision to the inherited placement check, while claim
 * counts come from ClaimSaverAndLoader and nearby claims from ClaimUtils.
 */
package com.selvavia.elysium.mixin.goml;

import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Util;
import com.jamieswhiteshirt.rtree3i.Box;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;

import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.block.ClaimAnchorBlock;
import draylar.goml.item.ClaimAnchorBlockItem;

import io.github.apace100.origins.component.OriginComponent;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4076;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ClaimAnchorBlockItem.class)
public abstract class ClaimAnchorBlockItemMixin extends class_1747 {
	/**
	 * Shadow of the item's anchor block; its radius sizes the claim box tested below.
	 */
	@Final
	@Shadow(remap = false)
	private ClaimAnchorBlock claimBlock;

	public ClaimAnchorBlockItemMixin(class_2248 block, class_1792.class_1793 settings) {
		super(block, settings);
	}

	@Override
	@Overwrite
	protected boolean method_7709(class_1750 context, class_2680 state) {
		// Fast path: don't check for placement interference on client side.
		class_1937 world = context.method_8045();
		if (world.field_9236) {
			return true;
		}

		// Anchors without a radius may only be placed by players in admin mode.
		class_2338 pos = context.method_8037();
		int radius = claimBlock.getRadius();
		// requireNonNull throws if the placement context carries no player.
		if (radius <= 0 && !ClaimUtils.isInAdminMode(Objects.requireNonNull(context.method_8036()))) {
			context.method_8036().method_7353(GetOffMyLawn.CONFIG.prefix(class_2561.method_43471("text.goml" +
					".cant_place_claim.admin_only").method_27692(class_124.field_1061)), false);
			return false;
		}
		// Only admin-mode players reach here with a radius of zero or less; they are given radius
		// 1, so 0 becomes 1 while 5 stays 5.
		radius = Math.max(radius, 1);

		// Players outside admin mode are limited by confiscation, class, blacklist, adjacency and overlap rules.
                ClaimBox checkBox = ClaimUtils.createClaimBox(pos, radius);
		if (!ClaimUtils.isInAdminMode(Objects.requireNonNull(context.method_8036()))) {
                    // Read once here and reused by the class cap; the first-anchor test further
                    // down reads the count afresh.
                    int count = ClaimSaverAndLoader.getNumberClaims(context.method_8036().method_5667());
                    // A confiscated record blocks every further placement before any class or area
                    // test runs; a player with no record skips this check.
                    if (ClaimSaverAndLoader.getData(context.method_8036().method_5667()) != null && ClaimSaverAndLoader.getData(context.method_8036().method_5667()).isConfiscated()) {
						context.method_8036().method_7353(GetOffMyLawn.CONFIG.prefix(class_2561.method_43470("Non puoi piazzare altri Calici se uno dei tuoi si è corrotto").method_27692(class_124.field_1061)), false);
						return false;
                    }

                    // Check class
                    int maxCount = -1;
                    // The cap comes from the digits in the player's class origin identifier. With
                    // no digits, an identifier containing admin gets a cap of 999. Otherwise the
                    // player may hold one anchor, and is refused outright if they already have one
                    // or if the identifier contains wanderer.
                    if (ModComponents.ORIGIN.get(context.method_8036()).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().replaceAll("[^0-9]+", "").isEmpty()) {
                            // Check if it's an admin
                            if (!ModComponents.ORIGIN.get(context.method_8036()).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().contains("admin")) {
                                    if (count >= 1 || ModComponents.ORIGIN.get(context.method_8036()).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().contains("wanderer")) {
                                            context.method_8036().method_7353(GetOffMyLawn.CONFIG.prefix(class_2561.method_43470("You cannot place chalice, you have to choose a class first").method_27692(class_124.field_1061)), false);
                                            return false;
                                    }
                                    maxCount = 1;
                            } else maxCount = 999;
                    }
                    // With digits present, all digit runs are joined and parsed, and the cap is
                    // one more: an identifier ending in class3 gives 4, and one holding 1 and 2 in
                    // separate runs gives 13. A digit string too large for an int makes parseInt
                    // throw.
                    if (maxCount == -1) maxCount = Integer.parseInt(ModComponents.ORIGIN.get(context.method_8036()).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().replaceAll("[^0-9]+", "")) + 1;
                    // Util.isAdmin exempts a player from the cap; otherwise a count equal to or
                    // above the cap is refused, for example count 4 with cap 4.
                    if (maxCount != -1 && count >= maxCount && !Util.isAdmin(context.method_8036())) {
						context.method_8036().method_7353(GetOffMyLawn.CONFIG.prefix(class_2561.method_43469("text.elysium.cant_place_claim.max_count_reached", count, maxCount).method_27692(class_124.field_1061)), false);
						return false;
                    }

                    // The blacklist is tested against the whole claim box, not only the anchor
                    // position.
                    if (GetOffMyLawn.CONFIG.isBlacklisted(context.method_8045(), checkBox.toBox())) {
						context.method_8036().method_7353(GetOffMyLawn.CONFIG.prefix(class_2561.method_43469("text" +
								".goml.cant_place_claim.blacklisted_area", context.method_8045().method_27983().method_29177().toString(), context.method_8037().method_23854()).method_27692(class_124.field_1061)), false);
						return false;
					}

                    // selection holds the claims within two chunks of the anchor on each side, a 5
                    // by 5 chunk area, and drives the adjacency rules below. The next test refuses
                    // the placement if any claim already lies in the chunk column of the box
                    // origin.
                    Selection<Entry<ClaimBox, Claim>> selection = containsClaims(context.method_8045(), pos, 2, context.method_8036());
					if (containsClaims(context.method_8045(), checkBox.getOrigin(), 0, context.method_8036()).count() > 0) {
						context.method_8036().method_7353(class_2561.method_30163("E' già presente un Calice"), false);
                        return false;
                    }

                    // A player without claims may place the first anchor away from any other anchor
                    if (selection.isEmpty() && ClaimSaverAndLoader.getNumberClaims(context.method_8036().method_5667()) == 0) {
						// A player with no saved claims and no claim within two chunks starts
						// freely, skipping the adjacency and overlap tests.
						return super.method_7709(context, state);
					}

                    // Reached when claims lie nearby or the player already has saved claims; a
                    // player who owns no claim in this world is refused here.
                    if (ClaimUtils.getClaimsOwnedBy(context.method_8045(), context.method_8036().method_5667()).isEmpty()) {
						context.method_8036().method_7353(class_2561.method_30163("Sei troppo vicino al Calice di qualcun altro"), false);
						return false;
                    }

                    if (selection.isEmpty()) {
						context.method_8036().method_7353(class_2561.method_30163("Deve essere adiacente ad un altro tuo Calice"), false);
                        return false;
                    }

                    // At least one claim in the 5 by 5 chunk area must list the player as an
                    // owner.
                    if (selection.filter(claimBoxClaimEntry -> claimBoxClaimEntry.getValue().getOwners().contains(context.method_8036().method_5667())).isEmpty()) {
						context.method_8036().method_7353(class_2561.method_30163("Deve essere adiacente ad un altro tuo Calice"), false);
                        return false;
                    }

                    // Placement continues only if Util.sonoAttaccato returns a non-empty result
                    // for this player and no claim owned by someone else lies in the 3 by 3 chunk
                    // area around the box origin. Otherwise the message at the end is sent and
                    // placement is refused.
                    if (!Util.sonoAttaccato(context.method_8045(), pos, 1, context.method_8036().method_5667()).isEmpty() &&
                            containsClaims(context.method_8045(), checkBox.getOrigin(), 1, context.method_8036()).filter(claimBoxClaimEntry -> !claimBoxClaimEntry.getValue().getOwners().contains(context.method_8036().method_5667())).isEmpty()) {
						Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsInBox(context.method_8045(), checkBox.rtree3iBox());
						// With same-owner overlap allowed in the config, the player's own claims
						// are ignored unless their box equals the new one exactly, so an identical
						// box still counts as a collision.
						if(GetOffMyLawn.CONFIG.allowClaimOverlappingIfSameOwner) {
							claims = claims.filter(x -> !x.getValue().isOwner(context.method_8036()) || x.getKey().toBox().equals(checkBox.toBox()));
						}
						if(claims.isNotEmpty()) {
							class_5250 list = class_2561.method_43470("");
							// Each colliding claim is listed as its two corner coordinates in
							// brackets, all joined into one message.
							claims.forEach(c -> {
								Box box = c.getKey().toBox();
								class_5250 part = class_2561.method_43470("[").method_27692(class_124.field_1080).method_10852(class_2561.method_43470(box.x1() + ", " + box.y1() + ", " + box.z1()).method_27692(class_124.field_1068)).method_27693(" | ");
								list.method_10852(part.method_10852(class_2561.method_43470(box.x2() + ", " + box.y2() + ", " + box.z2()).method_27692(class_124.field_1068)).method_27693("] "));
							});
							context.method_8036().method_7353(GetOffMyLawn.CONFIG.prefix(class_2561.method_43469("text" +
									".goml.cant_place_claim.collides_with", list).method_27692(class_124.field_1061)), false);
							return false;
						} else {
							// No collisions remain, so the inherited check makes the final
							// decision.
							return super.method_7709(context, state);
						}
                    }

					context.method_8036().method_7353(class_2561.method_30163("Deve essere adiacente ad un altro tuo Calice"), false);
					return false;
				} else
                    return super.method_7709(context, state);
			}

	/**
	 * Returns the claims in a chunk-aligned column around origin. The column runs from the minimum
	 * X and Z of origin's section minus val*16 blocks to its maximum plus val*16 blocks, at
	 * heights -70 to 400. val 0 covers one chunk, val 1 a 3 by 3 chunk area, and val 2 a 5 by 5
	 * area.
	 */
	@Unique
	private Selection<Entry<ClaimBox, Claim>> containsClaims(class_1937 world, class_2338 origin, int val, class_1657 player) {
		class_4076 center = class_4076.method_18682(origin);
		class_4076 start = class_4076.method_18682(new class_2338(center.method_19527() - val * 16, -70, center.method_19529() - val * 16));
		class_4076 end = class_4076.method_18682(new class_2338(center.method_19530() + val * 16, 400, center.method_19532() + val * 16));
		return ClaimUtils.getClaimsInBox(world, start.method_19768(), end.method_19768());
	}
}
