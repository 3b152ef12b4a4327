/*
 * Holds the mod's shared constants and static state: tag keys, identifiers in the elysium
 * namespace, the mod version, the gem tables and the recipe lists read from KubeJS data files.
 * Class initialization runs the static fields and blocks in source order. GEMS is filled first.
 * The recipe block is then reached while server is still null. attributesGems() runs last and
 * fills ATTRIBUTES_GEMS from Config. recipes() reloads the recipe lists from disk each time it is
 * invoked, and server is a nullable public slot that starts empty.
 */
package com.selvavia.elysium.util;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;

import dev.latvian.mods.kubejs.util.JsonIO;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Const {

	/**
	 * Namespace for every identifier built by getId and for most tag keys; the recipe paths also
	 * embed it as a folder name.
	 */
	@NotNull
	public static final String ID = "elysium";
	/**
	 * Each tag key below combines a registry key with an identifier, so ENTITY_REMOVE names
	 * elysium:remove_entity.
	 */
	public static final class_6862<class_1299<?>> ENTITY_REMOVE = class_6862.method_40092(class_2378.field_25107, new class_2960(ID, "remove_entity"));
	public static final class_6862<class_1792> ITEM_TOOLTIP = class_6862.method_40092(class_2378.field_25108, new class_2960(ID, "remove_tooltip"));
	/**
	 * SHEARS alone uses the shared c namespace, giving c:shears rather than an elysium id.
	 */
	public static final class_6862<class_1792> SHEARS = class_6862.method_40092(class_2378.field_25108, new class_2960("c", "shears"));

	public static final class_6862<class_2248> BLOCK_REMOVE = class_6862.method_40092(class_2378.field_25105, new class_2960(ID, "remove_block"));

	public static final class_6862<class_2248> USABLE_TRUSTED = class_6862.method_40092(class_2378.field_25105, new class_2960(ID, "usable_trusted"));

	public static final class_6862<class_1299<?>> ELYSIUM_OWNER = class_6862.method_40092(class_2378.field_25107, new class_2960(ID, "owner"));
	/**
	 * Paths here mix hyphens and underscores, e.g. farmer-harvestable versus
	 * no_pickaxe_limitation, so data files must use the exact spelling.
	 */
	public static final class_6862<class_2248> HARVESTABLE = class_6862.method_40092(class_2378.field_25105, new class_2960(ID, "farmer-harvestable"));
	public static final class_6862<class_2248> LEAVES = class_6862.method_40092(class_2378.field_25105, new class_2960(ID, "leaves"));
	public static final class_6862<class_2248> NO_PICKAXE_LIMITATION = class_6862.method_40092(class_2378.field_25105, new class_2960(ID, "no_pickaxe_limitation"));
	public static final class_6862<class_2248> ALWAYS_BREAKABLE = class_6862.method_40092(class_2378.field_25105, new class_2960(ID, "always-breakable"));



	/**
	 * Read from the loaded mod metadata at class initialization; orElseThrow throws
	 * NoSuchElementException if no mod with id elysium is loaded, and then Const fails to
	 * initialize.
	 */
	@NotNull
	public static final String VERSION = FabricLoader.getInstance()
		.getModContainer( ID )
		.orElseThrow()
		.getMetadata().getVersion()
		.getFriendlyString();

	/**
	 * Built through the static method getId, so it does not matter that getId is declared further
	 * down; this one becomes elysium:config_sync.
	 */
	@NotNull
	public static final class_2960 CONFIG_SYNC_ID = getId("config_sync");

	@NotNull
	public static final class_2960 CLAIM_OUTLINES_ID = getId("claim_outlines");

	@NotNull
	public static final class_2960 CLAIM_CLOSEST_ID = getId("claim_closest");
	@NotNull
	public static final class_2960 CLAIM_ADMIN_MODER_ID = getId("claim_admin_moder");
	@NotNull
	public static final class_2960 QUERY_ID = getId("query_nick");
	@NotNull
	public static final class_2960 KICK_ID = getId("kick_player");
	@NotNull
	public static final class_2960 BAN_ID = getId("ban_player");
	@NotNull
	public static final class_2960 SEND_ID = getId("player_other");
	@NotNull
	public static final class_2960 XP_ID = getId("xp_bar");
	@NotNull
	public static final class_2960 VIDEO_ID = getId("video");
	@NotNull
	public static final class_2960 INVENTORY_ID = getId("show_inv");
	@NotNull
	public static final class_2960 PATREON_ID = getId("patreon_link");
	@NotNull
	public static final class_2960 MISC = getId("misc");
	@NotNull
	public static final class_2960 NOTICE_BOARD = getId("check_notice");

	/**
	 * Maps gem names to the modifier category they carry; LinkedHashMap keeps insertion order, so
	 * iteration yields jade, ruby, sapphire, topaz, amber.
	 */
	public final static LinkedHashMap<String, ModifierType> GEMS;

	/**
	 * Created here, before the final static block calls attributesGems(), so the map already
	 * exists when put runs.
	 */
	public static final LinkedHashMap<String, Gem> ATTRIBUTES_GEMS = new LinkedHashMap<>();

	public static final class_2338 EXPIRED_CLAIMS = new class_2338(-260,-60,-4600);

	static {
		GEMS = new LinkedHashMap<>();
		GEMS.put("jade", ModifierType.ARMOR);
		GEMS.put("ruby", ModifierType.MELEE);
		GEMS.put("sapphire", ModifierType.RANGED);
		GEMS.put("topaz", ModifierType.MAGE);
		GEMS.put("amber", ModifierType.TOOLS);
	}

	/**
	 * Returns a new identifier in the elysium namespace, e.g. getId("video") gives elysium:video;
	 * each call builds a fresh instance.
	 */
	@NotNull
	public static class_2960 getId(@NotNull String path) {
		return new class_2960(ID, path);
	}

	/**
	 * Starts null, so readers must check it or be sure it was assigned first.
	 */
	@Nullable
	public static MinecraftServer server = null;


	/**
	 * Resolved against the game directory once, at class initialization, e.g.
	 * <gameDir>/kubejs/data/elysium/powers/recipes/carpenter/easy.json; recipes() reads these
	 * exact files.
	 */
	public static Path carpenterEasyRecipesId = FabricLoader.getInstance().getGameDir().resolve("kubejs/data/"+ID+"/powers/recipes/carpenter/easy.json");
	public static Path carpenterHardRecipesId = FabricLoader.getInstance().getGameDir().resolve("kubejs/data/"+ID+"/powers/recipes/carpenter/hard.json");

	public static Path carpenter0RecipesId = FabricLoader.getInstance().getGameDir().resolve("kubejs/data/"+ID+"/powers/recipes/carpenter/0.json");
	/**
	 * These lists start empty and are filled only by recipes(). The three carpenter lists are
	 * replaced with new objects, so references taken before a reload keep the old contents.
	 */
	public static ArrayList<String> easyRecipes = new ArrayList<>();
	public static ArrayList<String> hardRecipes = new ArrayList<>();

	public static ArrayList<String> carpenter0Recipes = new ArrayList<>();
	/**
	 * Unlike the carpenter lists, cookRecipes is cleared and refilled in place.
	 */
	public static ArrayList<String> cookRecipes = new ArrayList<>();
	static {
		// Static initializers run in source order, so server was just set to null above and this
		// check is false during class initialization; the lists stay empty until recipes() is
		// called.
		if (server != null) {
			recipes();
		}
	}

	/**
	 * Ordered from common to legendary, so indexOf gives a rank from 0 to 4; it is a mutable
	 * ArrayList copy of the List.of source.
	 */
	public static ArrayList<String> rarity = new ArrayList<>(List.of("common", "uncommon", "rare", "epic", "legendary"));

	/**
	 * Reloads every recipe id list from JSON files under kubejs/data/elysium/powers, reading each
	 * file as a map whose recipes entry is cast to a string list.
	 */
	public static void recipes() {
		try {
			// If the powers folder is missing, only a warning is logged and every list keeps its
			// previous contents.
			if (Files.notExists(FabricLoader.getInstance().getGameDir()
				.resolve("kubejs/data/" + ID + "/powers"))) {
				Elysium.LOGGER.warn("Elysium tweaks do not found the power folder inside data/" + ID + "/.");
			} else {
				// Files are read in the order easy, hard, 0, then cook. An IOException stops at
				// the failing file, so lists read before it hold new data and the rest keep their
				// old data.
				easyRecipes = (ArrayList<String>) JsonIO.read(carpenterEasyRecipesId).get("recipes");
				Elysium.LOGGER.info("Found {} easy recipes for carpenter", easyRecipes.size());

				hardRecipes = (ArrayList<String>) JsonIO.read(carpenterHardRecipesId).get("recipes");
				Elysium.LOGGER.info("Found {} hard recipes for carpenter", hardRecipes.size());

				carpenter0Recipes = (ArrayList<String>) JsonIO.read(carpenter0RecipesId).get("recipes");
				Elysium.LOGGER.info("Found {} carpenter list 0 recipes", carpenter0Recipes.size());

				// Cleared first so that repeated calls do not accumulate duplicates.
				cookRecipes.clear();
				// The bound i <= 5 reads six files, cook/0.json through cook/5.json, and
				// concatenates their recipes into one list.
				for (int i = 0; i <= 5; i++) {
					cookRecipes.addAll((ArrayList<String>) JsonIO.read(FabricLoader.getInstance().getGameDir().resolve("kubejs/data/" + ID + "/powers/recipes/cook/" + i + ".json")).get("recipes"));
				}
				Elysium.LOGGER.info("Found {} cook recipes", cookRecipes.size());
			}
		}catch (IOException e) {
			Elysium.LOGGER.error("Error while reading recipes");
		}
	}

	/**
	 * Registers twenty gem definitions in five groups, one for each ModifierType except NONE,
	 * keyed by the same strings used to look up their values in the gems config data. Each fixed
	 * UUID identifies one modifier, so a rerun rebuilds equal entries. Because put on an existing
	 * key keeps that key's position, the LinkedHashMap order stays unchanged.
	 */
	public static void attributesGems() {
		ATTRIBUTES_GEMS.put("melee_damage", new Gem("minecraft:generic.attack_damage", UUID.fromString("4480d34b-c0f6-491c-b92b-174423b31c02"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("melee_damage"), ModifierType.MELEE, false));
		ATTRIBUTES_GEMS.put("attack_speed", new Gem("minecraft:generic.attack_speed", UUID.fromString("2be58a5d-8231-4928-b7ec-b52168a72ce9"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("attack_speed"), ModifierType.MELEE, false));
		ATTRIBUTES_GEMS.put("melee_critical_chance", new Gem("elysium:generic.critical_chance", UUID.fromString("0071c41e-6c51-4118-8983-8b8a881cdbb1"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("melee_critical_chance"), ModifierType.MELEE, true));
		// The four durability entries target the same attribute id, elysium:generic.durability,
		// but have distinct UUIDs and types, so they remain separate entries.
		ATTRIBUTES_GEMS.put("melee_durability", new Gem("elysium:generic.durability", UUID.fromString("f8fbaabc-5e11-4d19-bca6-2f60ba88f0dd"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("melee_durability"), ModifierType.MELEE, false));

		ATTRIBUTES_GEMS.put("spell_power", new Gem("elysium:spell_power", UUID.fromString("a7eb4483-3163-413d-9b5c-e055a724d2aa"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("spell_power"), ModifierType.MAGE, false));
		// haste is the only entry using operation field_6330; every other gem uses field_6328.
		ATTRIBUTES_GEMS.put("haste", new Gem("spell_power:haste", UUID.fromString("214a0f8e-d35a-41af-88d1-9ee78470ba24"), class_1322.class_1323.field_6330, Config.getGemsData().gems.get("haste"), ModifierType.MAGE, true));
		ATTRIBUTES_GEMS.put("magic_critical_chance", new Gem("spell_power:critical_chance", UUID.fromString("0f93c47d-d813-4c43-9a29-51fe524cdecf"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("magic_critical_chance"), ModifierType.MAGE, false));
		ATTRIBUTES_GEMS.put("magic_durability", new Gem("elysium:generic.durability", UUID.fromString("44b6cdea-f73b-4258-b84d-eecb581a850f"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("magic_durability"), ModifierType.MAGE, false));

		ATTRIBUTES_GEMS.put("ranged_damage", new Gem("projectile_damage:generic", UUID.fromString("d408c27a-91c3-42ce-98f3-495d942c1459"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("ranged_damage"), ModifierType.RANGED, false));
		ATTRIBUTES_GEMS.put("quick_charge", new Gem("elysium:quick_charge", UUID.fromString("70d709f9-7fed-4366-9b49-bda9852a8f1c"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("quick_charge"), ModifierType.RANGED, true));
		ATTRIBUTES_GEMS.put("ranged_critical_chance", new Gem("elysium:ranged_critical_chance", UUID.fromString("3a155912-0537-49ba-8bd6-cc43469e2883"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("ranged_critical_chance"), ModifierType.RANGED, true));
		ATTRIBUTES_GEMS.put("ranged_knockback", new Gem("elysium:knockback_punch", UUID.fromString("a2d0a354-3e9a-4a0b-87cb-680835b657df"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("ranged_knockback"), ModifierType.RANGED, true));
		ATTRIBUTES_GEMS.put("ranged_durability", new Gem("elysium:generic.durability", UUID.fromString("8ae794df-9faa-472f-a46b-84acf1194323"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("ranged_durability"), ModifierType.RANGED, false));

		ATTRIBUTES_GEMS.put("magic_resist", new Gem("elysium:magic_resist", UUID.fromString("46e9bca1-677c-4c51-95a6-39dc35723f31"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("magic_resist"), ModifierType.ARMOR, true));
		ATTRIBUTES_GEMS.put("movement_speed", new Gem("minecraft:generic.movement_speed", UUID.fromString("d1fd7f49-7d14-41df-8c50-c612da0cf7e8"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("movement_speed"), ModifierType.ARMOR, true));
		ATTRIBUTES_GEMS.put("armor", new Gem("minecraft:generic.armor", UUID.fromString("d4b63051-b99c-40f7-97fa-3203c11c2ae5"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("armor"), ModifierType.ARMOR, false));
		ATTRIBUTES_GEMS.put("armor_durability", new Gem("elysium:generic.durability", UUID.fromString("3ad648a9-b289-49d6-b170-553706788c55"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("armor_durability"), ModifierType.ARMOR, false));

		ATTRIBUTES_GEMS.put("dig_speed", new Gem("elysium:dig_speed", UUID.fromString("14f7fea4-6386-449b-999b-22582420c73d"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("dig_speed"), ModifierType.TOOLS, true));
		ATTRIBUTES_GEMS.put("reach", new Gem("reach-entity-attributes:reach", UUID.fromString("e2c21a73-535e-4d66-adfc-59dac433f394"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("reach"), ModifierType.TOOLS, false));
		ATTRIBUTES_GEMS.put("tool_durability", new Gem("elysium:generic.durability", UUID.fromString("e2dbfbad-6a43-4514-8a2e-a3f4c6271ea6"), class_1322.class_1323.field_6328, Config.getGemsData().gems.get("tool_durability"), ModifierType.TOOLS, false));
	}
	static {
		// This is the last static block, so ID and ATTRIBUTES_GEMS are already set when it runs;
		// it makes the first use of Const call Config.getGemsData().
		attributesGems();
	}

}
