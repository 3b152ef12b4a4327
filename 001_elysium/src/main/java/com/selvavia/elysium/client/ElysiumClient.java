/*
 * Sets up the client side of the mod in one pass through onInitializeClient, which Fabric calls
 * once at client start. It hooks tooltips, screens, a generated resource pack, render layers, item
 * model predicates, entity renderers and model layers, and it fetches a remote listing of files
 * into the mod's config directory. It also registers network receivers that fill public static
 * fields (FIRST_LOGIN, CAP, CURR_XP, DAILY_XP, DAILY_MAX_XP) and open or update screens. Most
 * steps only register callbacks, so their bodies run later on client events, packets or ticks
 * rather than during this method.
 */
package com.selvavia.elysium.client;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.effect.StunSpawner;
import com.selvavia.elysium.entity.model.AllayModel;
import com.selvavia.elysium.entity.model.BatModel;
import com.selvavia.elysium.entity.model.BeeModel;
import com.selvavia.elysium.entity.model.DemonicModel;
import com.selvavia.elysium.entity.model.FireModel;
import com.selvavia.elysium.entity.model.GrassModel;
import com.selvavia.elysium.entity.model.MushroomModel;
import com.selvavia.elysium.entity.model.PureModel;
import com.selvavia.elysium.entity.model.Skeleton2Model;
import com.selvavia.elysium.entity.model.SkeletonModel;
import com.selvavia.elysium.entity.model.SlimeModel;
import com.selvavia.elysium.entity.model.StoneModel;
import com.selvavia.elysium.entity.model.WaterModel;
import com.selvavia.elysium.entity.renderer.AllayRenderer;
import com.selvavia.elysium.entity.renderer.BatRenderer;
import com.selvavia.elysium.entity.renderer.BeeRenderer;
import com.selvavia.elysium.entity.renderer.DemonicRenderer;
import com.selvavia.elysium.entity.renderer.FireRenderer;
import com.selvavia.elysium.entity.renderer.GrassRenderer;
import com.selvavia.elysium.entity.renderer.HuskEntityRenderer;
import com.selvavia.elysium.entity.renderer.MushroomRenderer;
import com.selvavia.elysium.entity.renderer.PureRenderer;
import com.selvavia.elysium.entity.renderer.Skeleton2Renderer;
import com.selvavia.elysium.entity.renderer.SkeletonRenderer;
import com.selvavia.elysium.entity.renderer.SlimeRenderer;
import com.selvavia.elysium.entity.renderer.SpiderEntityRenderer;
import com.selvavia.elysium.entity.renderer.StoneRenderer;
import com.selvavia.elysium.entity.renderer.UndeadArcherEntityRenderer;
import com.selvavia.elysium.entity.renderer.WaterRenderer;
import com.selvavia.elysium.event.FuelEvent;
import com.selvavia.elysium.event.ItemTooltipCallbackEvent;
import com.selvavia.elysium.event.LoreTooltipCallback;
import com.selvavia.elysium.feature.AntiCheatFeature;
import com.selvavia.elysium.feature.ClaimFeature;
import com.selvavia.elysium.item.CompassItem;
import com.selvavia.elysium.item.tools.GrossChisel;
import com.selvavia.elysium.item.tools.PrecisionChisel;
import com.selvavia.elysium.registry.BlockRegistry;
import com.selvavia.elysium.registry.EntityRegistry;
import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.registry.KeybindRegistry;
import com.selvavia.elysium.registry.ScreenRegistry;
import com.selvavia.elysium.registry.StatusEffectRegistry;
import com.selvavia.elysium.screen.FirstLoginScreen;
import com.selvavia.elysium.screen.ImageScreen;
import com.selvavia.elysium.screen.NicknameScreen;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.Util;
import com.selvavia.elysium.util.extrautils.ExtraUtils;
import com.github.mim1q.minecells.client.render.model.UndeadArcherEntityModel;
import com.minecraftserverzone.weaponmaster.config.ModConfigs;

import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import io.github.kosmx.emotes.api.events.client.ClientEmoteEvents;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.devtech.arrp.api.RRPCallback;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1921;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5272;
import net.minecraft.class_5601;
import net.minecraft.class_6395;
import net.minecraft.class_7391;
import net.spell_engine.api.effect.CustomParticleStatusEffect;
import net.spell_engine.internals.SpellCasterEntity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds shared client state as public static fields, so other classes read the values the packet
 * receivers below write, with no synchronization.
 */
