/*
 * Builds item objects in static fields and registers them when register is called. Most items are
 * literal entries of the insertion-ordered ITEMS map. register first adds generated gem,
 * class-rank and MageArmorsRegistry entries to ITEMS. It then registers every key under
 * Const.getId, and only afterwards merges in the map from getGroupItems, which registers its own
 * entries, so no item is registered twice. A few standalone fields stay outside ITEMS: two supply
 * the icons of the groups built here, and COPPER_BOW and HAT_CHOOSER get their own registration
 * calls. Static field order matters, because the group builders and the ITEMS initializer read
 * fields declared above them.
 */
package com.selvavia.elysium.registry;

import com.blocklegend001.onlyhammersandexcavators.item.custom.Excavator;
import com.blocklegend001.onlyhammersandexcavators.item.custom.Hammer;
import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.item.ArmorClothItem;
import com.selvavia.elysium.item.CarpenterContract;
import com.selvavia.elysium.item.ClaimContract;
import com.selvavia.elysium.item.ClaimMonocleItem;
import com.selvavia.elysium.item.CompassItem;
import com.selvavia.elysium.item.Contract;
import com.selvavia.elysium.item.DamagedBucketItem;
import com.selvavia.elysium.item.DrinkItem;
import com.selvavia.elysium.item.EffectsChooserItem;
import com.selvavia.elysium.item.FavoreItem;
import com.selvavia.elysium.item.FluteItem;
import com.selvavia.elysium.item.GlowItem;
import com.selvavia.elysium.item.HatChooserItem;
import com.selvavia.elysium.item.HornItem;
import com.selvavia.elysium.item.PetChooserItem;
import com.selvavia.elysium.item.RingItem;
import com.selvavia.elysium.item.TowerConcession;
import com.selvavia.elysium.item.WaterBottle;
import com.selvavia.elysium.item.infinity.InfinityBow;
import com.selvavia.elysium.item.infinity.InfinityKnife;
import com.selvavia.elysium.item.infinity.InfinityPaxel;
import com.selvavia.elysium.item.infinity.InfinityStaff;
import com.selvavia.elysium.item.infinity.InfinitySword;
import com.selvavia.elysium.item.tools.GrossChisel;
import com.selvavia.elysium.item.tools.PrecisionChisel;
import com.selvavia.elysium.item.tools.ShearsItem;
import com.selvavia.elysium.item.utility.AdminPuxel;
import com.selvavia.elysium.item.utility.AggroWandItem;
import com.selvavia.elysium.item.utility.ElysiumItem;
import com.selvavia.elysium.item.utility.KillWandItem;
import com.selvavia.elysium.item.utility.MassTeleportWandItem;
import com.selvavia.elysium.item.utility.MoveWandItem;
import com.selvavia.elysium.item.utility.RecipeLockItem;
import com.selvavia.elysium.registry.items.MageArmorsRegistry;
import com.selvavia.elysium.registry.items.MageBooksRegistry;
import com.selvavia.elysium.registry.items.PotionsRegistry;
import com.selvavia.elysium.registry.items.SeedsRegistry;
import com.selvavia.elysium.registry.items.StaffsRegistry;
import com.selvavia.elysium.util.Const;
import com.magistuarmory.item.ModItemTier;
import com.nhoryzon.mc.farmersdelight.registry.BlocksRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1304;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1756;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1798;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1814;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3612;
import net.minecraft.class_4176;

/**
 * Holds only static state. Every field is filled while the class loads, but nothing reaches the
 * registry until register runs, and register is written to run once per load. A second call would
 * build fresh group items and try to register every key again under the same ids.
 */
public class ItemRegistry {
	/**
	 * Must stay above ELYSIUM_GROUP. A bound method reference evaluates its receiver when the
	 * field initializer runs, so a null ROLE_ADMIN there would throw NullPointerException during
	 * class initialization. The same instance is also stored under "role_admin" in ITEMS, which is
	 * how it gets registered.
	 */
	public static final class_1792 ROLE_ADMIN = new ElysiumItem();
	/**
	 * The id is built directly with the literal namespace "elysium" rather than through
	 * Const.getId. The icon supplier calls method_7854 on the ROLE_ADMIN instance captured here,
	 * so that instance is the one registered as "role_admin".
	 */
	public static final class_1761 ELYSIUM_GROUP = FabricItemGroupBuilder.build(new class_2960("elysium", "elysium"), ROLE_ADMIN::method_7854);

	/**
	 * Reaches the registry under the key "role_wizard" in ITEMS, not under a key matching the
	 * field name, so lookups by key must use "role_wizard".
	 */
	public static final class_1792 ROLE_MAGE = new ElysiumItem();
	/**
	 * Follows the same ordering rule as ELYSIUM_GROUP: ROLE_MAGE is declared on the line above so
	 * that the bound method reference never sees null.
	 */
	public static final class_1761 MAGIC_BOOKS = FabricItemGroupBuilder.build(new class_2960("elysium", "books"), ROLE_MAGE::method_7854);

