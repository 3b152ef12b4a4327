/*
 * Extends the anchor block so that placing it records the claim in ClaimSaverAndLoader and using
 * it opens this mod's screen, both only while the claimModifications feature is on. Right after
 * the claim's placement event fires, afterPlaced registers the anchor for the placing server
 * player. It creates a record on a first anchor, enlarges the box vertically for towered players
 * and trusts the player's carpenters. onUse is cut short before the claim UI opens, and the screen
 * factory that method_17454 supplies from the block entity is opened instead. The display name is
 * also swapped for two anchor ids.
 */
package com.selvavia.elysium.mixin.goml;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Claims;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.PlayerClaimData;
import com.selvavia.elysium.util.Util;

import draylar.goml.GetOffMyLawn;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.block.ClaimAnchorBlock;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;
import draylar.goml.registry.GOMLBlocks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClaimAnchorBlock.class)
public abstract class ClaimAnchorBlockMixin extends class_2248 implements class_2343 {
	private ClaimAnchorBlockMixin(class_4970.class_2251 settings) {
		super(settings);
	}

	/**
	 * Runs right after the generic claim event inside onPlaced, so the claim passed to that event
	 * already exists when this code reads it.
	 */
	@Inject(method = "onPlaced", at = @At(
			value = "INVOKE",
			target = "Ldraylar/goml/api/event/ClaimEvents$GenericClaimEvent;onEvent(Ldraylar/goml/api/Claim;)V",
			remap = false,
			shift = At.Shift.AFTER
	))
	public void afterPlaced(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack, CallbackInfo ci) {
		// With claim modifications off, GOML's own placement is left untouched.
		if (!Config.getData().features.claimModifications) return;

        try {
            // Only server players are handled; any other placer is skipped.
            if (placer instanceof class_3222 player) {
                // The placed state is compared with the admin anchor's default state. Any other
                // anchor greets the player. An admin anchor placed in admin mode is recorded only
                // as an admin claim. An admin anchor placed outside admin mode continues below,
                // where the admin-state checks skip saving its origin.
                if (world.method_8320(pos) != GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst().method_9564()) {
                    player.method_43496(class_2561.method_43471("text.elysium.claim.welcome"));
                } else if (ClaimUtils.isInAdminMode(Objects.requireNonNull(player))) {
                    ClaimSaverAndLoader.addAdminClaim(pos);
                    return;
                }

                assert Const.server != null : "Why it nul????";

                // The cast below needs a ClaimAnchorBlockEntity; the assert guards this only when
                // assertions are enabled.
                class_2586 blockEntity = world.method_8321(pos);
                assert blockEntity != null;

                Elysium.LOGGER.info("Anchor placed, {}'s at [{}]", placer.method_5820(), pos.method_23854());

                ClaimAnchorBlockEntity claimAnchorBlockEntity = (ClaimAnchorBlockEntity) blockEntity;
                // A null record means this is the player's first anchor.
                PlayerClaimData playerClaimData = ClaimSaverAndLoader.getData(placer.method_5667());
                if (playerClaimData != null) {
                    ClaimSaverAndLoader.addClaim(player.method_5667(), pos);
                    // Towered players get a vertical radius 2.5 times larger, truncated. For
                    // example, 10 becomes 25 and 7 becomes 17. The claim leaves the claim index
                    // before its box changes and is re-added afterwards. Only non-admin anchors
                    // record its origin again.
                    if (playerClaimData.isTowered()) {
                        ClaimBox claimBox = claimAnchorBlockEntity.getBox();

                        class_2338 claimOrigin = Objects.requireNonNull(claimAnchorBlockEntity.getClaim()).getOrigin();
                        class_2338 origin = claimBox.getOrigin();
                        int radius = claimBox.getRadius();
                        int radiusY = claimBox.radiusY();
                        boolean noShift = claimBox.noShift();

                        GetOffMyLawn.CLAIM.get(world).remove(claimAnchorBlockEntity.getClaim());

                        claimAnchorBlockEntity.getClaim().internal_setClaimBox(new ClaimBox(origin, radius, (int) (radiusY * 2.5), noShift));
                        if (world instanceof class_3218 world1)
                            claimAnchorBlockEntity.getClaim().internal_updateChunkCount(world1);
                        claimAnchorBlockEntity.getClaim().internal_setWorld(claimAnchorBlockEntity.method_10997().kjs$getDimension());

                        if (world.method_8320(pos) != GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst().method_9564()) {
                            ClaimSaverAndLoader.addClaim(playerClaimData.getPlayerID(), claimOrigin);
                        }
                        GetOffMyLawn.CLAIM.get(world).add(claimAnchorBlockEntity.getClaim());
                    }
                    playerClaimData.getCarpenters().forEach((uuid, aLong) -> {
                        // A carpenter is trusted only when addCarpenter returns true. The contract
                        // ends carpenterContractDays days after the current world time, at
                        // 1,728,000 ticks per day, so 2 days adds 3,456,000 ticks. The map's long
                        // values are not read here.
                        if (ClaimSaverAndLoader.addCarpenter(pos, uuid, world.method_8510() + Config.getData().claims.carpenterContractDays * 24L * 60L * 60L * 20L)) {
                            claimAnchorBlockEntity.getClaim().trust(uuid);
                        }
                    });
                } else {
                    if (world.method_8320(pos) != GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst().method_9564()) {
                        // A first anchor creates a record with 0L, false, false and no carpenters,
                        // holding only this position, then calls method_80 on the shared saver.
                        // Admin anchors create nothing here.
                        PlayerClaimData pcd = new PlayerClaimData(player.method_5667(), 0L, false, false, new HashMap<>());
                        ClaimSaverAndLoader.playerClaims.put(player.method_5667(), new Claims(pcd, new HashSet<>(List.of(pos))));
                        Elysium.claimSaverAndLoader.method_80();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is only logged with its message; the anchor stays placed and the
            // remaining steps are skipped.
            Elysium.LOGGER.warn("Error while placing claim {}", e.getMessage());
        }
	}

	/**
	 * Runs just before GOML opens the claim UI; setting a return value cancels the rest of onUse,
	 * so that UI never opens.
	 */
	@Inject(method = "onUse", at = @At(
			value = "INVOKE",
			target = "Ldraylar/goml/api/Claim;openUi(Lnet/minecraft/server/network/ServerPlayerEntity;)V",
			shift = At.Shift.BEFORE
	), cancellable = true)
	public void openNewScreen(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
		if (!Config.getData().features.claimModifications) return;
        // Admin claims keep GOML's UI, as do players for whom method_5715 is true and whose tags
        // contain admin.
        if (Util.isAdminClaim(state)) return;
		if (player.method_5715() && player.method_5752().contains("admin")) return;
		// The state's screen handler factory resolves through method_17454 below to the anchor's
		// block entity.
		player.method_17355(state.method_26196(world, pos));
		cir.setReturnValue(class_1269.field_5812);
	}

	/**
	 * Supplies the anchor's block entity as the screen factory; with assertions off, any other
	 * block entity fails at the cast instead of at the assert.
	 */
	@Nullable @Override public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
		class_2586 entity = world.method_8321(pos);
		assert entity instanceof ClaimAnchorBlockEntity : "Somehow, this block entity is not ours..?";
		return (class_3908) entity;
	}

	@Override
	public class_5250 method_9518() {
		if(this.kjs$getId().equalsIgnoreCase("goml:makeshift_claim_anchor")) {
			return class_2561.method_43471("elysium.makeshift_claim_anchor");
		} else if(this.kjs$getId().equalsIgnoreCase("goml:admin_claim_anchor")) {
			return class_2561.method_43471("elysium.admin_claim_anchor");
        } else return super.method_9518();
    }
}