public class ElysiumClient implements ClientModInitializer {

	private static final boolean DEBUG_MODE=false;

	// ENTITY RENDERING
	public static final class_5601 ALLAY_LAYER = new class_5601(new class_2960("elysium", "allay_layer"), "allay_layer");
	public static final class_5601 BAT_LAYER = new class_5601(new class_2960("elysium", "bat_layer"), "bat_layer");
	public static final class_5601 BEE_LAYER = new class_5601(new class_2960("elysium", "bee_layer"), "bee_layer");
	public static final class_5601 MUSHROOM_LAYER = new class_5601(new class_2960("elysium", "mushroom_layer"), "mushroom_layer");
	public static final class_5601 SKELETON_LAYER = new class_5601(new class_2960("elysium", "skeleton_layer"), "skeleton_layer");
	public static final class_5601 SLIME_LAYER = new class_5601(new class_2960("elysium", "slime_layer"), "slime_layer");

	public static final class_5601 DEMONIC_LAYER = new class_5601(new class_2960("elysium", "demonic_layer"), "demonic_layer");
	public static final class_5601 FIRE_LAYER = new class_5601(new class_2960("elysium", "fire_layer"), "fire_layer");
	public static final class_5601 GRASS_LAYER = new class_5601(new class_2960("elysium", "grass_layer"), "grass_layer");
	public static final class_5601 PURE_LAYER = new class_5601(new class_2960("elysium", "pure_layer"), "pure_layer");
	public static final class_5601 SKELETON2_LAYER = new class_5601(new class_2960("elysium", "skeleton2_layer"), "skeleton2_layer");

	public static final class_5601 STONE_LAYER = new class_5601(new class_2960("elysium", "stone_layer"), "stone_layer");
	public static final class_5601 WATER_LAYER = new class_5601(new class_2960("elysium", "water_layer"), "water_layer");

	/**
	 * These three keys use the layer name "main" instead of repeating the path; of them only
	 * UNDEAD_ARCHER_LAYER is passed to registerModelLayer below.
	 */
	public static final class_5601 UNDEAD_ARCHER_LAYER = new class_5601(new class_2960("elysium", "undead_archer"), "main");
	public static final class_5601 SPIDER_LAYER = new class_5601(new class_2960("elysium", "spider"), "main");
	public static final class_5601 HUSK_LAYER = new class_5601(new class_2960("elysium", "husk"), "main");
	// WINGS
	public static final ArrayList<class_5601> WINGS = new ArrayList<>(List.of(
			new class_5601(new class_2960("elysium", "textures/wings/bat_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/bee_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/bone_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/cobweb_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/demonic_wing.png"), "main"),

			new class_5601(new class_2960("elysium", "textures/wings/fairy_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/fire_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/grass_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/mushroom_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/pure_wing.png"), "main"),

			new class_5601(new class_2960("elysium", "textures/wings/slime_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/stone_wing.png"), "main"),
			new class_5601(new class_2960("elysium", "textures/wings/water_wing.png"), "main")
	));


	// BOW PREDICATES
	private static final class_6395 PULL_PROVIDER = (stack, world, entity, seed) -> {
		// Returns 0 when there is no entity or when the entity's current item is a different
		// stack, so only the stack actually being used animates. Otherwise the first value minus
		// the second, divided by 20: for 100 and 90 that gives (100 - 90) / 20 = 0.5.
		if (entity == null)
			return 0.0F;
		else
			return entity.method_6030() != stack ? 0.0F : (float)(stack.method_7935() - entity.method_6014()) / 20.0F;
	};
	/**
	 * Yields 1.0 only when an entity exists, is in use and its current item is this exact stack
	 * (reference comparison, not equal contents); every other case gives 0.0.
	 */
	private static final class_6395 PULLING_PROVIDER = (stack, world, entity, seed)
			-> entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0F : 0.0F;
	/**
	 * Set to true by the VIDEO_ID receiver; nothing in this class sets it back to false.
	 */
	public static boolean FIRST_LOGIN = false;
	/**
	 * Stays null until an XP message with the "init" state arrives, since only that branch fills
	 * it.
	 */
	public static int[] CAP;
	/**
	 * CURR_XP and DAILY_XP are overwritten by every XP message; DAILY_MAX_XP only by "init"
	 * messages, so it keeps its last value between them.
	 */
	public static int CURR_XP = 0, DAILY_XP, DAILY_MAX_XP;
	public static long TIME_INV = 0;


