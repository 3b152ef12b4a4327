/*
 * Loads every config file of the mod under config/elysium. Each Stored entry adds itself to STORED
 * when it is built, so loadFromDisk reads them all, first from the static block and then on each
 * reload. A file is parsed by Jankson as json5, printed back as strict JSON and bound to its class
 * by Gson, with block positions handled as [x, y, z] arrays on both sides. Static fields
 * initialize in the order they are written, so the directory, grammar, parsers and STORED must
 * stay above the Stored fields and the static block.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;
import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonGrammar;
import blue.endless.jankson.JsonPrimitive;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.autoconfig.ConfigBuilder;
import com.selvavia.elysium.config.autoconfig.ReloadPolicy;
import com.selvavia.elysium.data.ItemInput;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

/**
 * Every config file of the mod, under config/elysium/. GENERAL, DIM, SCRAPS and CHISEL are
 * ConfigBuilders, loaded by ConfigBuilder.loadConfigsFromFile; the other files are loaded here
 * when this class initializes and by loadFromDisk.
 */
public class Config {
	/**
	 * Every Stored path is resolved against this directory, so it must be set before any Stored
	 * field is built.
	 */
	public static final Path ELYSIUM_DIR = FabricLoader.getInstance().getConfigDir().resolve("elysium");

	public static final ConfigBuilder<GeneralConfigData> GENERAL = new ConfigBuilder<>("general.json5", GeneralConfigData.class, ReloadPolicy.SOFT_RELOAD);
	public static final ConfigBuilder<DimensionData> DIM = new ConfigBuilder<>("dimensions.json5", DimensionData.class, ReloadPolicy.SOFT_RELOAD);
	public static final ConfigBuilder<ScrapsEventData> SCRAPS = new ConfigBuilder<>("scraps.json5", ScrapsEventData.class, ReloadPolicy.SOFT_RELOAD);
	// read once, when ItemRegistry builds the chisels
	public static final ConfigBuilder<ChiselData> CHISEL = new ConfigBuilder<>("chisel.json5", ChiselData.class, ReloadPolicy.REQUIRE_RESTART);

	private static final JsonGrammar GRAMMAR = JsonGrammar.builder()
		.withComments(true)
		.printTrailingCommas(true)
		.bareSpecialNumerics(true)
		.printUnquotedKeys(true)
		.build();
	// a block position is written as [x, y, z]
	private static final Jankson JANKSON = Jankson.builder()
		.registerSerializer(class_2338.class, (pos, marshaller) -> {
			// The order x, y, z must match the Gson adapter below, which reads elements 0, 1 and 2
			// back as ints; a shorter array there throws, and the file keeps its previous values.
			JsonArray array = new JsonArray();
			array.add(new JsonPrimitive((long) pos.method_10263()));
			array.add(new JsonPrimitive((long) pos.method_10264()));
			array.add(new JsonPrimitive((long) pos.method_10260()));
			return array;
		})
		.build();
	/**
	 * Jankson 1.2.1 leaves maps of lists empty when it builds objects, so a file is parsed by
	 * Jankson (json5) and its plain JSON is bound by Gson.
	 */
	private static final Gson GSON = new GsonBuilder()
		.registerTypeAdapter(class_2338.class, (JsonDeserializer<class_2338>) (json, type, context) -> new class_2338(
			json.getAsJsonArray().get(0).getAsInt(),
			json.getAsJsonArray().get(1).getAsInt(),
			json.getAsJsonArray().get(2).getAsInt()
		))
		.create();

