/*
 * Builds a Ledger action record for a player escaping a claim. It is logged at the player's
 * position and world, with the player's profile as source and the claim origin in the extra data.
 */
package com.selvavia.elysium.ledger;

import com.github.quiltservertools.ledger.actions.AbstractActionType;

import draylar.goml.api.Claim;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;

public class EscapeActionType extends AbstractActionType {

	public EscapeActionType( class_3222 player, Claim claim ) {
		super();
		this.setPos(player.method_24515());
		this.setWorld(player.field_6002.method_27983().method_29177());
		// The object id is fixed to minecraft:player whichever player escapes.
		this.setObjectIdentifier(new class_2960("minecraft", "player"));
		this.setSourceName("player");
		this.setSourceProfile(player.method_7334());
		// For example, this gives claim: `<origin>`, with the origin's string form inside
		// backticks.
		this.setExtraData("claim: `%s`".formatted(claim.getOrigin()));
	}

	@Override
	public @NotNull String getIdentifier() {
		return "goml-escape";
	}

	@Override
	public @NotNull String getTranslationType() {
		return "entity";
	}

}
