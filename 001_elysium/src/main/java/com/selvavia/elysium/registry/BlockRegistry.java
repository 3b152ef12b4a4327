/*
 * Creates the crop blocks, two banner blocks and a name-keyed map of further blocks as static
 * fields. register() then adds them to class_2378.field_11146; for the map entries and the banners
 * it also adds a class_1747 to class_2378.field_11142 under the same id. All instances are built
 * once during class initialization, and register() reuses those objects, so code holding the
 * fields refers to the registered blocks. Each call to register() repeats every registration, so
 * it is meant to run once.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.block.FactionBanner;
import com.selvavia.elysium.block.FactionWallBanner;
import com.selvavia.elysium.block.QuestBoard;
import com.selvavia.elysium.block.TreasureChest;
import com.selvavia.elysium.crops.BambooCropBlock;
import com.selvavia.elysium.crops.BrownMushroomCropBlock;
import com.selvavia.elysium.crops.CactusCropBlock;
import com.selvavia.elysium.crops.CarrotCropBlock;
import com.selvavia.elysium.crops.CocoaCropBlock;
import com.selvavia.elysium.crops.CornCropBlock;
import com.selvavia.elysium.crops.FlaxCropBlock;
import com.selvavia.elysium.crops.KelpCropBlock;
import com.selvavia.elysium.crops.MelonCropBlock;
import com.selvavia.elysium.crops.PotatoCropBlock;
import com.selvavia.elysium.crops.PumpkinCropBlock;
import com.selvavia.elysium.crops.RedMushroomCropBlock;
import com.selvavia.elysium.crops.RiceCropBlock;
import com.selvavia.elysium.crops.StrangeCropBlock;
import com.selvavia.elysium.crops.SugarCaneCropBlock;
import com.selvavia.elysium.crops.SweetBerryCropBlock;
import com.selvavia.elysium.util.Const;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_3614;

public class BlockRegistry {

	/**
	 * Every crop except KELP_CROP_BLOCK and RICE_CROP_BLOCK starts from
	 * FabricBlockSettings.method_9630(class_2246.field_10293), so they all copy the same source
	 * block. Those two use no-arg constructors and take their settings from their own classes.
	 */
	public static final BambooCropBlock BAMBOO_CROP_BLOCK = new BambooCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final StrangeCropBlock STRANGE_CROP_BLOCK = new StrangeCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final BrownMushroomCropBlock BROWN_MUSHROOM_CROP_BLOCK = new BrownMushroomCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final CactusCropBlock CACTUS_CROP_BLOCK = new CactusCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final CornCropBlock CORN_CROP_BLOCK = new CornCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final KelpCropBlock KELP_CROP_BLOCK = new KelpCropBlock();
	public static final MelonCropBlock MELON_CROP_BLOCK = new MelonCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final PumpkinCropBlock PUMPKIN_CROP_BLOCK = new PumpkinCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final RedMushroomCropBlock RED_MUSHROOM_CROP_BLOCK = new RedMushroomCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final SugarCaneCropBlock SUGAR_CANE_CROP_BLOCK = new SugarCaneCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final RiceCropBlock RICE_CROP_BLOCK = new RiceCropBlock();
	public static final FlaxCropBlock FLAX_CROP_BLOCK = new FlaxCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final CarrotCropBlock CARROT_CROP_BLOCK = new CarrotCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final CocoaCropBlock COCOA_CROP_BLOCK = new CocoaCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final PotatoCropBlock POTATO_CROP_BLOCK = new PotatoCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	public static final SweetBerryCropBlock SWEET_BERRY_CROP_BLOCK = new SweetBerryCropBlock(FabricBlockSettings.method_9630(class_2246.field_10293));
	/**
	 * Both banner variants take their settings from method_9637 with the same class_3614 value
	 * that the quest board and treasure chest use below.
	 */
	public static final FactionBanner FACTION_BANNER = new FactionBanner(FabricBlockSettings.method_9637(class_3614.field_15932));
	public static final FactionWallBanner FACTION_WALL_BANNER = new FactionWallBanner(FabricBlockSettings.method_9637(class_3614.field_15932));
	/**
	 * Double-brace initialization makes an anonymous HashMap subclass. HashMap is Serializable and
	 * this subclass declares no serialVersionUID, which is what the serial warning concerns.
	 */
	@SuppressWarnings("serial")
	public static final Map<String, class_2248> MINING_BLOCKS = new HashMap<>() {{
		// The first four entries build their own settings chain with method_36557(1.5f),
		// method_36558(1.0f) and method_29292() instead of copying a vanilla block.
		put("tin_block", new class_2248(FabricBlockSettings.method_9637(class_3614.field_15953).method_36557(1.5f).method_36558(1.0f).method_29292()));
		put("night_block", new class_2248(FabricBlockSettings.method_9637(class_3614.field_15959).method_36557(1.5f).method_36558(1.0f).method_29292()));
		// quest_board and treasure_chest are stored under the class_2248 type but are QuestBoard
		// and TreasureChest instances, so their subclass overrides still apply once registered.
		put("quest_board", new QuestBoard(FabricBlockSettings.method_9637(class_3614.field_15932).method_36557(1.5f).method_36558(1.0f).method_29292()));
		put("treasure_chest", new TreasureChest(FabricBlockSettings.method_9637(class_3614.field_15932).method_36557(1.5f).method_36558(1.0f).method_29292()));

		// Worn variants are plain class_2248 copying settings from vanilla blocks. Tin and copper
		// share field_27119, while iron, steel and silver all copy field_10085.
		put("worn_tin_block", new class_2248(FabricBlockSettings.method_9630(class_2246.field_27119)));
		put("worn_copper_block", new class_2248(FabricBlockSettings.method_9630(class_2246.field_27119)));
		put("worn_iron_block", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10085)));
		put("worn_gold_block", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10205)));
		put("worn_diamond_block", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10201)));
		put("worn_emerald_block", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10234)));
		put("worn_steel_block", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10085)));
		put("worn_silver_block", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10085)));
		put("worn_netherite_block", new class_2248(FabricBlockSettings.method_9630(class_2246.field_22108)));

		// Scrap variants mirror the worn list entry for entry, with the same source blocks, but
		// are RotableBlock instances instead of plain class_2248.
		put("scrap_tin_block", new RotableBlock(FabricBlockSettings.method_9630(class_2246.field_27119)));
		put("scrap_copper_block", new RotableBlock(FabricBlockSettings.method_9630(class_2246.field_27119)));
		put("scrap_iron_block", new RotableBlock(FabricBlockSettings.method_9630(class_2246.field_10085)));
		put("scrap_gold_block", new RotableBlock(FabricBlockSettings.method_9630(class_2246.field_10205)));
		put("scrap_diamond_block", new RotableBlock(FabricBlockSettings.method_9630(class_2246.field_10201)));
		put("scrap_emerald_block", new RotableBlock(FabricBlockSettings.method_9630(class_2246.field_10234)));
		put("scrap_steel_block", new RotableBlock(FabricBlockSettings.method_9630(class_2246.field_10085)));
		put("scrap_silver_block", new RotableBlock(FabricBlockSettings.method_9630(class_2246.field_10085)));
		put("scrap_netherite_block", new RotableBlock(FabricBlockSettings.method_9630(class_2246.field_22108)));
	}};

	/**
	 * MINING_BLOCKS is always filled by the time this runs, because static initialization finishes
	 * before any static method executes. Crops are registered as blocks only; this method gives
	 * them no item form.
	 */
	public static void register() {
		// register all mining blocks
		for ( Map.Entry<String,class_2248> entry : MINING_BLOCKS.entrySet() ) {
			// Each map entry is registered as a block, then wrapped in a class_1747 with default
			// FabricItemSettings under the identical id, so the item points at the exact block
			// instance just registered.
			class_2378.method_10230(class_2378.field_11146, Const.getId(entry.getKey()), entry.getValue());
			class_2378.method_10230(class_2378.field_11142, Const.getId(entry.getKey()), new class_1747(entry.getValue(), new FabricItemSettings()));
		}

		/* CROPS */
		class_2378.method_10230(class_2378.field_11146, Const.getId("bamboo_crop"), BAMBOO_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("strange_crop"), STRANGE_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("brown_mushroom_crop"), BROWN_MUSHROOM_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("cactus_crop"), CACTUS_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("corn_crop"), CORN_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("melon_crop"), MELON_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("pumpkin_crop"), PUMPKIN_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("red_mushroom_crop"), RED_MUSHROOM_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("sugar_cane_crop"), SUGAR_CANE_CROP_BLOCK);
		// KELP_CROP_BLOCK and RICE_CROP_BLOCK are registered the same way as the other crops, even
		// though they were built with their own settings.
		class_2378.method_10230(class_2378.field_11146, Const.getId("kelp_crop"), KELP_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("rice_crop"), RICE_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("flax_crop"), FLAX_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("carrot_crop"), CARROT_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("cocoa_crop"), COCOA_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("potato_crop"), POTATO_CROP_BLOCK);
		class_2378.method_10230(class_2378.field_11146, Const.getId("sweet_berry_crop"), SWEET_BERRY_CROP_BLOCK);

		/* FACTIONS */
		class_2378.method_10230(class_2378.field_11146, Const.getId("faction_banner"), FACTION_BANNER);
		// Each banner's block is registered before its class_1747, and the item reuses the block's
		// id. The wall banner gets an item of its own rather than sharing the standing banner's.
		class_2378.method_10230(class_2378.field_11142, Const.getId("faction_banner"), new class_1747(FACTION_BANNER, new FabricItemSettings()));
		class_2378.method_10230(class_2378.field_11146, Const.getId("faction_wall_banner"), FACTION_WALL_BANNER);
		class_2378.method_10230(class_2378.field_11142, Const.getId("faction_wall_banner"), new class_1747(FACTION_WALL_BANNER, new FabricItemSettings()));
	}
}
