/*
 * Starts the client once after preparing its inputs on disk and on the network, then checks what
 * client start-up registered. This covers renderers, model layers, cutout blocks, keys, item
 * predicates, tooltips, fuel times, the resource pack, the remote config download, REI categories
 * and displays, and information pages. The setup order matters: workstation blocks,
 * information.json5 and the network answer must all exist before Main.start reads them. The remote
 * listing gains an entry named ../served.json5, so the download test checks that the file lands
 * inside config/elysium and nothing goes one level up.
 */
package com.selvavia.elysium.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.entity.model.*;
import com.selvavia.elysium.item.CompassItem;
import com.selvavia.elysium.registry.BlockRegistry;
import com.selvavia.elysium.registry.EntityRegistry;
import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.screen.zero_cauldron.ZeroCauldronCategory;
import dev.architectury.registry.fuel.FuelRegistry;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import me.shedaniel.math.Rectangle;
import me.shedaniel.rei.RoughlyEnoughItemsCore;
import me.shedaniel.rei.api.client.gui.widgets.Slot;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.display.Display;
import me.shedaniel.rei.plugin.common.displays.DefaultInformationDisplay;
import net.devtech.arrp.api.RRPCallback;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.net.ConfigContents;
import standin.net.Network;

class ClientStartTest {
    /**
     * Written before start-up; the information pages test expects exactly its one item entry and
     * one block entry.
     */
    private static final Path INFORMATION = Path.of("config", "elysium", "information.json5");
    private static final String INFORMATION_TEXT = "{ enable: true, items: { \"elysium:claim_contract\": \"Claims land\" }, blocks: { \"elysium:treasure_chest\": \"Holds loot\" } }";
    private static final Path SERVED = Path.of("served", "served.json5");
    /**
     * A random UUID makes the contents unique to each run, so finding them in config/elysium shows
     * that this run's download wrote them.
     */
    private static final String SERVED_TEXT = "{ served: \"" + UUID.randomUUID() + "\" }";
    private static class_310 client;

    @BeforeAll
    static void start() throws IOException {
        // the workstation blocks, which the game and its other mods hold and the stand-ins do not
        for (String id : List.of("custommachinery:custom_machine_block", "runes:crafting_altar", "furnish:furniture_workbench", "minecraft:anvil")) {
            // Each id gets a block and an item built from that block, registered before start-up;
            // the REI test later requires every category's first workstation stack to be
            // non-empty.
            class_2248 block = class_2378.method_10230(class_2378.field_11146, new class_2960(id), new class_2248(class_4970.class_2251.method_9637(class_3614.field_15953)));
            class_2378.method_10230(class_2378.field_11142, new class_2960(id), new class_1747(block, new class_1792.class_1793()));
        }
        Files.createDirectories(INFORMATION.getParent());
        Files.writeString(INFORMATION, INFORMATION_TEXT);
        // the config contents host serves this folder; a name leaving config/elysium/ is added to its listing
        Files.createDirectories(SERVED.getParent());
        Files.writeString(SERVED, SERVED_TEXT);
        System.setProperty("standin.config.folder", SERVED.getParent().toString());
        // For config.example the answer passes every response through unchanged except the
        // contents listing. There it appends a copy of the first entry's fields with only the name
        // changed, so the extra entry differs from a real one in its path alone.
        Network.answer("config.example", url -> {
            byte[] body = ConfigContents.answer(url);
            if (!url.getPath().contains("/contents/")) return body;
            JSONArray files = new JSONArray(new String(body));
            return files.put(new JSONObject(files.getJSONObject(0).toMap()).put("name", "../served.json5")).toString().getBytes();
        });
        // Start-up runs last, since it reads the registered blocks, the information file and the
        // remote listing prepared above.
        client = Main.start();
    }

