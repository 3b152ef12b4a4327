/*
 * Draws the header and footer read through PlayerListHudAccessor as centred lines over one shared
 * backdrop, starting at y=10. Both are wrapped to scaledWindowWidth minus 50 and measured to size
 * the backdrop, then each line is drawn 9 pixels below the last.
 */
package com.selvavia.elysium.util;

import com.selvavia.elysium.mixin.playerlist.PlayerListHudAccessor;

import java.util.ArrayList;

import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_5481;
import net.minecraft.class_634;

import org.jetbrains.annotations.NotNull;

public class PlayerListUtil extends class_332 {
	public static void render(@NotNull PlayerListHudAccessor self, @NotNull class_4587 matrices, int scaledWindowWidth) {
		class_634 networkHandler = self.getClient().method_1562();
		assert networkHandler != null : "Why are we rendering the PlayerList while not connected to a server?";
		boolean spOrEncrypted = self.getClient().method_1542() || networkHandler.method_2872().method_10771();
		ArrayList<class_5481> lines = new ArrayList<>();
		if (self.getHeader() != null) {
			lines.addAll(self.getClient().field_1772.method_1728(self.getHeader(), scaledWindowWidth - 50));
		}
		if (self.getFooter() != null) {
			lines.addAll(self.getClient().field_1772.method_1728(self.getFooter(), scaledWindowWidth - 50));
		}
		if (!lines.isEmpty()) {
			int s;
			int height = 10;
			// The starting width is 22 when spOrEncrypted and 13 otherwise, capped at
			// scaledWindowWidth - 50; the longest line then widens it.
			int textWidth = Math.min((spOrEncrypted ? 9 : 0) + 13, scaledWindowWidth - 50);
			for (class_5481 orderedText : lines) {
				textWidth = Math.max(textWidth, self.getClient().field_1772.method_30880(orderedText));
			}
			// The backdrop is centred with 1 pixel of padding on each side and runs from y=9 to 10
			// plus 9 per line, so three lines reach y=37.
			PlayerListUtil.method_25294(matrices, scaledWindowWidth / 2 - textWidth / 2 - 1, height - 1, scaledWindowWidth / 2 + textWidth / 2 + 1, height + lines.size() * 9, Integer.MIN_VALUE);
			for (class_5481 orderedText2 : lines) {
				s = self.getClient().field_1772.method_30880(orderedText2);
				// Each line is centred on its own width, so shorter lines stay centred.
				self.getClient().field_1772.method_27517(matrices, orderedText2, (float)(scaledWindowWidth / 2 - s / 2), (float)height, -1);
				height += 9;
			}
		}
	}
}
