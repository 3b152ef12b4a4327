/*
 * Replaces the shop block's placement handling to enforce a per-player shop limit, keeps a
 * level-wide shop record in step when a shop breaks, and lets non-owners on claimed land trade
 * directly. On the server, placement either breaks the new block with drops or sets the placer as
 * owner and records the position through CompRegistry.ELYSIUM_LEVEL. Breaking removes that record
 * before the normal break logic runs. Placement and breaking share this record and the block
 * entity's owner.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.Util;
import com.glisco.numismaticoverhaul.block.ShopBlock;
import com.glisco.numismaticoverhaul.block.ShopBlockEntity;
import com.jamieswhiteshirt.rtree3i.Entry;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.util.ArrayList;
import java.util.stream.Collectors;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ShopBlock.class)
public abstract class ShopBlockMixin extends class_2248 {

	/**
	 * Shadowed from ShopBlock; inexhaustible shops never get the direct trading path in
	 * noInteraction.
	 */
	@Shadow
	@Final
	private boolean inexhaustible;

	@Shadow
	protected abstract class_1269 openShopMerchant(class_1657 player, ShopBlockEntity shop);

	public ShopBlockMixin(class_4970.class_2251 settings) {
		super(settings);
	}


	/**
	 * Overwrite replaces the target method entirely, so none of the original placement logic runs.
	 */
	@Overwrite
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
		if (!world.field_9236) {
			if (!(placer instanceof class_3222)) {
				world.method_22352(pos, true);
			} else {
				// the shop limit is the number in the player's class id plus two
				int maxCount;
				try {
					// Non-digit runs are stripped and the remaining digits are joined, so an
					// identifier whose digits are 3 gives a limit of 5. Any exception, such as an
					// identifier without digits, falls back to 2.
					maxCount = Integer.parseInt(ModComponents.ORIGIN.get(placer).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().replaceAll("[^0-9]+", "")) + 2;
				} catch (Exception e) {
					maxCount = 2;
				}
				// Admins skip the limit, and a count equal to the limit already refuses the new
				// shop.
				if (!Util.isAdmin(placer) && CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).getNumberShops(placer.method_5667(), world) >= maxCount) {
					world.method_22352(pos, true);
					placer.method_43496(class_2561.method_43470("Cannot place shop, you have placed the maximum number for your rank! "));
				} else {
					((ShopBlockEntity) world.method_8321(pos)).setOwner(placer.method_5667());
					CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).addShop(placer.method_5667(), pos);
				}
			}
		}
	}

	@Override
	public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
		// Failures here, such as a block entity that is not a ShopBlockEntity, are swallowed so
		// the super call still runs.
		try {
			CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728())
					.removeShop(((ShopBlockEntity) world.method_8321(pos)).getOwner(), pos);
		} catch (Exception ignored) {
		}
		super.method_9576(world, pos, state, player);
	}

	@Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
	public void noInteraction(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
		if (!world.field_9236 && !inexhaustible) {
			ArrayList<Entry<ClaimBox, Claim>> claims = new ArrayList<>(ClaimUtils.getClaimsAt(world, pos).collect(Collectors.toList()));
			// Only the first claim at this position is checked. A player who does not own it and
			// whose class id lacks "admin" gets the merchant screen and the original handler is
			// cancelled. A busy shop or any other player falls through to the original handler.
			if (!claims.isEmpty() && !claims.get(0).getValue().getOwners().contains(player.method_5667()) && !ModComponents.ORIGIN.get(player).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class"))).getIdentifier().toString().contains("admin")) {
				ShopBlockEntity shop = (ShopBlockEntity) world.method_8321(pos);
				if (!shop.busy) {
					cir.setReturnValue(openShopMerchant(player, shop));
					shop.busy = true;
					cir.cancel();
				}
			}
		}
	}
}
