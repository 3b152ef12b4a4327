/*
 * Rewrites argument 1 of the MultilineText.create call inside init of class_419 when its string
 * starts with MISSING_ITEM and Util.isPermitted does not approve field_22787. The new text is
 * MISSING_ITEM, then a sentence worded by fragment count, then one line per distinct fragment. Any
 * other text passes through unchanged.
 */
package com.selvavia.elysium.mixin.client.screens;

import com.selvavia.elysium.util.Util;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_419;
import net.minecraft.class_437;
import net.minecraft.class_5348;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Environment( EnvType.CLIENT )
@Mixin(class_419.class)
public abstract class DisconnectedScreenMixin extends class_437 {

	@Unique
	private static final String MISSING_ITEM = "Registry remapping failed: Received ID map for minecraft:item contains IDs unknown to the receiver!";

	protected DisconnectedScreenMixin(class_2561 title) {
		super(title);
	}

	@ModifyArg(
			method = "init",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/client/font/MultilineText;create(Lnet/minecraft/client/font/TextRenderer;Lnet/minecraft/text/StringVisitable;I)Lnet/minecraft/client/font/MultilineText;"
			),
			index = 1)
	public class_5348 noChat(class_5348 text) {
		if (text.getString().startsWith(MISSING_ITEM)) {
			try {
				// A null field_22787, a false result or any exception from this lookup all lead to
				// the rewrite below.
				if (field_22787 != null && Util.isPermitted(field_22787.method_1530(), field_22787.method_1548().method_44717().toString())) {
					return text;
				}
			} catch (Exception ignored) {}
			StringBuilder toReturn = new StringBuilder(MISSING_ITEM);
			Set<String> inline = new HashSet<>();
			for (String line : text.getString().split("\n")) {
				if (line.contains("-")) {
					// Keeps the text from the first '-' up to the first ':', so the ':' must come
					// after the '-'; e.g. '  - mod:item' gives '- mod'.
					inline.add(line.substring(line.indexOf("-"), line.indexOf(":")));
				}
			}
			// The HashSet drops repeats. Exactly one fragment picks the singular wording, and any
			// other count, 0 included, picks the plural; the loop below appends in HashSet order.
			toReturn.append(inline.size() == 1 ? "\nAn item is " : "\nSome items are ");
			toReturn.append("missing from");
			toReturn.append(inline.size() == 1 ? " this mod, " : " those mods, ");
			toReturn.append("is your client updated?");
			for (String id : inline) {
				toReturn.append("\n").append(id);
			}
			return class_2561.method_30163(toReturn.toString());
		}
		return text;
	}
}