    @Test
    void renderersModelLayersCutoutCropsAndKeysRegistered() {
        class_638 world = new class_638(class_1937.field_25179, true);
        // Maps each pet entity type to the model class its renderer must expose.
        Map<class_1299<?>, Class<?>> petModels = Map.ofEntries(Map.entry(EntityRegistry.ALLAY_ENTITY, AllayModel.class), Map.entry(EntityRegistry.BAT_ENTITY, BatModel.class),
                Map.entry(EntityRegistry.BEE_ENTITY, BeeModel.class), Map.entry(EntityRegistry.MUSHROOM_ENTITY, MushroomModel.class), Map.entry(EntityRegistry.SKELETON_ENTITY, SkeletonModel.class),
                Map.entry(EntityRegistry.SLIME_ENTITY, SlimeModel.class), Map.entry(EntityRegistry.DEMONIC_ENTITY, DemonicModel.class), Map.entry(EntityRegistry.FIRE_ENTITY, FireModel.class),
                Map.entry(EntityRegistry.WATER_ENTITY, WaterModel.class), Map.entry(EntityRegistry.STONE_ENTITY, StoneModel.class), Map.entry(EntityRegistry.SKELETON2_ENTITY, Skeleton2Model.class),
                Map.entry(EntityRegistry.PURE_ENTITY, PureModel.class), Map.entry(EntityRegistry.GRASS_ENTITY, GrassModel.class));
        // Creates an entity of each type in a fresh world, asks the dispatcher for its renderer
        // and checks the renderer's model class, naming the type on failure.
        petModels.forEach((type, model) -> assertInstanceOf(model, ((class_922<?, ?>) client.method_1561().method_3953(type.method_5883(world))).method_4038(), type.toString()));
        // These three types are only required to have some renderer.
        for (class_1299<?> type : List.of(EntityRegistry.UNDEAD_ARCHER_ENTITY, EntityRegistry.HUSK_ENTITY, EntityRegistry.SPIDER_ENTITY))
            assertNotNull(client.method_1561().method_3953(type.method_5883(world)), type.toString());
        // The factory count is fixed at 16, so adding or removing a renderer means updating this
        // number.
        assertEquals(16, EntityRendererRegistry.factories().size());
        assertTrue(EntityModelLayerRegistry.providers().keySet().containsAll(List.of(ElysiumClient.ALLAY_LAYER, ElysiumClient.SLIME_LAYER, ElysiumClient.WATER_LAYER, ElysiumClient.UNDEAD_ARCHER_LAYER)));

        // Collects every block whose layer is the one class_1921.method_23581 returns.
        List<class_2248> cutout = class_2378.field_11146.method_10220().filter(b -> class_4696.method_23679(b.method_9564()) == class_1921.method_23581()).toList();
        // Exactly 16 of those blocks have ids ending in _crop; the cocoa crop and both faction
        // banners must be among them too.
        assertEquals(16, cutout.stream().filter(b -> class_2378.field_11146.method_10221(b).method_12832().endsWith("_crop")).count());
        assertTrue(cutout.containsAll(List.of(BlockRegistry.COCOA_CROP_BLOCK, BlockRegistry.FACTION_BANNER, BlockRegistry.FACTION_WALL_BANNER)));

        List<String> keys = KeyBindingHelper.registered().stream().map(class_304::method_1431).toList();
        // The total of 17 keys also bounds the translation check in the resource pack test, which
        // walks this same list.
        assertEquals(17, keys.size());
        assertTrue(keys.containsAll(List.of("key.elysium.img", "key.elysium.report", "key.elysium.function_8")));
    }

    @Test
    void compassAngleFollowsItsPointAndTheBowPullsWhileUsed() {
        class_638 world = new class_638(class_1937.field_25179, true);
        class_746 player = new class_746(world, class_2338.field_10980, 0, new GameProfile(UUID.randomUUID(), "Alice"));
        class_1800 angle = class_5272.method_27878(ItemRegistry.ITEMS.get("compass"), new class_2960("angle"));
        // For the player at its starting position, a compass pointing at (1000, 0) reads 0.75 and
        // one pointing at (0, 1000) reads 0, a quarter turn apart.
        assertEquals(0.75F, angle.call(boundCompass(1000, 0), world, player, 0), 0.01F);
        assertEquals(0.0F, angle.call(boundCompass(0, 1000), world, player, 0), 0.01F);
        player.method_5808(1000.5, 64, 0.5, 0, 0);
        // After the player moves to x 1000.5, a compass with no stored point reads 0.25.
        assertEquals(0.25F, angle.call(new class_1799(ItemRegistry.ITEMS.get("compass")), world, player, 0), 0.01F);

        class_1799 bow = new class_1799(ItemRegistry.INFINITY_BOW);
        player.method_6122(class_1268.field_5808, bow);
        class_1800 pulling = class_5272.method_27878(ItemRegistry.INFINITY_BOW, new class_2960("pulling"));
        // pulling is 0 until use starts; after starting to use the bow and ten ticks it reads 1,
        // and pull reads 0.5.
        assertEquals(0.0F, pulling.call(bow, world, player, 0));
        player.method_6019(class_1268.field_5808);
        for (int i = 0; i < 10; i++) player.method_5773();
        assertEquals(1.0F, pulling.call(bow, world, player, 0));
        assertEquals(0.5F, class_5272.method_27878(ItemRegistry.INFINITY_BOW, new class_2960("pull")).call(bow, world, player, 0), 0.001F);
    }

