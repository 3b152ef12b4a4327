/*
 * Binds the claim anchor GUI description to a Cotton inventory screen, passing the description,
 * player and title unchanged to the superclass.
 */
package com.selvavia.elysium.screen;

import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

public class ClaimAnchorScreen extends CottonInventoryScreen<ClaimAnchorGuiDescription> {

	public ClaimAnchorScreen(ClaimAnchorGuiDescription gui, class_1657 player, class_2561 title) {
		super( gui, player, title );
	}

}