	// Seeds
	public static final class_1798 BAMBOO_SEED = new class_1798(BlockRegistry.BAMBOO_CROP_BLOCK, new FabricItemSettings());
	/**
	 * Each seed pairs a crop block with a plain FabricItemSettings. None of the seed fields is an
	 * ITEMS entry, so register's loop does not register them. The crop blocks are read while this
	 * class initializes, so the block registries they come from must already hold those blocks
	 * then.
	 */
	public static final class_1798 STRANGE_SEED = new class_1798(BlockRegistry.STRANGE_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 BROWN_MUSHROOM_SEED = new class_1798(BlockRegistry.BROWN_MUSHROOM_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 CACTUS_SEED = new class_1798(BlockRegistry.CACTUS_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 CORN_SEED = new class_1798(BlockRegistry.CORN_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 MELON_SEED = new class_1798(BlockRegistry.MELON_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 PUMPKIN_SEED = new class_1798(BlockRegistry.PUMPKIN_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 RED_MUSHROOM_SEED = new class_1798(BlockRegistry.RED_MUSHROOM_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 SUGAR_CANE_SEED = new class_1798(BlockRegistry.SUGAR_CANE_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 KELP_SEED = new class_1798(BlockRegistry.KELP_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 CARROT_SEED = new class_1798(BlockRegistry.CARROT_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 COCOA_SEED = new class_1798(BlockRegistry.COCOA_CROP_BLOCK, new FabricItemSettings());
	/**
	 * ONION_CROP is read through get() on the imported BlocksRegistry. The call runs during static
	 * initialization of this class, so it must already return the block by the time ItemRegistry
	 * loads.
	 */
	public static final class_1798 ONION_SEED = new class_1798(BlocksRegistry.ONION_CROP.get(), new FabricItemSettings());
	/**
	 * The fully qualified name is needed here. The simple name BlockRegistry already resolves to
	 * the same-package class used by the other seeds, so this second BlockRegistry cannot also be
	 * imported under that name.
	 */
	public static final class_1798 PEANUT_SEED = new class_1798(com.ianm1647.expandeddelight.registry.BlockRegistry.PEANUT_CROP, new FabricItemSettings());
	public static final class_1798 POTATO_SEED = new class_1798(BlockRegistry.POTATO_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 RICE_SEED = new class_1798(BlockRegistry.RICE_CROP_BLOCK, new FabricItemSettings());
	public static final class_1798 SWEET_BERRY_SEED = new class_1798(BlockRegistry.SWEET_BERRY_CROP_BLOCK, new FabricItemSettings());
	/**
	 * Uses the same fully qualified registry as PEANUT_SEED, for the same name clash.
	 */
	public static final class_1798 SWEET_POTATO_SEED = new class_1798(com.ianm1647.expandeddelight.registry.BlockRegistry.SWEET_POTATO_CROP, new FabricItemSettings());
	public static final class_1798 FLAX_SEED = new class_1798(BlockRegistry.FLAX_CROP_BLOCK, new FabricItemSettings());

	/**
	 * Like INFINITY_STAFF, this field is neither a value in ITEMS nor one of the explicit
	 * registration calls in register, so nothing in this class registers it.
	 */
	public static final WaterBottle WATER_BOTTLE = new WaterBottle(new class_1792.class_1793().method_7889(16));
	/**
	 * Kept out of ITEMS and registered explicitly as "copper_bow" near the end of register. A
	 * lookup through ITEMS therefore never finds it.
	 */
	public static final class_1753 COPPER_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(240));
	/**
	 * Registered explicitly as "hat_chooser" right after COPPER_BOW, and is likewise absent from
	 * ITEMS.
	 */
	public static final HatChooserItem HAT_CHOOSER = new HatChooserItem(new class_1792.class_1793().method_7889(1));

	// Infinity Items
	public static final class_1753 INFINITY_BOW = new InfinityBow();
	/**
	 * Unlike INFINITY_BOW, which is reused as the "infinity_bow" entry, this staff appears in no
	 * registration call in this class.
	 */
	public static final InfinityStaff INFINITY_STAFF = new InfinityStaff();

	/**
	 * Uses a double-brace initializer: an anonymous LinkedHashMap subclass whose instance
	 * initializer runs the puts while ITEMS is assigned during static initialization. Insertion
	 * order becomes registration order in register. Each key becomes an id through Const.getId. A
	 * repeated key keeps its first position but takes the later value, so the first item under
	 * that key would never be registered. The map is public and mutable, and register itself adds
	 * to it twice.
	 */
	public static final LinkedHashMap<String, class_1792> ITEMS = new LinkedHashMap<String, class_1792>() {{
		// newEmptyItem returns a new instance on each call. Every key therefore gets its own
		// object; putting one shared instance under two keys would hand the same object to two
		// registrations.
		put("race_dwarf", newEmptyItem());
		put("race_elf", newEmptyItem());
		put("race_halforc", newEmptyItem());
		put("race_human", newEmptyItem());

		// ROLE_MAGE and ROLE_ADMIN are already assigned here because their declarations come
		// before ITEMS. A static field declared below ITEMS would still read null inside this
		// anonymous-class initializer, and null would be stored and later registered.
		put("role_wizard", ROLE_MAGE);
		put("role_admin", ROLE_ADMIN);
		put("role_alchemist", newEmptyItem());
		put("role_archer", newEmptyItem());
		put("role_bard", newEmptyItem());
		put("role_blacksmith", newEmptyItem());
		put("role_carpenter", newEmptyItem());
		put("role_cleric", newEmptyItem());
		put("role_cook", newEmptyItem());
		put("role_countryman", newEmptyItem());
		put("role_nitwit", newEmptyItem());
		put("role_thief", newEmptyItem());
		put("role_warrior", newEmptyItem());
		put("role_worker", newEmptyItem());

		// A plain class_1792 built with default settings and no subclass behaviour. Many later
		// entries use this same shape.
		put("dung_ball", new class_1792(new class_1792.class_1793()));
		// The contract-type items each get a single method_7889(1) call on their settings, and
		// each type has its own class. ownership_contract uses the base Contract class.
		put("claim_contract", new ClaimContract(new class_1792.class_1793().method_7889(1)));
		put("carpenter_contract", new CarpenterContract(new class_1792.class_1793().method_7889(1)));
		put("tower_concession", new TowerConcession(new class_1792.class_1793().method_7889(1)));
		put("ownership_contract", new Contract(new class_1792.class_1793().method_7889(1)));
		// favore and the three auxilia items differ only in the class_1814 field passed to
		// method_7894. auxilia_minore shares field_8907 with favore, while maggiore and media use
		// field_8904 and field_8903.
		put("favore", new FavoreItem(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("auxilia_maggiore", new GlowItem(new class_1792.class_1793().method_7894(class_1814.field_8904)));
		put("auxilia_media", new GlowItem(new class_1792.class_1793().method_7894(class_1814.field_8903)));
		put("auxilia_minore", new GlowItem(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		// artifact_fragment has no behaviour of its own; it differs from the bait items only by
		// the method_7894(class_1814.field_8907) call.
		put("artifact_fragment", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("animal_bait", new class_1792(new class_1792.class_1793()));
		put("fish_bait", new class_1792(new class_1792.class_1793()));
		put("exotic_bait", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		// The six offer keys are written by hand with no underscore. createMultipleVersion(map,
		// "offer", 5) would produce offer_0 to offer_5 instead, so switching to it would change
		// every id.
		put("offer0", new class_1792(new class_1792.class_1793()));
		put("offer1", new class_1792(new class_1792.class_1793()));
		put("offer2", new class_1792(new class_1792.class_1793()));
		put("offer3", new class_1792(new class_1792.class_1793()));
		put("offer4", new class_1792(new class_1792.class_1793()));
		put("offer5", new class_1792(new class_1792.class_1793()));
		put("cactus_spines", new class_1792(new class_1792.class_1793()));

		// All eight catalysts are plain items with identical settings, the
		// method_7894(class_1814.field_8907) call, and differ only in key.
		put("fire_catalyst", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("frost_catalyst", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("arcane_catalyst", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("healing_catalyst", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("haste_catalyst", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("amplify_catalyst", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("volatility_catalyst", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("archer_catalyst", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));

		// The first ArmorClothItem argument repeats the map key with the "elysium:" prefix.
		// Renaming a key therefore means changing both strings, or the two will no longer match.
		put("cappello", new ArmorClothItem("elysium:cappello", class_1304.field_6169));
		// These three helmets use the three-argument constructor with an explicit 0. cappello and
		// bandana use the two-argument form with the same class_1304.field_6169 slot.
		put("alchemist_helmet", new ArmorClothItem("elysium:alchemist_helmet", class_1304.field_6169, 0));
		put("blacksmith_helmet", new ArmorClothItem("elysium:blacksmith_helmet", class_1304.field_6169, 0));
		put("miner_helmet", new ArmorClothItem("elysium:miner_helmet", class_1304.field_6169, 0));

		// All 26 maglia entries pass class_1304.field_6174: six colours, each with corta/lunga and
		// an _alt variant (24), plus maglia_corta and maglia_lunga.
		put("maglia_acqua_corta_alt", new ArmorClothItem("elysium:maglia_acqua_corta_alt", class_1304.field_6174));
		put("maglia_acqua_corta", new ArmorClothItem("elysium:maglia_acqua_corta", class_1304.field_6174));
		put("maglia_acqua_lunga_alt", new ArmorClothItem("elysium:maglia_acqua_lunga_alt", class_1304.field_6174));
		put("maglia_acqua_lunga", new ArmorClothItem("elysium:maglia_acqua_lunga", class_1304.field_6174));
		put("maglia_blu_corta_alt", new ArmorClothItem("elysium:maglia_blu_corta_alt", class_1304.field_6174));
		put("maglia_blu_corta", new ArmorClothItem("elysium:maglia_blu_corta", class_1304.field_6174));
		put("maglia_blu_lunga_alt", new ArmorClothItem("elysium:maglia_blu_lunga_alt", class_1304.field_6174));
		put("maglia_blu_lunga", new ArmorClothItem("elysium:maglia_blu_lunga", class_1304.field_6174));
		put("maglia_corta", new ArmorClothItem("elysium:maglia_corta", class_1304.field_6174));
		put("maglia_lunga", new ArmorClothItem("elysium:maglia_lunga", class_1304.field_6174));
		put("maglia_marrone_corta_alt", new ArmorClothItem("elysium:maglia_marrone_corta_alt", class_1304.field_6174));
		put("maglia_marrone_corta", new ArmorClothItem("elysium:maglia_marrone_corta", class_1304.field_6174));
		put("maglia_marrone_lunga_alt", new ArmorClothItem("elysium:maglia_marrone_lunga_alt", class_1304.field_6174));
		put("maglia_marrone_lunga", new ArmorClothItem("elysium:maglia_marrone_lunga", class_1304.field_6174));
		put("maglia_rossa_corta_alt", new ArmorClothItem("elysium:maglia_rossa_corta_alt", class_1304.field_6174));
		put("maglia_rossa_corta", new ArmorClothItem("elysium:maglia_rossa_corta", class_1304.field_6174));
		put("maglia_rossa_lunga_alt", new ArmorClothItem("elysium:maglia_rossa_lunga_alt", class_1304.field_6174));
		put("maglia_rossa_lunga", new ArmorClothItem("elysium:maglia_rossa_lunga", class_1304.field_6174));
		put("maglia_verde_corta_alt", new ArmorClothItem("elysium:maglia_verde_corta_alt", class_1304.field_6174));
		put("maglia_verde_corta", new ArmorClothItem("elysium:maglia_verde_corta", class_1304.field_6174));
		put("maglia_verde_lunga_alt", new ArmorClothItem("elysium:maglia_verde_lunga_alt", class_1304.field_6174));
		put("maglia_verde_lunga", new ArmorClothItem("elysium:maglia_verde_lunga", class_1304.field_6174));
		put("maglia_viola_corta_alt", new ArmorClothItem("elysium:maglia_viola_corta_alt", class_1304.field_6174));
		put("maglia_viola_corta", new ArmorClothItem("elysium:maglia_viola_corta", class_1304.field_6174));
		put("maglia_viola_lunga_alt", new ArmorClothItem("elysium:maglia_viola_lunga_alt", class_1304.field_6174));
		put("maglia_viola_lunga", new ArmorClothItem("elysium:maglia_viola_lunga", class_1304.field_6174));

		// Seven pantalone entries, one per colour plus an uncoloured one, all on
		// class_1304.field_6172.
		put("pantalone_acqua", new ArmorClothItem("elysium:pantalone_acqua", class_1304.field_6172));
		put("pantalone_blu", new ArmorClothItem("elysium:pantalone_blu", class_1304.field_6172));
		put("pantalone_marrone", new ArmorClothItem("elysium:pantalone_marrone", class_1304.field_6172));
		put("pantalone_rosso", new ArmorClothItem("elysium:pantalone_rosso", class_1304.field_6172));
		put("pantalone_verde", new ArmorClothItem("elysium:pantalone_verde", class_1304.field_6172));
		put("pantalone_viola", new ArmorClothItem("elysium:pantalone_viola", class_1304.field_6172));
		put("pantalone", new ArmorClothItem("elysium:pantalone", class_1304.field_6172));

		// stivali is the only entry on class_1304.field_6166. stracci on the next line reuses the
		// field_6174 slot of the maglia entries.
		put("stivali", new ArmorClothItem("elysium:stivali", class_1304.field_6166));
		put("stracci", new ArmorClothItem("elysium:stracci", class_1304.field_6174));

		// Built as a class_1829 on class_1834.field_22033 with 23 and -3.0f. It is the only tool
		// here given method_7894(class_1814.field_8904).
		put("ban_hammer", new class_1829(class_1834.field_22033, 23, -3.0f, new class_1792.class_1793().method_7894(class_1814.field_8904)));
		// Built as class_1829, the same class as the swords, rather than Hammer. The int literal
		// -3 is widened to float for the same parameter that the other tools fill with -3.0f.
		put("blacksmith_hammer", new class_1829(ModItemTier.COPPER, 3, -3, new class_1792.class_1793()));
		// The Hammer constructor here takes an int 0, while Excavator takes 0.0f. Both tiers come
		// from ModItemTier, so TIN and COPPER must be initialized before ITEMS.
		put("tin_hammer", new Hammer(ModItemTier.TIN, 0, -3.0f, new class_1792.class_1793()));
		put("copper_hammer", new Hammer(ModItemTier.COPPER, 0, -3.0f, new class_1792.class_1793()));
		put("tin_excavator", new Excavator(ModItemTier.TIN, 0.0f, -3.0f, new class_1792.class_1793()));
		put("copper_excavator", new Excavator(ModItemTier.COPPER, 0.0f, -3.0f, new class_1792.class_1793()));
		// saw is also a class_1829, on class_1834.field_8923 with 3 and -3.0f, with default
		// settings.
		put("saw", new class_1829(class_1834.field_8923, 3, -3.0f, new class_1792.class_1793()));
		// Plate settings vary only by class_1814 field: tin and copper get field_8906, iron and
		// bronze field_8907, gold and silver field_8903. Diamond, netherite and emerald plates get
		// no method_7894 call.
		put("tin_plate", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8906)));
		put("copper_plate", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8906)));
		put("iron_plate", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("gold_plate", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903)));
		put("bronze_plate", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
		put("silver_plate", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903)));
		put("diamond_plate", new class_1792(new class_1792.class_1793()));
		put("netherite_plate", new class_1792(new class_1792.class_1793()));
		put("emerald_plate", new class_1792(new class_1792.class_1793()));

		// These nine materials are the same set that createForEachMaterial emits, though in a
		// different order (netherite before emerald). They are plain class_1792 objects rather
		// than ElysiumItem.
		put("patch_tin", new class_1792(new class_1792.class_1793()));
		put("patch_copper", new class_1792(new class_1792.class_1793()));
		put("patch_iron", new class_1792(new class_1792.class_1793()));
		put("patch_gold", new class_1792(new class_1792.class_1793()));
		put("patch_steel", new class_1792(new class_1792.class_1793()));
		put("patch_silver", new class_1792(new class_1792.class_1793()));
		put("patch_diamond", new class_1792(new class_1792.class_1793()));
		put("patch_netherite", new class_1792(new class_1792.class_1793()));
		put("patch_emerald", new class_1792(new class_1792.class_1793()));

		// Holds the same nine materials as the patch entries plus cote_infinity, giving ten
		// entries.
		put("cote_tin", new class_1792(new class_1792.class_1793()));
		put("cote_copper", new class_1792(new class_1792.class_1793()));
		put("cote_iron", new class_1792(new class_1792.class_1793()));
		put("cote_gold", new class_1792(new class_1792.class_1793()));
		put("cote_steel", new class_1792(new class_1792.class_1793()));
		put("cote_silver", new class_1792(new class_1792.class_1793()));
		put("cote_diamond", new class_1792(new class_1792.class_1793()));
		put("cote_netherite", new class_1792(new class_1792.class_1793()));
		put("cote_emerald", new class_1792(new class_1792.class_1793()));
		put("cote_infinity", new class_1792(new class_1792.class_1793()));

		// Plain items with default settings. The raw_ entries sit alongside core, core_fragment
		// and end_shard with nothing to tell them apart but the key.
		put("raw_tin", new class_1792(new class_1792.class_1793()));
		put("raw_silver", new class_1792(new class_1792.class_1793()));
		put("raw_diamond", new class_1792(new class_1792.class_1793()));
		put("raw_emerald", new class_1792(new class_1792.class_1793()));
		put("core", new class_1792(new class_1792.class_1793()));
		put("core_fragment", new class_1792(new class_1792.class_1793()));
		put("end_shard", new class_1792(new class_1792.class_1793()));

		// tin, copper and netherite nuggets. diamond_nugget and emerald_nugget are added much
		// later, so their registration order is not grouped with these.
		put("tin_nugget", new class_1792(new class_1792.class_1793()));
		put("copper_nugget", new class_1792(new class_1792.class_1793()));
		put("netherite_nugget", new class_1792(new class_1792.class_1793()));

		// The four named scrolls are GlowItem with method_7889(1).method_7895(1) and
		// class_1814.field_8903. scroll_blank is a plain class_1792 with the same two numeric
		// calls but field_8907. The scroll_lesser/medium/superior items are separate entries built
		// in getGroupItems.
		put("scroll_arcane", new GlowItem(new class_1792.class_1793().method_7889(1).method_7895(1).method_7894(class_1814.field_8903)));
		put("scroll_fire", new GlowItem(new class_1792.class_1793().method_7889(1).method_7895(1).method_7894(class_1814.field_8903)));
		put("scroll_frost", new GlowItem(new class_1792.class_1793().method_7889(1).method_7895(1).method_7894(class_1814.field_8903)));
		put("scroll_heal", new GlowItem(new class_1792.class_1793().method_7889(1).method_7895(1).method_7894(class_1814.field_8903)));
		put("scroll_blank", new class_1792(new class_1792.class_1793().method_7889(1).method_7895(1).method_7894(class_1814.field_8907)));

		// Five materials times five tool kinds gives 25 entries. The numeric arguments are
		// identical for each kind across materials: tin_axe and silver_axe both pass 6.0f and
		// -3.1f. Only the ModItemTier constant differs between materials.
		put("tin_sword", new class_1829(ModItemTier.TIN, 3, -2.4f, new class_1792.class_1793()));
		put("tin_pickaxe", new class_1810(ModItemTier.TIN, 1, -2.8f, new class_1792.class_1793()));
		put("tin_hoe", new class_1794(ModItemTier.TIN, 0, -1f, new class_1792.class_1793()));
		put("tin_shovel", new class_1821(ModItemTier.TIN, 1.5f, -3f, new class_1792.class_1793()));
		put("tin_axe", new class_1743(ModItemTier.TIN, 6.0f, -3.1f, new class_1792.class_1793()));
		put("copper_sword", new class_1829(ModItemTier.COPPER, 3, -2.4f, new class_1792.class_1793()));
		put("copper_pickaxe", new class_1810(ModItemTier.COPPER, 1, -2.8f, new class_1792.class_1793()));
		put("copper_hoe", new class_1794(ModItemTier.COPPER, 0, -1f, new class_1792.class_1793()));
		put("copper_shovel", new class_1821(ModItemTier.COPPER, 1.5f, -3f, new class_1792.class_1793()));
		put("copper_axe", new class_1743(ModItemTier.COPPER, 6.0f, -3.1f, new class_1792.class_1793()));
		put("bronze_sword", new class_1829(ModItemTier.BRONZE, 3, -2.4f, new class_1792.class_1793()));
		put("bronze_pickaxe", new class_1810(ModItemTier.BRONZE, 1, -2.8f, new class_1792.class_1793()));
		put("bronze_hoe", new class_1794(ModItemTier.BRONZE, 0, -1f, new class_1792.class_1793()));
		put("bronze_shovel", new class_1821(ModItemTier.BRONZE, 1.5f, -3f, new class_1792.class_1793()));
		put("bronze_axe", new class_1743(ModItemTier.BRONZE, 6.0f, -3.1f, new class_1792.class_1793()));
		put("steel_sword", new class_1829(ModItemTier.STEEL, 3, -2.4f, new class_1792.class_1793()));
		put("steel_pickaxe", new class_1810(ModItemTier.STEEL, 1, -2.8f, new class_1792.class_1793()));
		put("steel_hoe", new class_1794(ModItemTier.STEEL, 0, -1f, new class_1792.class_1793()));
		put("steel_shovel", new class_1821(ModItemTier.STEEL, 1.5f, -3f, new class_1792.class_1793()));
		put("steel_axe", new class_1743(ModItemTier.STEEL, 6.0f, -3.1f, new class_1792.class_1793()));
		put("silver_sword", new class_1829(ModItemTier.SILVER, 3, -2.4f, new class_1792.class_1793()));
		put("silver_pickaxe", new class_1810(ModItemTier.SILVER, 1, -2.8f, new class_1792.class_1793()));
		put("silver_hoe", new class_1794(ModItemTier.SILVER, 0, -1f, new class_1792.class_1793()));
		put("silver_shovel", new class_1821(ModItemTier.SILVER, 1.5f, -3f, new class_1792.class_1793()));
		put("silver_axe", new class_1743(ModItemTier.SILVER, 6.0f, -3.1f, new class_1792.class_1793()));

		// The three bags are plain items with default settings.
		put("sapling_bag", new class_1792(new class_1792.class_1793()));
		put("artifact_bag", new class_1792(new class_1792.class_1793()));
		put("wonder_bag", new class_1792(new class_1792.class_1793()));

		// Each chooser has its own class and passes method_7889(1), matching HAT_CHOOSER above,
		// which however is registered outside ITEMS.
		put("claim_monocle", new ClaimMonocleItem(new class_1792.class_1793().method_7889(1)));
		put("pet_chooser", new PetChooserItem(new class_1792.class_1793().method_7889(1)));
		put("effects_chooser", new EffectsChooserItem(new class_1792.class_1793().method_7889(1)));

		// Six elisir levels, all plain items with identical default settings. Only the key orders
		// them.
		put("inferior_mending_elisir", new class_1792(new class_1792.class_1793()));
		put("minor_mending_elisir", new class_1792(new class_1792.class_1793()));
		put("lesser_mending_elisir", new class_1792(new class_1792.class_1793()));
		put("medium_mending_elisir", new class_1792(new class_1792.class_1793()));
		put("greater_mending_elisir", new class_1792(new class_1792.class_1793()));
		put("superior_mending_elisir", new class_1792(new class_1792.class_1793()));

		// These three rings use RingItem. The snake, crepuscolo and other rings further down are
		// ElysiumItem instances instead.
		put("valaryn_ring", new RingItem(new class_1792.class_1793().method_7889(1)));
		put("galdion_ring", new RingItem(new class_1792.class_1793().method_7889(1)));
		put("korelian_ring", new RingItem(new class_1792.class_1793().method_7889(1)));

		// compass has its own class. gauntlet is a plain class_1792 that only passes
		// method_7889(1).
		put("compass", new CompassItem(new class_1792.class_1793().method_7889(1)));
		put("gauntlet", new class_1792(new class_1792.class_1793().method_7889(1)));

		// The two biscotto entries differ only in the number passed to method_7889: 64 and 16.
		put("biscotto_vuoto", new class_1792(new class_1792.class_1793().method_7889(64)));
		put("biscotto_crudo", new class_1792(new class_1792.class_1793().method_7889(16)));
		put("bandana", new ArmorClothItem("elysium:bandana", class_1304.field_6169));

		// Every food-style entry in this map passes the same class_4176.field_20381 constant along
		// with method_7892(class_1761.field_7922). Juices, breads, grilled and smoked foods, wraps
		// and the later bulb/pinsa items therefore share one food value. Giving one of them
		// different values means passing another constant at that entry only.
		put("carrot_juice", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("pumpkin_juice", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("strawberry_juice", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("sugar_cane_juice", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("tomato_juice", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));

		// The breads are plain class_1792 objects with the shared food settings; no subclass is
		// involved.
		put("baguette_bread", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("bun_bread", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("focaccia_bread", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("rosette_bread", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));

		// Eight grilled and fifteen smoked entries, 23 in all, each with the same shared settings.
		put("grilled_asparagus", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("grilled_beetroot", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("grilled_broccoli", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("grilled_brown_mushroom", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("grilled_corn", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("grilled_eggplant", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("grilled_red_mushroom", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("grilled_tomato", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_asparagus", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_beef", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_beetroot", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_broccoli", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_brown_mushroom", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_chicken", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_cod", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_mutton", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_porkchop", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_potato", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_rabbit", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_red_mushroom", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_salmon", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_squid", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("smoked_tropical_fish", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));

		put("fish_sandwich", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("jelly_sandwich", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("meat_sandwich", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		// sliced_bread is the only entry in this sandwich block without the
		// method_7892/method_19265 calls, so it gets plain default settings.
		put("sliced_bread", new class_1792(new class_1792.class_1793()));
		put("vegetable_sandwich", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));

		// The jams use DrinkItem like the juices, not plain class_1792, with the same shared
		// settings.
		put("apple_jam", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("carrot_jam", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("cocoa_jam", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("grape_jam", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("strawberry_jam", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("sweetberry_jam", new DrinkItem(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));

		// The wraps are plain class_1792 objects using the shared food settings.
		put("choco_wrap", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("fish_wrap", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("meat_wrap", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("sweet_wrap", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));

		// The burritos are plain class_1792 objects with the same settings as the wraps.
		put("fish_burrito", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("meat_burrito", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("sweet_burrito", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("veg_burrito", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));

		// The stews are class_1756 instances rather than class_1792, still with the shared food
		// settings.
		put("fish_stew", new class_1756(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("meat_stew", new class_1756(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("veg_stew", new class_1756(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));

		// melodic_rune is the only entry passing 128 to method_7889.
		put("melodic_rune", new class_1792(new class_1792.class_1793().method_7889(128)));

		// All eight instruments use HornItem with method_7889(1).method_7895(120), the same value
		// tin_flute uses below. They differ only by key.
		put("instrument_strength", new HornItem(new class_1792.class_1793().method_7889(1).method_7895(120)));
		put("instrument_speed", new HornItem(new class_1792.class_1793().method_7889(1).method_7895(120)));
		put("instrument_glowing", new HornItem(new class_1792.class_1793().method_7889(1).method_7895(120)));
		put("instrument_absorption", new HornItem(new class_1792.class_1793().method_7889(1).method_7895(120)));
		put("instrument_cleanse", new HornItem(new class_1792.class_1793().method_7889(1).method_7895(120)));
		put("instrument_haste", new HornItem(new class_1792.class_1793().method_7889(1).method_7895(120)));
		put("instrument_resistance", new HornItem(new class_1792.class_1793().method_7889(1).method_7895(120)));
		put("instrument_night_vision", new HornItem(new class_1792.class_1793().method_7889(1).method_7895(120)));

		// These are plain items with default settings; nothing but the key distinguishes them.
		put("decoration_base", new class_1792(new class_1792.class_1793()));
		put("melodic_catalyst", new class_1792(new class_1792.class_1793()));
		put("abyss_hourglass", new class_1792(new class_1792.class_1793()));
		put("organic_resin", new class_1792(new class_1792.class_1793()));
		put("blood", new class_1792(new class_1792.class_1793()));
		// knife is a plain class_1792 with method_7889(1). It is unrelated in code to the
		// InfinityKnife entry at the end of the map.
		put("knife", new class_1792(new class_1792.class_1793().method_7889(1)));

		// Thirteen plain items, each with method_7889(1) and no subclass.
		put("allay_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("demonic_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("water_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("fire_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("pure_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("skeleton2_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("stone_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("grass_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("bat_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("bee_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("mushroom_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("skeleton_item", new class_1792(new class_1792.class_1793().method_7889(1)));
		put("slime_item", new class_1792(new class_1792.class_1793().method_7889(1)));

		// Each of these is a plain class_1792 with default settings. Prefixes such as "minecraft_"
		// are just part of the key string, and the key is passed through Const.getId like every
		// other one.
		put("chimes_bamboo_leaf", new class_1792(new class_1792.class_1793()));
		put("supplementaries_feather", new class_1792(new class_1792.class_1793()));
		put("spell_engine_flame", new class_1792(new class_1792.class_1793()));
		put("supplementaries_green_flame", new class_1792(new class_1792.class_1793()));
		put("soulsweapons_purple_flame", new class_1792(new class_1792.class_1793()));
		put("minecraft_soul_fire_flame", new class_1792(new class_1792.class_1793()));
		put("minecraft_large_smoke", new class_1792(new class_1792.class_1793()));
		put("pyrotastic_crate_smoke", new class_1792(new class_1792.class_1793()));
		put("graveyard_graveyard_soul_particle", new class_1792(new class_1792.class_1793()));
		put("minecraft_sculk_soul", new class_1792(new class_1792.class_1793()));
		put("minecraft_scrape", new class_1792(new class_1792.class_1793()));
		put("spell_engine_arcane_spell", new class_1792(new class_1792.class_1793()));
		put("minecraft_wax_on", new class_1792(new class_1792.class_1793()));
		put("miskatonicmysteries_ambient_magic", new class_1792(new class_1792.class_1793()));
		put("minecraft_ambient_entity_effect", new class_1792(new class_1792.class_1793()));
		put("minecraft_falling_obsidian_tear", new class_1792(new class_1792.class_1793()));
		put("supplementaries_rotation_trail_emitter", new class_1792(new class_1792.class_1793()));
		put("minecells_fly", new class_1792(new class_1792.class_1793()));
		put("minecraft_lava", new class_1792(new class_1792.class_1793()));
		put("graveyard_graveyard_hand_particle", new class_1792(new class_1792.class_1793()));
		put("supplementaries_suds", new class_1792(new class_1792.class_1793()));
		put("supplementaries_confetti", new class_1792(new class_1792.class_1793()));

		// A single plain item with default settings.
		put("stone_stick", new class_1792(new class_1792.class_1793()));

		// Four material scrolls are grouped here. copper_scroll is added a few lines later, so it
		// registers after stone_stick rather than with these four.
		put("emerald_scroll", new class_1792(new class_1792.class_1793()));
		put("iron_scroll", new class_1792(new class_1792.class_1793()));
		put("diamond_scroll", new class_1792(new class_1792.class_1793()));
		put("gold_scroll", new class_1792(new class_1792.class_1793()));

		put("copper_scroll", new class_1792(new class_1792.class_1793()));
		// The two buckets share DamagedBucketItem and differ in the class_3612 field passed first.
		// damaged_bucket adds method_7889(16) and method_7892(class_1761.field_7932).
		// water_damaged_bucket instead passes method_7896(class_1802.field_8162) and
		// method_7889(1).
		put("damaged_bucket", new DamagedBucketItem(class_3612.field_15906, new class_1792.class_1793().method_7889(16).method_7892(class_1761.field_7932)));
		put("water_damaged_bucket", new DamagedBucketItem(class_3612.field_15910, new class_1792.class_1793().method_7896(class_1802.field_8162).method_7889(1)));
		put("vestigia", new class_1792(new class_1792.class_1793()));

		// Each flute value doubles the one before: 120, 240, 480, 960, 1920, 3840. infinity_flute
		// repeats emerald's 3840 rather than going on to 7680.
		put("tin_flute", new FluteItem(new class_1792.class_1793().method_7889(1).method_7895(120)));
		put("copper_flute", new FluteItem(new class_1792.class_1793().method_7889(1).method_7895(240)));
		put("iron_flute", new FluteItem(new class_1792.class_1793().method_7889(1).method_7895(480)));
		put("gold_flute", new FluteItem(new class_1792.class_1793().method_7889(1).method_7895(960)));
		put("diamond_flute", new FluteItem(new class_1792.class_1793().method_7889(1).method_7895(1920)));
		put("emerald_flute", new FluteItem(new class_1792.class_1793().method_7889(1).method_7895(3840)));
		put("infinity_flute", new FluteItem(new class_1792.class_1793().method_7889(1).method_7895(3840)));

		// These two nuggets and fire_stone are plain items with default settings.
		put("diamond_nugget", new class_1792(new class_1792.class_1793()));
		put("emerald_nugget", new class_1792(new class_1792.class_1793()));
		put("fire_stone", new class_1792(new class_1792.class_1793()));

		// kobold_spear is a plain class_1792, not one of the tool classes, so it gets no tier or
		// numeric arguments.
		put("kobold_spear", new class_1792(new class_1792.class_1793()));

		// Insertion order here is copper, diamond, emerald, gold, tin, iron, which is the order
		// they register in. Sorted by the number passed to method_7895, each material doubles the
		// last: tin 240, copper 480, iron 960, gold 1920, diamond 3840, emerald 7680. All six pass
		// method_7892(class_1761.field_7930).
		put("copper_shears", new ShearsItem(new class_1792.class_1793().method_7895(480).method_7892(class_1761.field_7930)));
		put("diamond_shears", new ShearsItem(new class_1792.class_1793().method_7895(3840).method_7892(class_1761.field_7930)));
		put("emerald_shears", new ShearsItem(new class_1792.class_1793().method_7895(7680).method_7892(class_1761.field_7930)));
		put("gold_shears", new ShearsItem(new class_1792.class_1793().method_7895(1920).method_7892(class_1761.field_7930)));
		put("tin_shears", new ShearsItem(new class_1792.class_1793().method_7895(240).method_7892(class_1761.field_7930)));
		put("iron_shears", new ShearsItem(new class_1792.class_1793().method_7895(960).method_7892(class_1761.field_7930)));

		// These use the no-argument ElysiumItem constructor. The only entries built with
		// ElysiumItem.defaultSettings() are the three scrolls in getGroupItems.
		put("flesh_blob", new ElysiumItem());
		put("iron_snake_ring", new ElysiumItem());
		put("gold_snake_ring", new ElysiumItem());
		put("crepuscolo_ring", new ElysiumItem());
		put("broken_divine_ring", new ElysiumItem());
		put("void_eye_ring", new ElysiumItem());
		// corrupted_auxilia is a plain class_1792 even though it sits among ElysiumItem entries.
		put("corrupted_auxilia", new class_1792(new class_1792.class_1793()));

		// The six keys all use the no-argument ElysiumItem constructor.
		put("fairy_key", new ElysiumItem());
		put("abyssal_key", new ElysiumItem());
		put("golden_key", new ElysiumItem());
		put("steampunk_key", new ElysiumItem());
		put("normal_key", new ElysiumItem());
		put("small_key", new ElysiumItem());

		// The auxilia and stone slabs each have fragments 1 to 3 plus a full item; every one is a
		// plain default item.
		put("auxilia_slab_fragment_1", new class_1792(new class_1792.class_1793()));
		put("auxilia_slab_fragment_2", new class_1792(new class_1792.class_1793()));
		put("auxilia_slab_fragment_3", new class_1792(new class_1792.class_1793()));
		put("auxilia_slab_full", new class_1792(new class_1792.class_1793()));

		put("stone_slab_fragment_1", new class_1792(new class_1792.class_1793()));
		put("stone_slab_fragment_2", new class_1792(new class_1792.class_1793()));
		put("stone_slab_fragment_3", new class_1792(new class_1792.class_1793()));
		put("stone_slab_full", new class_1792(new class_1792.class_1793()));

		// The demonic slab has only fragments 1 and 2, and 2 is inserted before 1. That order
		// carries through to registration order only.
		put("demonic_slab_fragment_2", new class_1792(new class_1792.class_1793()));
		put("demonic_slab_fragment_1", new class_1792(new class_1792.class_1793()));
		put("demonic_slab_full", new class_1792(new class_1792.class_1793()));

		// Durability values come from Config.CHISEL.getConfigOrDefault(), called once per entry
		// while ITEMS is built, which is twelve calls in total. Each value is fixed into the
		// settings at construction. A config change made after ItemRegistry has loaded therefore
		// never reaches these chisels. The gross chisels read the .gross field of each tier's
		// durability object.
		put("tin_chisel_gross", new GrossChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().tinDurability.gross)));
		put("copper_chisel_gross", new GrossChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().copperDurability.gross)));
		put("iron_chisel_gross", new GrossChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().ironDurability.gross)));
		put("gold_chisel_gross", new GrossChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().goldDurability.gross)));
		put("diamond_chisel_gross", new GrossChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().diamondDurability.gross)));
		put("emerald_chisel_gross", new GrossChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().emeraldDurability.gross)));

		// The precision chisels read the .precision field of the same per-tier objects the gross
		// chisels use, so both kinds of one tier are tuned together in one config object.
		put("tin_chisel_precision", new PrecisionChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().tinDurability.precision)));
		put("copper_chisel_precision", new PrecisionChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().copperDurability.precision)));
		put("iron_chisel_precision", new PrecisionChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().ironDurability.precision)));
		put("gold_chisel_precision", new PrecisionChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().goldDurability.precision)));
		put("diamond_chisel_precision", new PrecisionChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().diamondDurability.precision)));
		put("emerald_chisel_precision", new PrecisionChisel(new class_1792.class_1793().method_7895(Config.CHISEL.getConfigOrDefault().emeraldDurability.precision)));

		// The two oil states are separate plain items, empty and full.
		put("unbreaking_oil_empty", new class_1792(new class_1792.class_1793()));
		put("unbreaking_oil_full", new class_1792(new class_1792.class_1793()));

		// Thirteen wings, all plain items with default settings, in alphabetical key order.
		put("bat_wing", new class_1792(new class_1792.class_1793()));
		put("bee_wing", new class_1792(new class_1792.class_1793()));
		put("bone_wing", new class_1792(new class_1792.class_1793()));
		put("cobweb_wing", new class_1792(new class_1792.class_1793()));
		put("demonic_wing", new class_1792(new class_1792.class_1793()));
		put("fairy_wing", new class_1792(new class_1792.class_1793()));
		put("fire_wing", new class_1792(new class_1792.class_1793()));
		put("grass_wing", new class_1792(new class_1792.class_1793()));
		put("mushroom_wing", new class_1792(new class_1792.class_1793()));
		put("pure_wing", new class_1792(new class_1792.class_1793()));
		put("slime_wing", new class_1792(new class_1792.class_1793()));
		put("stone_wing", new class_1792(new class_1792.class_1793()));
		put("water_wing", new class_1792(new class_1792.class_1793()));

		// bulb, gland, goo and the pinsa items reuse the shared food settings described above.
		put("bulb", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("bulb_soup", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("gland", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("gland_pasta", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("goo", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("goo_smoothie", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("red_pinsa", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("red_pinsa_slice", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("supreme_pinsa", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("sweet_pinsa", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("sweet_pinsa_slice", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));
		put("supreme_pinsa_slice", new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(class_4176.field_20381)));

		// holy_projectile is a plain item with default settings.
		put("holy_projectile", new class_1792(new class_1792.class_1793()));

		// INFINITY_BOW is declared above ITEMS, so the field is already assigned when this line
		// runs. The same instance is therefore registered as "infinity_bow".
		put("infinity_bow", INFINITY_BOW);
		// The other infinity items are created inline with no-argument constructors. Unlike
		// INFINITY_BOW, they have no static field, so they can only be reached through ITEMS after
		// registration.
		put("infinity_knife", new InfinityKnife());
		put("infinity_greatsword", new InfinitySword());
		put("infinity_paxel", new InfinityPaxel());
	}};

	/**
	 * The order of steps is load-bearing. First the generated maps are merged into ITEMS so the
	 * loop covers them. Next getGroupItems registers its own items before the loop. Then the loop
	 * registers ITEMS. Only after the loop are the group items merged into ITEMS, so they are not
	 * registered a second time. Moving that merge above the loop would register every group id
	 * twice.
	 */
	public static void register() {
		// Add gems, classes and mage armors to the normal items
		ITEMS.putAll(gems());
		// Gems are merged first, then classes, then mage armors. If any key repeats an existing
		// one, putAll replaces the value in its original position, and the replaced item is never
		// registered.
		ITEMS.putAll(classes());
		// Merged before the loop, so the MageArmorsRegistry entries register with the rest under
		// Const.getId. Any of its keys matching an existing ITEMS key would replace that item as
		// described above.
		ITEMS.putAll(MageArmorsRegistry.getMageArmors());

		// Create and register group items
		final LinkedHashMap<String, class_1792> groupItems = getGroupItems();

		// Register normal items
		for (Map.Entry<String, class_1792> entry : ITEMS.entrySet()) {
			// Registers in ITEMS insertion order: literal entries, then gems, class ranks and mage
			// armors. Keys such as "class/mage/fire/1" contain slashes and are passed to
			// Const.getId unchanged.
			class_2378.method_10230(class_2378.field_11142, Const.getId(entry.getKey()), entry.getValue());
		}

		// Add group items to general items list
		ITEMS.putAll(groupItems);

		// These run after ITEMS already holds the group items. Code in these registries that reads
		// ITEMS therefore sees the full merged map.
		StaffsRegistry.register();
		MageBooksRegistry.register();
		SeedsRegistry.register();

		// COPPER_BOW and HAT_CHOOSER register here directly. Because they are not ITEMS entries,
		// iterating ITEMS never reaches them.
		class_2378.method_10230(class_2378.field_11142, Const.getId("copper_bow"), COPPER_BOW);
		class_2378.method_10230(class_2378.field_11142, Const.getId("hat_chooser"), HAT_CHOOSER);
		// PotionsRegistry runs last, after both explicit registrations.
		PotionsRegistry.register();

		// Reached only if every earlier step completes. An exception in any registration skips
		// this log line.
		Elysium.LOGGER.info("Registered items");
	}

	/**
	 * Builds 5 gems times 10 variants, 50 entries, keyed "<gem>_raw_<tier>" and "<gem>_<tier>",
	 * for example "topaz_raw_legendary". Raw and cut variants of a tier get identical settings.
	 * common and uncommon have no method_7894 call, rare gets field_8907, epic field_8903 and
	 * legendary field_8904.
	 */
	private static Map<String, ? extends class_1792> gems() {
		final LinkedHashMap<String, class_1792> g = new LinkedHashMap<>();

		final String[] gems = {"amber", "jade", "ruby", "sapphire", "topaz"};
		for (String gem : gems) {
			g.put(gem + "_raw_common", new class_1792(new class_1792.class_1793()));
			g.put(gem + "_raw_uncommon", new class_1792(new class_1792.class_1793()));
			g.put(gem + "_raw_rare", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
			g.put(gem + "_raw_epic", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903)));
			g.put(gem + "_raw_legendary", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8904)));
			g.put(gem + "_common", new class_1792(new class_1792.class_1793()));
			g.put(gem + "_uncommon", new class_1792(new class_1792.class_1793()));
			g.put(gem + "_rare", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
			g.put(gem + "_epic", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903)));
			g.put(gem + "_legendary", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8904)));
		}

		return g;
	}

	/**
	 * Produces 104 entries. The ten plain classes get ranks 0 to 5 (60 entries). The eight mage/
	 * and mystic/ names get ranks 1 to 5 (40 entries). Four extra keys are added after the loop.
	 */
	private static Map<String, ? extends class_1792> classes() {
		final LinkedHashMap<String, class_1792> c = new LinkedHashMap<>();

		// Class ranks 0 to 5; mage and mystic ranks start at 1
		final String[] classes = {"alchemist", "bard", "blacksmith", "carpenter", "cook", "farmer", "hunter", "mage/fire", "mage/frost", "mage/arcane", "mage/holy", "miner", "mystic/fire", "mystic/frost", "mystic/arcane", "mystic/holy", "shadow", "warrior"};
		for (String classe : classes) {
			// Chooses the starting rank. For "mage/frost" the check is true, so i starts at 1 and
			// the keys run from "class/mage/frost/1" to "class/mage/frost/5". For "miner" it is
			// false, giving "class/miner/0" to "class/miner/5". The test is a substring match, so
			// any name containing "mage/" or "mystic/" starts at 1.
			int i = classe.contains("mage/") || classe.contains("mystic/") ? 1 : 0;
			// The bound is exclusive, so the highest rank is 5 for every class.
			for (; i < 6; i++) {
				c.put("class/" + classe + "/" + i, new class_1792(new class_1792.class_1793()));
			}
		}

		// Admin
		c.put("class/admin", new class_1792(new class_1792.class_1793()));

		// Wanderer
		c.put("class/wanderer", new class_1792(new class_1792.class_1793()));

		// Mage rank 0
		c.put("class/mage/0", new class_1792(new class_1792.class_1793()));

		// Mystic rank 0
		c.put("class/mystic/0", new class_1792(new class_1792.class_1793()));

		// The four extra keys come after all per-class ranks in insertion order. "class/mage/0"
		// and "class/mystic/0" are single shared rank-0 entries, not one per element.
		return c;
	}

	/**
	 * Returns a new instance with default settings on each call. That makes it interchangeable
	 * with the inline new class_1792(new class_1792.class_1793()) used elsewhere.
	 */
	public static class_1792 newEmptyItem() {
		return new class_1792(new class_1792.class_1793());
	}

	/**
	 * Adds nine ElysiumItem entries keyed prefix plus material, in a fixed order. For example,
	 * "worn" yields worn_tin through worn_netherite. A key already in the map is overwritten in
	 * place.
	 */
	public static void createForEachMaterial(LinkedHashMap<String, class_1792> map, String prefix) {
		map.put(prefix + "_tin", new ElysiumItem());
		map.put(prefix + "_copper", new ElysiumItem());
		map.put(prefix + "_iron", new ElysiumItem());
		map.put(prefix + "_gold", new ElysiumItem());
		map.put(prefix + "_steel", new ElysiumItem());
		map.put(prefix + "_silver", new ElysiumItem());
		map.put(prefix + "_diamond", new ElysiumItem());
		map.put(prefix + "_emerald", new ElysiumItem());
		map.put(prefix + "_netherite", new ElysiumItem());
	}

	/**
	 * The loop bound is inclusive, so number gives number + 1 entries. number 9 yields prefix_0 to
	 * prefix_9, 0 yields prefix_0 only, and a negative number adds nothing.
	 */
	public static void createMultipleVersion(LinkedHashMap<String, class_1792> map, String prefix, int number) {
		for (int i = 0; i <= number; i++)
			map.put(prefix + "_" + i, new ElysiumItem());
	}

	/**
	 * Builds 54 entries: five wands, five single items, 20 numbered items, scrap_generic, 18
	 * material entries, two auxilia items and three scrolls. It registers them itself before
	 * returning. register depends on that and does not loop over the result again. Each call
	 * creates new instances and registers them again under the same ids.
	 */
	public static LinkedHashMap<String, class_1792> getGroupItems() {
		final LinkedHashMap<String, class_1792> m = new LinkedHashMap<>();

		m.put("kill_wand", new KillWandItem());
		m.put("move_wand", new MoveWandItem());
		m.put("aggro_wand", new AggroWandItem());
		m.put("mass_teleport_wand", new MassTeleportWandItem());
		// admin_wand is a plain ElysiumItem, while the four wands above each have their own class.
		m.put("admin_wand", new ElysiumItem());

		m.put("admin_puxel", new AdminPuxel());
		m.put("recipe_lock", new RecipeLockItem());
		m.put("magister_trousers", new ElysiumItem());
		m.put("holy_war_warpstone", new ElysiumItem());
		m.put("leaf_umbrella", new ElysiumItem());

		// Adds stick_0 to stick_9 and placeholder_0 to placeholder_9, 20 entries in total.
		createMultipleVersion(m, "stick", 9);
		createMultipleVersion(m, "placeholder", 9);

		m.put("scrap_generic", new ElysiumItem());

		// Adds scrap_tin through scrap_netherite, then worn_tin through worn_netherite, 18
		// entries. scrap_generic above is a separate key that createForEachMaterial does not
		// produce.
		createForEachMaterial(m, "scrap");
		createForEachMaterial(m, "worn");

		m.put("auxilia_key", new ElysiumItem());
		m.put("auxilia_lock", new ElysiumItem());

		// All three scrolls start from ElysiumItem.defaultSettings() with method_7889(1). The
		// method_7895 value drops by a factor of four at each level (64, 16, 4), while the
		// class_1814 field moves from field_8907 to field_8903 to field_8904.
		m.put("scroll_lesser", new ElysiumItem(ElysiumItem.defaultSettings().method_7889(1).method_7895(64).method_7894(class_1814.field_8907)));
		m.put("scroll_medium", new ElysiumItem(ElysiumItem.defaultSettings().method_7889(1).method_7895(16).method_7894(class_1814.field_8903)));
		m.put("scroll_superior", new ElysiumItem(ElysiumItem.defaultSettings().method_7889(1).method_7895(4).method_7894(class_1814.field_8904)));

		// Uses the same registration call as register, applied to m in insertion order, so the
		// wands register before stick_0.
		for (Map.Entry<String, class_1792> entry : m.entrySet()) {
			class_2378.method_10230(class_2378.field_11142, Const.getId(entry.getKey()), entry.getValue());
		}

		// The returned map is already registered. register only merges it into ITEMS after its own
		// loop, so lookups find these items without a second registration.
		return m;
	}
}