    private static class_1799 boundCompass(int x, int z) {
        class_1799 compass = new class_1799(ItemRegistry.ITEMS.get("compass"));
        // The point position and dimension are stored under CompassItem's keys in the stack tag,
        // which is where the angle predicate reads them.
        compass.method_7948().method_10566(CompassItem.POINT_POS_KEY, class_2512.method_10692(new class_2338(x, 0, z)));
        compass.method_7948().method_10582(CompassItem.POINT_DIMENSION_KEY, "minecraft:overworld");
        return compass;
    }

    @Test
    void tooltipsShowConfiguredNamesAndLoreAndTheStackLore() {
        // Config name and lore for claim_contract are set in place before the stack is built, and
        // the stack's ElysiumLore string holds two parts joined by /n.
        Config.getName().items.put("elysium:claim_contract", "Deed");
        Config.getLoreData().items.put("elysium:claim_contract", new ArrayList<>(List.of("Signed in blood")));
        class_1799 stack = new class_1799(ItemRegistry.ITEMS.get("claim_contract"));
        stack.method_7948().method_10582("ElysiumLore", "Old/nworn");
        List<class_2561> lines = new ArrayList<>(List.of(stack.method_7964()));
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, new class_1836() { }, lines);
        // The configured name replaces the name line, the configured lore follows, then
        // ElysiumLore split at /n with §7 on its first part.
        assertEquals(List.of("Deed", "Signed in blood", "§7Old", "worn"), lines.stream().map(class_2561::getString).toList());
    }

    @Test
    void fuelTimesSetOnClientStarted() {
        // Fuel times are read back from architectury's FuelRegistry after client start; an item
        // given no time, such as claim_contract, reads 0.
        assertEquals(3200, FuelRegistry.get(new class_1799(class_1802.field_8713)));
        assertEquals(400, FuelRegistry.get(new class_1799(class_1802.field_8665)));
        assertEquals(9600, FuelRegistry.get(new class_1799(ItemRegistry.ITEMS.get("fire_stone"))));
        assertEquals(0, FuelRegistry.get(new class_1799(ItemRegistry.ITEMS.get("claim_contract"))));
    }

    @Test
    void resourcePackServesTheClasspathFolder() throws IOException {
        List<class_3262> packs = new ArrayList<>();
        RRPCallback.AFTER_VANILLA.invoker().insert(packs);
        // The first pack inserted after vanilla is the mod's own pack.
        class_3262 pack = packs.get(0);
        class_2960 lang = new class_2960("elysium", "lang/en_us.json");
        assertEquals("ElysiumCraft resources", pack.method_14409());
        // It serves only the elysium namespace for field_14188 and reports a missing file as
        // absent rather than failing.
        assertEquals(Set.of("elysium"), pack.method_14406(class_3264.field_14188));
        assertTrue(pack.method_14411(class_3264.field_14188, lang));
        assertFalse(pack.method_14411(class_3264.field_14188, new class_2960("elysium", "lang/xx.json")));
        try (var in = pack.method_14405(class_3264.field_14188, lang)) {
            var names = JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject();
            assertEquals("Image", names.get("key.elysium.img").getAsString());
            // Every registered key must have a name in en_us.json, so a new key without a
            // translation fails here.
            KeyBindingHelper.registered().forEach(key -> assertTrue(names.has(key.method_1431()), key.method_1431()));
        }
        // Listing the lang folder under elysium finds en_us.json and nothing else.
        assertEquals(List.of(lang), List.copyOf(pack.method_14408(class_3264.field_14188, "elysium", "lang", id -> true)));
    }

    @Test
    void remoteConfigDownloadWritesTheServedFilesIntoTheConfigFolderOnly() throws IOException {
        // The served file lands in config/elysium under its base name, and the ../ in the listed
        // name does not place a copy in config itself.
        assertEquals(SERVED_TEXT, Files.readString(Path.of("config", "elysium", "served.json5")));
        assertFalse(Files.exists(Path.of("config", "served.json5")));
    }

    @Test
    void reiCategoriesWithWorkstationsAndDisplaysFromEachRecipeType() {
        CategoryRegistry categories = CategoryRegistry.getInstance();
        // There are 15 categories, and each one's first workstation stack must be non-empty, which
        // the blocks registered in setup provide.
        assertEquals(15, categories.size());
        categories.forEach(c -> assertFalse(((class_1799) c.getWorkstations().get(0).get(0).getValue()).method_7960(), c.getCategoryIdentifier().toString()));
        // The zero cauldron workstation is the custom machinery block, with the machine id
        // elysium:0_cauldron in its tag.
        class_1799 cauldron = (class_1799) categories.get(ZeroCauldronCategory.CAULDRON).getWorkstations().get(0).get(0).getValue();
        assertEquals("elysium:0_cauldron", cauldron.method_7969().method_10558("machine"));
        assertEquals("custommachinery:custom_machine_block", cauldron.method_7909().kjs$getId());

        // the test data pack's recipes, read as the server reads them and handed over as the recipe sync does
        class_1863 recipes = new class_1863();
        // Recipes are loaded here and handed to REI directly, so REI fills its displays from this
        // list.
        recipes.load();
        RoughlyEnoughItemsCore.reloadPlugins(recipes.method_8126());
        DisplayRegistry displays = DisplayRegistry.getInstance();
        for (CategoryRegistry.CategoryConfiguration<?> configuration : categories) {
            List<Display> filled = displays.getAll().get(configuration.getCategoryIdentifier());
            // Each category receives exactly one display, so each recipe type in the data pack
            // must produce one recipe that maps to it.
            assertEquals(1, filled.size(), configuration.getCategoryIdentifier().toString());
            @SuppressWarnings("unchecked") DisplayCategory<Display> category = (DisplayCategory<Display>) configuration.getCategory();
            // Lays the display out in a 150 by 66 area and keeps only the slots marked as outputs.
            List<Slot> outputs = category.setupDisplay(filled.get(0), new Rectangle(0, 0, 150, 66)).stream()
                    .filter(w -> w instanceof Slot s && s.getNoticeMark() == Slot.OUTPUT).map(w -> (Slot) w).collect(Collectors.toList());
            assertFalse(outputs.isEmpty());
            // The anvil category's first output must be field_8713 and every other category's
            // field_8665.
            assertEquals(configuration.getCategoryIdentifier().toString().endsWith("anvil") ? class_1802.field_8713 : class_1802.field_8665,
                    ((class_1799) outputs.get(0).getEntries().get(0).getValue()).method_7909(), configuration.getCategoryIdentifier().toString());
        }
    }

    @Test
    void informationPagesFromTheConfig() {
        List<DefaultInformationDisplay> pages = DisplayRegistry.getInstance().get(DefaultInformationDisplay.INFO);
        // Information pages come from information.json5: one text per entry, and the stacks are
        // the claim_contract item and the treasure_chest block's item.
        assertEquals(List.of("Claims land", "Holds loot"), pages.stream().map(p -> p.getTexts().get(0).getString()).sorted().toList());
        assertEquals(Set.of(ItemRegistry.ITEMS.get("claim_contract"), class_2378.field_11146.method_10223(new class_2960("elysium", "treasure_chest")).method_8389()),
                pages.stream().map(p -> ((class_1799) p.getEntryStacks().get(0).getValue()).method_7909()).collect(Collectors.toSet()));
    }
}