	/**
	 * Declared before the Stored fields because each Stored constructor appends to it; declared
	 * after them, it would still be null when the first one is added.
	 */
	private static final List<Stored<?>> STORED = new ArrayList<>();
	private static final Stored<ConfigData> DATA = new Stored<>("config.json5", ConfigData.class, ConfigData::new);
	/**
	 * Gems, effects and mobs start from a new instance after fill(); the other files start from
	 * the no-arg constructor alone.
	 */
	private static final Stored<GemsData> GEMS = new Stored<>("gems.json5", GemsData.class, () -> {
		GemsData data = new GemsData();
		data.fill();
		return data;
	});
	private static final Stored<EffectData> EFFECT = new Stored<>("effects.json5", EffectData.class, () -> {
		EffectData data = new EffectData();
		data.fill();
		return data;
	});
	private static final Stored<MobsData> MOBS = new Stored<>("mobs.json5", MobsData.class, () -> {
		MobsData data = new MobsData();
		data.fill();
		return data;
	});
	private static final Stored<TreasureData> TREASURE = new Stored<>("treasures.json5", TreasureData.class, TreasureData::new);
	private static final Stored<LoreData> LORE = new Stored<>("lore.json5", LoreData.class, LoreData::new);
	private static final Stored<NameData> NAME = new Stored<>("names.json5", NameData.class, NameData::new);
	private static final Stored<InformationData> INFORMATION = new Stored<>("information.json5", InformationData.class, InformationData::new);
	private static final Stored<CustomIngredientData> INGREDIENT = new Stored<>("custom_ingredients.json5", CustomIngredientData.class, CustomIngredientData::new);
	private static final Stored<ArmorData> ARMOR = new Stored<>("armor.json5", ArmorData.class, ArmorData::new);
	private static final Stored<WeaponData> WEAPON = new Stored<>("weapons.json5", WeaponData.class, WeaponData::new);
	private static final Stored<RangedData> RANGED = new Stored<>("ranged.json5", RangedData.class, RangedData::new);
	private static final Stored<ShieldData> SHIELD = new Stored<>("shields.json5", ShieldData.class, ShieldData::new);
	private static final Stored<HideData> HIDE = new Stored<>("hide.json5", HideData.class, HideData::new);

	static {
		// ConfigBuilder.loadConfigsFromFile follows in Elysium.onInitialize
		loadFromDisk(false);
	}

	/**
	 * Gson builds these classes through their no-arg constructors, so a key left out of the file
	 * keeps the initializer shown here.
	 */
	public static class ArmorData {
		public boolean enable = true;
		@Comment("Specify as \"modid:id_item\": { modifiers: { \"<attribute id>\": [\"<amount>\", \"<operation>\"] } }")
		public @NotNull Map<String, ItemInput> armor = new HashMap<>();
	}

	public static class WeaponData {
		public boolean enable = true;
		@Comment("As armor; `generic.piercing` sets the armor piercing of a medieval weapon")
		public @NotNull Map<String, ItemInput> weapon = new HashMap<>();
	}

	public static class RangedData {
		public boolean enable = true;
		@Comment("As armor; only `generic.durability` is read")
		public @NotNull Map<String, ItemInput> ranged = new HashMap<>();
	}

	public static class ShieldData {
		/**
		 * Unlike ItemInput, whose lists hold Objects, each shield modifier is a list of strings.
		 */
		public static class ShieldInput {
			public @NotNull Map<String, ArrayList<String>> modifiers = new HashMap<>();
		}

		public boolean enable = true;
		@Comment("As armor, for medieval shields")
		public @NotNull Map<String, ShieldInput> shield = new HashMap<>();
	}

	/**
	 * Has no enable flag; getHideData reads its ids.
	 */
	public static class HideData {
		@Comment("Item ids whose recipes are removed")
		public @NotNull List<String> items = new ArrayList<>();
	}

	/**
	 * One file read by this class. A missing file is written from the defaults first; a file that
	 * fails to load keeps the values held before (the defaults at first).
	 */
	private static class Stored<T> {
		final Path path;
		final Class<T> clazz;
		/**
		 * Called once at construction and again each time the file is missing at load.
		 */
		final Supplier<T> defaults;
		/**
		 * Replaced with a new object on each successful load, so a caller that kept the old object
		 * keeps the old values.
		 */
		T value;

		Stored(String name, Class<T> clazz, Supplier<T> defaults) {
			this.path = ELYSIUM_DIR.resolve(name);
			this.clazz = clazz;
			this.defaults = defaults;
			// Getters have a value even if the first load fails.
			this.value = defaults.get();
			// Registers this entry, so loadFromDisk reads these files in the order their fields
			// are declared.
			STORED.add(this);
		}