	@Override
	public void onInitializeClient() {

		// Both tooltip callbacks are added to the same event, and Fabric runs listeners of one
		// event in the order they were registered, so this one sees the tooltip first.
		ItemTooltipCallback.EVENT.register(ItemTooltipCallbackEvent::register);

		ItemTooltipCallback.EVENT.register(LoreTooltipCallback::register);
		ScreenRegistry.registerClient();
		ClaimFeature.registerClient();
		AntiCheatFeature.registerClient();

		// The pack is added after the vanilla resources, so its entries are layered on top of
		// them.
		RRPCallback.AFTER_VANILLA.register(resources -> resources.add(new ElysiumResourcePack("ElysiumCraft resources", "resourcepack")));

		String url = "https://config.example/repos/example-org/example-utils/contents/config/example?ref=main";
		// The whole fetch runs synchronously during client start; each connection has a 10 second
		// connect and a 10 second read limit, so a slow host can hold up the rest of
		// initialization.
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);

			String out;
			// Lines are joined with no separator, which is enough for a JSON array whose line
			// breaks only sit between tokens.
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
				StringBuilder result = new StringBuilder();
				String line;
				while ((line = reader.readLine()) != null) {
					result.append(line);
				}
				out = result.toString();
			}
			// The body must parse as a JSON array of objects; anything else throws and the catch
			// below drops the whole fetch.
			JSONArray files = new JSONArray(out);
			for (int i = 0; i < files.length(); i++) {
				JSONObject file = files.getJSONObject(i);
				// Only entries whose "type" is "file" are downloaded; other entry types are passed
				// over.
				if("file".equals(file.getString("type"))) {
					Path baseDir = Paths.get(String.valueOf(Config.ELYSIUM_DIR)).toAbsolutePath().normalize();
					Path target = baseDir.resolve(file.getString("name")).normalize();
					// The name is resolved under the config directory and normalized, then skipped
					// if it leaves that directory or resolves to the directory itself: "../x"
					// lands outside and is skipped, "." equals the base and is skipped, "a.json"
					// is kept.
					if (!target.startsWith(baseDir) || target.equals(baseDir))
						continue;
					HttpURLConnection temp = (HttpURLConnection) new URL(file.getString("download_url")).openConnection();
					temp.setConnectTimeout(10000);
					temp.setReadTimeout(10000);
					byte[] fileData;
					// The full body is buffered in memory in 4096-byte reads before the file is
					// opened, so a failed download throws before the target is truncated.
					try (InputStream in = temp.getInputStream();
						 ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
						byte[] buffer = new byte[4096];
						int bytesRead;
						while ((bytesRead = in.read(buffer)) != -1) {
							byteArrayOutputStream.write(buffer, 0, bytesRead);
						}
						fileData = byteArrayOutputStream.toByteArray();
					}
					// Writing overwrites any existing file with the same name. An exception on any
					// entry ends the loop, leaving earlier files written and later ones untouched.
					try (FileOutputStream fos = new FileOutputStream(target.toFile())) {
						fos.write(fileData);
					}
				}
			}
		} catch (Exception ignored) {}




		// STATUS EFFECTS RENDERING
		CustomParticleStatusEffect.register(StatusEffectRegistry.MESMERIZED, new StunSpawner());

		// PLANTS TRANSPARENCY
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.BAMBOO_CROP_BLOCK, class_1921.method_23581());
		// Every crop block and the two banner blocks below share one render layer; a new crop
		// block needs its own line here or it keeps its default layer.
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.STRANGE_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.SUGAR_CANE_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.PUMPKIN_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.RED_MUSHROOM_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.BROWN_MUSHROOM_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.MELON_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.CORN_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.CACTUS_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.KELP_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.RICE_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.FLAX_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.COCOA_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.POTATO_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.SWEET_BERRY_CROP_BLOCK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.CARROT_CROP_BLOCK, class_1921.method_23581());

		// FACTION BANNER
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.FACTION_BANNER, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.FACTION_WALL_BANNER, class_1921.method_23581());

		// Both bows share the same two provider instances, and these single-argument identifiers
		// carry no "elysium" namespace, unlike the staff's "element" predicate further down.
		class_5272.method_27879(ItemRegistry.COPPER_BOW, new class_2960("pull"), PULL_PROVIDER);
		class_5272.method_27879(ItemRegistry.COPPER_BOW, new class_2960("pulling"), PULLING_PROVIDER);
		class_5272.method_27879(ItemRegistry.INFINITY_BOW, new class_2960("pull"), PULL_PROVIDER);
		class_5272.method_27879(ItemRegistry.INFINITY_BOW, new class_2960("pulling"), PULLING_PROVIDER);

		// ENTITIES RENDERS
		EntityRendererRegistry.register(EntityRegistry.ALLAY_ENTITY, AllayRenderer::new);
		// Each entity type gets its renderer factory, which Fabric calls later when renderers are
		// built, not at this point.
		EntityRendererRegistry.register(EntityRegistry.BAT_ENTITY, BatRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.BEE_ENTITY, BeeRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.MUSHROOM_ENTITY, MushroomRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.SKELETON_ENTITY, SkeletonRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.SLIME_ENTITY, SlimeRenderer::new);

		EntityRendererRegistry.register(EntityRegistry.DEMONIC_ENTITY, DemonicRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.FIRE_ENTITY, FireRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.WATER_ENTITY, WaterRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.GRASS_ENTITY, GrassRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.PURE_ENTITY, PureRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.STONE_ENTITY, StoneRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.SKELETON2_ENTITY, Skeleton2Renderer::new);

		EntityRendererRegistry.register(EntityRegistry.UNDEAD_ARCHER_ENTITY, UndeadArcherEntityRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.HUSK_ENTITY, HuskEntityRenderer::new);
		EntityRendererRegistry.register(EntityRegistry.SPIDER_ENTITY, SpiderEntityRenderer::new);

		// A model layer key has to be registered here for any renderer that builds a model from
		// it; each entry pairs a key declared above with that model's getTexturedModelData.
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.ALLAY_LAYER, AllayModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.BAT_LAYER, BatModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.BEE_LAYER, BeeModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.MUSHROOM_LAYER, MushroomModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.SKELETON_LAYER, SkeletonModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.SLIME_LAYER, SlimeModel::getTexturedModelData);

		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.DEMONIC_LAYER, DemonicModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.FIRE_LAYER, FireModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.GRASS_LAYER, GrassModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.PURE_LAYER, PureModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.SKELETON2_LAYER, Skeleton2Model::getTexturedModelData);

		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.STONE_LAYER, StoneModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.WATER_LAYER, WaterModel::getTexturedModelData);

		EntityModelLayerRegistry.registerModelLayer(ElysiumClient.UNDEAD_ARCHER_LAYER, UndeadArcherEntityModel::getTexturedModelData);

		// compass points at the stored position if any, otherwise at the world spawn
		class_5272.method_27879(ItemRegistry.ITEMS.get("compass"), new class_2960("angle"),
				new class_7391((world, stack, entity) -> CompassItem.hasPoint(stack)
						? CompassItem.createPointPos(stack.method_7948()) : CompassItem.createSpawnPos(world)));

		// Both arrays hold 33 values, eleven groups of three, and both strings below list eleven
		// entries: the attachment string separates its entries with commas, the slotMover string
		// with underscores, and splits each entry into fields with semicolons.
		ModConfigs.positions = new int[]{0, 0, 0, 35, 35, 0, 1, -20, 12, 31, -20, 12, 1, -24, 0, 31, -24, 0, -13, 34, -1, 25, 20, 12, 1, -14, 20, 0, 0, 0, 0, 0, 0};
		ModConfigs.rotations = new int[]{0, 0, 0, 0, 0, 90, 0, -90, 0, 0, -90, 0, 0, -90, -30, 0, -90, -30, 0, 0, -35, 0, 0, 45, 0, -90, 20, 0, 0, 0, 0, 0, 0};
		ModConfigs.attachment = "1-body,2-body,3-rleg,4-lleg,5-rleg,6-lleg,7-body,8-body,9-rleg,shield-body,banner-head";
		ModConfigs.slotMover = "none,chest;z;+_none,chest,1;z;+_none,legs;x;-_none,legs;x;+_none,legs,3;x;-_none,legs,4;x;+_none,chest,legs,1;z;+_none,shield;z;+_none,legs,3,5;x;-_none;z;-_none;z;-";

		// Runs after the four assignments above so it works with these values; an IOException is
		// only printed, and start-up continues.
		try {
			ModConfigs.changeConfig();
		} catch (IOException e) {
			e.printStackTrace();
		}

		/*
		 ELYSIUM NETWORKING
		 */
		// login check
		ClientPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			// On joining a server the client sends the "check" query; the reply comes back on the
			// same channel and is handled by the receiver below.
			class_2540 buf = PacketByteBufs.create();
			buf.method_10814("check");
			sender.sendPacket(Const.QUERY_ID, buf);
		});
		ClientPlayNetworking.registerGlobalReceiver(Const.QUERY_ID, (client, handler, buf, responseSender) -> {
			// Each reply carries a state string followed by a boolean, and both are read before
			// branching, so the buffer is consumed in the same way for every state.
			String state = buf.method_19772();
			boolean result;
			result = buf.readBoolean();
			// A false "check" reply opens the first-login screen; a true one does nothing.
			if (state.equalsIgnoreCase("check")) {
				if (!result)
					client.execute(() -> class_310.method_1551().method_1507(new FirstLoginScreen()));
			} else if (state.equalsIgnoreCase("choose")) {
				// A false "choose" reply shows an error on the nickname screen, a true one closes
				// it. Both only act if that screen is still open, and run through client.execute
				// because the receiver runs off the client thread.
				if (!result) {
					client.execute(() -> {
						if (class_310.method_1551().field_1755 instanceof NicknameScreen) {
							NicknameScreen.setOutput("Error, name already taken");
							NicknameScreen.setMessage("Confirm");
						}
					});
				} else {
					client.execute(() -> {
						if (class_310.method_1551().field_1755 instanceof NicknameScreen)
							class_310.method_1551().field_1755.method_25419();
					});
				}
			}
		});
		// first login
		ClientPlayNetworking.registerGlobalReceiver(Const.VIDEO_ID, (client, handler, buf, responseSender) -> {
			// The message body is not read; its arrival alone sets the flag.
			FIRST_LOGIN = true;
		});
		ClientPlayNetworking.registerGlobalReceiver(Const.XP_ID, (client, handler, buf, responseSender) -> {
			// Reads must follow the sender's write order: an "init" message carries the int array
			// and the daily maximum before the current and daily values, while any other state
			// string carries only those last two ints.
			String s = buf.method_19772();
			if(s.equalsIgnoreCase("init")) {
				CAP=buf.method_10787();
				DAILY_MAX_XP=buf.readInt();
			}
			CURR_XP=buf.readInt();
			DAILY_XP=buf.readInt();
		});
		ClientTickEvents.END_CLIENT_TICK.register((client -> {
			// Checked once at the end of each client tick; while the key has a pending press, a
			// new ImageScreen replaces whatever screen is open.
			if (KeybindRegistry.SCREEN_IMG.method_1436())
				class_310.method_1551().method_1507(new ImageScreen());
		}));

		// The hat item is passed as both the item and its renderer, so the item class itself must
		// implement the trinket renderer interface.
		TrinketRendererRegistry.registerRenderer(ItemRegistry.HAT_CHOOSER, ItemRegistry.HAT_CHOOSER);

		// Deferred until the client has fully started instead of running during this method.
		ClientLifecycleEvents.CLIENT_STARTED.register(FuelEvent::register);
		// The packet body is ignored; its arrival schedules the link opening on the client thread.
		ClientPlayNetworking.registerGlobalReceiver(Const.PATREON_ID, (client, networkHandler, data, sender) -> {
			client.execute(Util::openPatreonLink);
		});

		// For each emote that starts, the local player's emote is stopped when
		// InhibitionEffect.noEmote says so; any exception is discarded so the emote event itself
		// is not broken.
		ClientEmoteEvents.EMOTE_PLAY.register((animation, uuid) -> {
			try {
				if(InhibitionEffect.noEmote(class_310.method_1551().field_1724))
					ExtraUtils.stopEmote(class_310.method_1551().field_1724);
			} catch (Exception ignored) {}
		});

		// Maps the caster's current spell school to a value of (ordinal + 1) / 10, so the first
		// school gives 0.1 and the third gives 0.3, while no spell or a non-caster entity gives 0
		// and so stays separate from every school.
		class_5272.method_27879(ItemRegistry.INFINITY_STAFF, new class_2960("elysium", "element"), (stack, world, entity, seed) -> {
			if (entity instanceof SpellCasterEntity e && e.getCurrentSpell()!=null) {
				return (e.getCurrentSpell().school.ordinal() + 1) / 10f;
			}
			return 0F;
		});

		// The chisel client hooks and key bindings are set up last, after every registration
		// above.
		GrossChisel.initClient();
		PrecisionChisel.initClient();
		KeybindRegistry.register();
	}
}
