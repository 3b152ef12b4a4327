/*
 * Shows a paged list of claims, copied once from an rtree Selection into claimList when the gui is
 * built. Pages hold 36 entries. Each entry shows the claim icon, its origin and world, and the
 * ClaimUtils text without its first line as lore. Clicking an entry teleports the viewer one block
 * above the origin if the goml.teleport permission check passes.
 */
package com.selvavia.elysium.screen;

import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.ui.PagedGui;

import eu.pb4.sgui.api.elements.GuiElementBuilder;

import java.util.ArrayList;
import java.util.List;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.class_124;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public class DisabledClaimListGui extends PagedGui {

	private final List<Entry<ClaimBox, Claim>> claimList = new ArrayList<>();

	public DisabledClaimListGui(class_3222 player, Selection<Entry<ClaimBox, Claim>> target) {
		super(player, null);

		// The entries are copied here so getElement can index them by id; changes to the selection
		// made later are not seen.
		target.forEach(claimList::add);

		this.setTitle( class_2561.method_30163("Disabled Claims") );
		this.updateDisplay();
	}

	public static void open(class_3222 player, Selection<Entry<ClaimBox, Claim>> target) {
		new DisabledClaimListGui(player, target).open();
	}

	@Override
	protected int getPageAmount() {
		// Ceiling division by 36 with at least one page: 0 claims gives 1 page, 36 gives 1, 37
		// gives 2.
		return Math.max(1, (this.claimList.size() + 35) / 36);
	}

	@Override
	protected DisplayElement getElement(int id) {
		// Ids at or past the list size yield an empty element, which fills the unused positions of
		// the last page.
		if (this.claimList.size() > id) {
			MinecraftServer server = player.method_5682();
			Entry<ClaimBox, Claim> entry = this.claimList.get(id);
			Claim claim = entry.getValue();

			var match = GuiElementBuilder.from(claim.getIcon());
			match.setName(
					class_2561.method_43470( claim.getOrigin().method_23854() )
					.method_10852( class_2561.method_43470( " (" + claim.getWorld().toString() + ")" ).method_27692( class_124.field_1080 ) )
			);

			var matchList = ClaimUtils.getClaimText(server, entry.getValue());
			// The first entry of the claim text is dropped before the rest is used as lore.
			matchList.remove(0);
			match.setLore(matchList);

			match.setCallback( (index, type, action) -> {

				// The permission check falls back to level 3; if the claim's world key does not
				// resolve on this server, the click does nothing.
				if (Permissions.check(player, "goml.teleport", 3)) {
					class_3218 world = server.method_3847(class_5321.method_29179(class_2378.field_25298, claim.getWorld()));

					if (world != null) {
						// Y is the origin plus 1; the last two arguments pass the player's own
						// method_36454 and method_36455 values through unchanged.
						player.method_14251(world, claim.getOrigin().method_10263(), claim.getOrigin().method_10264() + 1, claim.getOrigin().method_10260(), player.method_36454(), player.method_36455());
					}
				}

			});
			return DisplayElement.of( match );
		}
		return DisplayElement.empty();
	}
}
