/*
 * Rewrites item tooltips in one fixed order, and each step adds to the list the previous steps
 * left. First it may trim the list to the name. Then it appends config lore, replaces the name
 * from config, and inserts a blood origin line. After that it lists socketed gem attributes from
 * NBT, and last it appends class and rank lines taken from elysium tags.
 */
package com.selvavia.elysium.event;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.ModifierType;
import com.selvavia.elysium.util.Util;

import java.util.List;

import net.fabricmc.loader.impl.util.StringUtil;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ItemTooltipCallbackEvent {

	public static void register(class_1799 itemStack, class_1836 tooltipContext, List<class_2561> texts) {
		// Stacks in Const.ITEM_TOOLTIP lose every line except their name, so later steps build on
		// a one-line list.
		if (itemStack.method_31573(Const.ITEM_TOOLTIP)) {
			class_2561 name = itemStack.method_7964();
			texts.clear();
			texts.add(name);
		}

		if (Config.getLoreData().enable) {
			// Lore lines are matched by item id and appended after whatever lines are already
			// there.
			if (Config.getLoreData().items.getOrDefault(itemStack.kjs$getId(), null) != null) {
				var values = Config.getLoreData().items.get(itemStack.kjs$getId());
				for (final var v : values) {
					texts.add(class_2561.method_43470(v));
				}
			}
		}

		if (Config.getName().enable) {
			if (Config.getName().items.getOrDefault(itemStack.kjs$getId(), null) != null) {
				texts.set(0, class_2561.method_43470(Config.getName().items.get(itemStack.kjs$getId())));
			}
		}

		// Only blood stacks that have NBT, a non-empty "player" string and a non-zero "time" get
		// the origin line.
		if(itemStack.method_7909() == ItemRegistry.ITEMS.get("blood") && itemStack.method_7969() != null && !itemStack.method_7969().method_10558("player").equalsIgnoreCase("") && itemStack.method_7969().method_10537("time") != 0) {
			String howMuch = "";
			// The age is shown only when the client's current world equals class_1937.field_25179.
			// Elsewhere a placeholder is shown, rendered as random glyphs by the §k code.
			if (class_310.method_1551().field_1687.method_27983().equals(class_1937.field_25179)) {
				// 72000 ticks make one real-time hour
				double time = Math.ceil((class_310.method_1551().field_1687.method_8510() - itemStack.method_7969().method_10537("time")) / 72000d);
				// Elapsed hours are rounded up. For example, 100000 ticks gives 1.39, which
				// becomes 2, so the text is "2 ore". 50 hours gives "2 giorni", 720 gives "1 mese"
				// and 1500 gives "2 mesi". A zero difference falls through to "0 ore".
				if(time == 1d)
					howMuch = "1 ora";
				else if(time < 24d)
					howMuch = (int)time+" ore";
				else if (time >= 24d && time < 48d)
					howMuch = "1 giorno";
				else if (time >= 48d && time < 720) {
					howMuch = (int) (time / 24d) + " giorni";
				} else if (time >= 720d && time < 1440d) {
					howMuch = "1 mese";
				} else {
					howMuch = (int) (time / 720d) + " mesi";
				}
				howMuch = howMuch.concat(" fa");
			} else {
				howMuch = "§kabcdefg";
			}
					// Inserted at index 1, right below the name, so it sits above any lore added
					// earlier.
					texts.add(1, class_2561.method_43470("Contiene il sangue di ").method_10852(class_2561.method_43470(itemStack.method_7969().method_10558("player")).method_27692(class_124.field_1065)).method_10852(class_2561.method_43470(" raccolto ").method_10852(class_2561.method_43470(howMuch).method_27692(class_124.field_1065))));
			}

		final var pair = Util.rankItem(itemStack);
		// A -1 value or ModifierType.NONE in the pair means the item has no rank, and the gem
		// block is skipped.
		if (pair.method_15441() != -1 && pair.method_15442() != ModifierType.NONE) {
			// Reads the "gemCraft" list of compound entries, which is NBT type 10. If the stack
			// has no NBT, method_7948 gives it an empty compound.
			final var nbtList = itemStack.method_7948().method_10554("gemCraft", 10);

			if (nbtList != null) {
				for (int i = 0; i < nbtList.size(); i++) {
					final var attribute = nbtList.method_10602(i).method_10558("attribute");
					// Entries with an empty "attribute" string add no line at all.
					if (!attribute.equalsIgnoreCase("")) {

						if (attribute.equalsIgnoreCase("empty"))
							texts.add(class_2561.method_43470("§a§1§9[ ] Slot gemma libero"));
						else if (attribute.equalsIgnoreCase("crafting"))
							texts.add(class_2561.method_43470("§a§1§9[§e★§a§1§9] §a§1§9 §kabcdefghijkl"));
						else {
							String star;
							// Tiers 1 to 5 pick color codes for the star. Any other tier falls
							// back to §e.
							switch (nbtList.method_10602(i).method_10550("gemTier")) {
								case 1 -> star = "§f";
								case 2 -> star = "§a";
								case 3 -> star = "§1";
								case 4 -> star = "§5";
								case 5 -> star = "§6";
								default -> star = "§e";
							}
							try {
								// The tier is used 1-based, so tier 1 reads index 0. A tier of 0,
								// or an unknown attribute, throws, and the error is logged without
								// adding a line.
								double value = Const.ATTRIBUTES_GEMS.get(attribute).values.get(nbtList.method_10602(i).method_10550("gemTier") - 1);

								String out = "";
								if (Const.ATTRIBUTES_GEMS.get(attribute).isPercentage)
									value *= 100;

								// Whole numbers print without decimals. For example, a percentage
								// of 0.05 becomes 5.0 and prints "+5", while 2.5 prints "+2.5".
								if (value == (long) value)
									out = String.format("%d", (long) value);
								else
									out = String.format("%s", value);

								texts.add(class_2561.method_43470("§a§1§9[" + star + "★§a§1§9] §a§1§9+" + out + " ")
										.method_10852(class_2561.method_43471(Const.getId(attribute).method_42094()).method_27692(class_124.field_1078)));
							} catch (Exception e) {
								Elysium.LOGGER.warn("Failed loading tooltip to item " + itemStack.kjs$getId());
								e.printStackTrace();
							}
						}
					}
				}
				// A blank separator line is added whenever the list is non-null, even if it had no
				// entries.
				texts.add(class_2561.method_43470(""));
			}
		}

		itemStack.kjs$getTags().forEach((var identifier) -> {
			try {
				// Only tags in the elysium namespace are used, and paths containing "/all" or
				// "/sets/" are skipped.
				if (!identifier.method_12836().equalsIgnoreCase("elysium") || (identifier.method_12832().contains("/all") || identifier.method_12832().contains("/sets/")))
					return;
				String[] total = identifier.method_12832().split("/");
				class_2561 t;
				// The number of "/" segments decides the layout. For example, "x/y/heavy/sword/02"
				// gives "Class: Heavy Sword Rank: 2". parseInt drops leading zeros, and a rank
				// that is not numeric throws and is logged.
				switch (total.length) {
					case 5 -> {
						t = class_2561.method_43470("Class: ").method_27692(class_124.field_1054)
									  .method_10852(class_2561.method_43470(StringUtil.capitalize(total[2]+" "+StringUtil.capitalize(total[3]))).method_27692(class_124.field_1080))
									  .method_10852(class_2561.method_43470(" Rank: ").method_27692(class_124.field_1054))
									  .method_10852(class_2561.method_43470(String.valueOf(Integer.parseInt(total[4]))).method_27692(class_124.field_1080));
					}
					case 4 -> {
						t = class_2561.method_43470("Class: ").method_27692(class_124.field_1054)
								.method_10852(class_2561.method_43470(StringUtil.capitalize(total[2])).method_27692(class_124.field_1080))
								.method_10852(class_2561.method_43470(" Rank: ").method_27692(class_124.field_1054))
								.method_10852(class_2561.method_43470(String.valueOf(Integer.parseInt(total[3]))).method_27692(class_124.field_1080));

					}
					case 3 -> {
						// Three-segment gem tags show "Type" instead of "Class".
						if (total[0].equalsIgnoreCase("gems")) {
							t = class_2561.method_43470("Type: ").method_27692(class_124.field_1054)
									.method_10852(class_2561.method_43470(StringUtil.capitalize(total[1])).method_27692(class_124.field_1080))
									.method_10852(class_2561.method_43470(" Rank: ").method_27692(class_124.field_1054))
									.method_10852(class_2561.method_43470(String.valueOf(Integer.parseInt(total[2]))).method_27692(class_124.field_1080));
						} else {
							t = class_2561.method_43470("Class: ").method_27692(class_124.field_1054)
									.method_10852(class_2561.method_43470(StringUtil.capitalize(total[1])).method_27692(class_124.field_1080))
									.method_10852(class_2561.method_43470(" Rank: ").method_27692(class_124.field_1054))
									.method_10852(class_2561.method_43470(String.valueOf(Integer.parseInt(total[2]))).method_27692(class_124.field_1080));
						}
					}
					case 1 -> {
						// A single segment like "arrow_t3" shows "Rank: 3".
						if (total[0].contains("arrow_t")) {
							t = class_2561.method_43470("Rank: ").method_27692(class_124.field_1054)
									.method_10852(class_2561.method_43470(total[0].replace("arrow_t","")).method_27692(class_124.field_1080));
						} else {
							t = null;
						}
					}
					default -> t = null;
				}

				// Duplicate lines from several matching tags are added only once, and each new
				// line goes to the end of the list.
				if (t != null && !texts.contains(t))
					texts.add(texts.size(), t);
			} catch (Exception e) {
				Elysium.LOGGER.info("ERROR " + itemStack.method_7909() + " " + identifier.method_12832());
			}
		});
	}
}
