/*
 * Stores custom lore as one string under the "ElysiumLore" NBT key and shows it as tooltip lines.
 * Both writing and reading go through clearText.
 */
package com.selvavia.elysium.event;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.jetbrains.annotations.NotNull;

public class LoreTooltipCallback {
	@NotNull
	public static final String LORE_NBT = "ElysiumLore";

	public static void register(class_1799 itemStack, class_1836 tooltipContext, List<class_2561> texts) {
		if (!itemStack.method_7985()) {
			return;
		}
		final class_2487 nbt = itemStack.method_7969();
		if (nbt != null && nbt.method_10545(LORE_NBT)) {
			// Splits on the literal two-character "/n", not on a newline. Because clearText runs
			// again here, the gray prefix is added a second time to the text stored by setLoreNbt.
			for (final String value : clearText(nbt.method_10558(LORE_NBT)).split("/n")) {
				texts.add(class_2561.method_30163(value));
			}
		}
	}

	public static void setLoreNbt(class_1799 itemStack, String text) {
		if (itemStack == null) {
			return;
		}
		class_2487 nbt = itemStack.method_7948();
		// Null or blank text removes the key instead of storing an empty lore.
		if (text != null && !text.isBlank()) {
			nbt.method_10582(LORE_NBT, clearText(text));
		} else {
			nbt.method_10551(LORE_NBT);
		}
	}

	public static String clearText(String text) {
		// Starts the lore gray (§7) and turns each "&" into "§". For example, "&cHot" becomes
		// "§7§cHot".
		return "§7" + text.replaceAll("&", "§");
	}
}
