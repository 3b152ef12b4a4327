/*
 * Overwrites the claim-anchor registration helper so that two named anchors get a different
 * texture value, then registers the block and the item under one id. Each call also appends the
 * block to the shared ANCHORS list and returns the block and item as a pair.
 */
package com.selvavia.elysium.mixin.other;

import com.mojang.datafixers.util.Pair;

import draylar.goml.GetOffMyLawn;
import draylar.goml.block.ClaimAnchorBlock;
import draylar.goml.item.ClaimAnchorBlockItem;
import draylar.goml.registry.GOMLBlocks;

import java.util.function.IntSupplier;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_3614;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(GOMLBlocks.class)
public class GOMLBlocksMixin {
	/**
	 * @reason inject custom skin
	 */
	@Overwrite(remap = false)
	private static Pair<ClaimAnchorBlock, class_1792> register(String name, IntSupplier chunkRadius, float hardness, String textureVal) {
		String tex = textureVal;
		// Names are compared ignoring case, and every other anchor keeps the texture value passed
		// in by the caller.
		if (name.equalsIgnoreCase("makeshift_claim_anchor")) {
			tex = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvY2Q0MDQyNzBjNmViZWI4ZmM5NGEzOTQ2YWY1MzM0ZTRhNWI2NTdhOWJmMjVlNzMzNWU3NGFiMTg1In19fQ==";
		} else if (name.equalsIgnoreCase("admin_claim_anchor")) {
			tex = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDU3MGMxYmJkOGM0ZDA1ZDdiZWE2ZDk2MGUwYTZlYWI2MDBjOGViMjY2MzQ3OTkxNzZiMzExZGJmZjViMWI5OCJ9fX0=";
		}

		// The second strength argument is fixed at 3600000.0F for every anchor, while only the
		// hardness comes from the caller.
		final var claimBlock = class_2378.method_10230(
				class_2378.field_11146,
				GetOffMyLawn.id(name),
				new ClaimAnchorBlock(
						FabricBlockSettings.method_9637(class_3614.field_15914).method_9629(hardness, 3600000.0F),
						chunkRadius,
						tex
				)
		);
		// The item is registered under the same id as the block, so both share one registry name.
		final var claimItem = class_2378.method_10230(
				class_2378.field_11142,
				GetOffMyLawn.id(name),
				new ClaimAnchorBlockItem(claimBlock, new class_1792.class_1793().method_7892(GetOffMyLawn.GROUP), 0)
		);
		// Adding to ANCHORS after both registrations means the list only receives blocks that have
		// already been registered.
		GOMLBlocks.ANCHORS.add(claimBlock);
		return Pair.of(claimBlock, claimItem);
	}
}
