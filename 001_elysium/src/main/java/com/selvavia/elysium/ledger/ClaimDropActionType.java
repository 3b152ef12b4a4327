/*
 * Builds a Ledger action record for a dropped claim. It is logged at the claim origin in the
 * claim's world, with a source name of "remove" and no player profile or extra data.
 */
package com.selvavia.elysium.ledger;

import com.github.quiltservertools.ledger.actions.AbstractActionType;

import draylar.goml.api.Claim;

import net.minecraft.class_2378;

import org.jetbrains.annotations.NotNull;

public class ClaimDropActionType extends AbstractActionType {

	public ClaimDropActionType(Claim claim) {
		super();
		this.setPos(claim.getOrigin());
		this.setWorld(claim.getWorld());
		// The object is the registry id of the claim's type.
		this.setObjectIdentifier(class_2378.field_11146.method_10221(claim.getType()));
		this.setSourceName("remove");
		this.setSourceProfile(null);
		this.setExtraData(null);
	}

	@Override
	public @NotNull String getIdentifier() {
		return "elysium-claim-drop";
	}

	@Override
	public @NotNull String getTranslationType() {
		return "block";
	}

}