		void load() {
			try {
				// A missing file is reset to defaults and written out, then parsed below like any
				// other file. If that save fails, it is only logged, the parse throws, and the
				// value stays at the defaults.
				if (!Files.exists(path)) {
					value = defaults.get();
					save();
				}
				// Jankson accepts the json5 forms, comments, trailing commas and unquoted keys,
				// and prints plain JSON for Gson. On any exception the value assigned before stays
				// in place.
				value = GSON.fromJson(JANKSON.load(path.toFile()).toJson(JsonGrammar.STRICT), clazz);
			} catch (Exception e) {
				// Logged and not rethrown, so one broken file does not stop the others in
				// loadFromDisk.
				Elysium.LOGGER.error("error while loading config {}\nerror:\n{}", path, e);
			}
		}

		void save() {
			try {
				// Creates config/elysium the first time a file is written.
				Files.createDirectories(path.getParent());
				// Overwrites the whole file with the current value, so any hand edits not loaded
				// yet are lost.
				Files.writeString(path, JANKSON.toJson(value).toJson(GRAMMAR));
			} catch (Exception e) {
				Elysium.LOGGER.error("error while saving config {}\nerror:\n{}", path, e);
			}
		}
	}

	/**
	 * Reads this class's files. With reload, the ConfigBuilder configs are hard reloaded too.
	 */
	public static void loadFromDisk(boolean reload) {
		// Reloads the Stored files even when reload is false; the flag only adds the ConfigBuilder
		// reload.
		STORED.forEach(Stored::load);
		if (reload) {
			// The static block passes false, so the first load never triggers a hard reload.
			ConfigBuilder.hardReload();
		}
	}

	public static ConfigData getData() {
		return DATA.value;
	}

	/**
	 * Same object as getData.
	 */
	public static ConfigData get() {
		return DATA.value;
	}

	/**
	 * Writes the in-memory value as it is now, including changes made after the last load.
	 */
	public static void saveData() {
		DATA.save();
	}

	public static void saveLore() {
		LORE.save();
	}

	public static GemsData getGemsData() {
		return GEMS.value;
	}

	public static EffectData getEffect() {
		return EFFECT.value;
	}

	public static MobsData getMobsData() {
		return MOBS.value;
	}

	public static TreasureData getTreasureData() {
		return TREASURE.value;
	}

	public static LoreData getLoreData() {
		return LORE.value;
	}

	public static NameData getName() {
		return NAME.value;
	}

	public static InformationData getInformation() {
		return INFORMATION.value;
	}

	public static CustomIngredientData getCustomIngredient() {
		return INGREDIENT.value;
	}

	public static ArmorData getArmor() {
		return ARMOR.value;
	}

	public static WeaponData getWeapon() {
		return WEAPON.value;
	}

	public static RangedData getRanged() {
		return RANGED.value;
	}

	public static ShieldData getShield() {
		return SHIELD.value;
	}

	/**
	 * A new list on each call; unknown ids are left out.
	 */
	public static ArrayList<class_1799> getHideData() {
		ArrayList<class_1799> stacks = new ArrayList<>();
		for (String id : HIDE.value.items) {
			// An id that fails to parse gives null and is skipped, e.g. "not an id!".
			class_2960 identifier = class_2960.method_12829(id);
			if (identifier == null) {
				continue;
			}
			// An id that is not in the registry yields an empty stack, which the check below
			// drops.
			class_1799 stack = new class_1799(class_2378.field_11142.method_10223(identifier));
			if (!stack.method_7960()) {
				stacks.add(stack);
			}
		}
		return stacks;
	}

	/**
	 * The main config as one compact JSON string, for the config_sync channel.
	 */
	public static class_2540 getPacketBuf() {
		// Serializes DATA.value at the moment of the call into a new buffer. The receiver must
		// read a single string.
		class_2540 buf = PacketByteBufs.create();
		buf.method_10814(JANKSON.toJson(DATA.value).toJson(JsonGrammar.COMPACT));
		return buf;
	}
}
