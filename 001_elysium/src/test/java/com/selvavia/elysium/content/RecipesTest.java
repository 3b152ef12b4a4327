/*
 * Checks the mod's recipe serializers by going through the same paths the game uses. read looks up
 * a serializer by its registry name and parses JSON. sent writes a recipe to a packet buffer and
 * reads it back. contents flattens a recipe into strings such as "coalx1" and "=diamondx2", so the
 * JSON form and the network form can be compared by list equality. The later tests check that bad
 * JSON is refused and that the data pack recipes the server holds match the registered types
 * before and after a reload.
 */
package com.selvavia.elysium.content;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.selvavia.elysium.recipe.AnvilRecipe;
import com.selvavia.elysium.recipe.ApiaryRecipe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RecipesTest {
    /**
     * The stick count of 3 shows that per-ingredient counts survive parsing and the network.
     */
    private static final String INGREDIENTS = "\"ingredients\": [{\"item\": \"minecraft:coal\"}, {\"item\": \"minecraft:stick\", \"count\": 3}]";
    private static final String OUTPUT = "{\"item\": \"minecraft:diamond\", \"count\": 2}";
    private static MinecraftServer server;

    @BeforeAll
    static void start() {
        server = Main.start();
    }

    /** As the recipe manager does: the serializer named by the file's type reads the JSON. */
    @SuppressWarnings("unchecked")
    private static <R extends class_1860<?>> R read(String type, String json) {
        // The serializer is found under "elysium:" plus type; the two assertions below fail if the
        // recipe reports a different type or serializer than the one registered under that name.
        class_1865<R> serializer = (class_1865<R>) class_2378.field_17598.method_10223(new class_2960("elysium", type));
        // Every recipe is read under the fixed id elysium:test.
        R recipe = serializer.method_8121(new class_2960("elysium", "test"), JsonParser.parseString(json).getAsJsonObject());
        assertSame(class_2378.field_17597.method_10223(new class_2960("elysium", type)), recipe.method_17716());
        assertSame(serializer, recipe.method_8119());
        return recipe;
    }

    /** As the recipe sync packet does: written by the server, read back by the client's serializer. */
    @SuppressWarnings("unchecked")
    private static <R extends class_1860<?>> R sent(R recipe) {
        // Only the body goes into the buffer; the id is passed separately to method_8122, as the
        // reader takes it as an argument.
        class_2540 buf = PacketByteBufs.create();
        ((class_1865<R>) recipe.method_8119()).method_8124(buf, recipe);
        return ((class_1865<R>) recipe.method_8119()).method_8122(recipe.method_8114(), buf);
    }

    private static String describe(class_1799 stack) {
        // An empty stack shows as "-"; otherwise the id without the "minecraft:" prefix, then "x"
        // and the count, e.g. three sticks give "stickx3".
        return stack.method_7960() ? "-" : stack.kjs$getId().replace("minecraft:", "") + "x" + stack.method_7947();
    }

    private static List<String> contents(class_1860<?> recipe) {
        List<String> out = new ArrayList<>();
        // Each ingredient is shown by its first matching stack, so an ingredient's count appears
        // as the count of that stack.
        for (class_1856 ingredient : recipe.method_8117()) out.add(describe(ingredient.kjs$getFirst()));
        out.add("=" + describe(recipe.method_8110()));
        // Apiary outputs are appended after the "=" result entry.
        if (recipe instanceof ApiaryRecipe apiary) for (class_1856 o : apiary.getOutputs()) out.add(describe(o.kjs$getFirst()));
        return out;
    }

    private static List<String> slots(String first, String second, boolean lastSlot) {
        // Seven "-" slots, first ingredient at 0 and second at 1, or at 6 when lastSlot:
        // slots("coalx1", "stickx3", true) gives [coalx1, -, -, -, -, -, stickx3].
        List<String> slots = new ArrayList<>(Collections.nCopies(7, "-"));
        slots.set(0, first);
        slots.set(lastSlot ? 6 : 1, second);
        return slots;
    }

    @Test
    void eachTypeReadsItsJsonAndRoundTripsItsNetworkForm() {
        List<String> cauldronSlots = slots("coalx1", "stickx3", true), plainSlots = slots("coalx1", "stickx3", false);
        for (String type : List.of("0_cauldron", "1_cauldron", "2_cauldron", "3_cauldron", "4_cauldron", "5_cauldron", "cooking_cauldron", "refining_station",
                "0_barbeque", "oven", "altar", "furniture_making", "grindstone")) {
            class_1860<?> recipe = read(type, "{\"type\": \"elysium:" + type + "\", \"output\": " + OUTPUT + ", " + INGREDIENTS + "}");
            // Cauldron types and refining_station keep the second ingredient in the last slot;
            // every other type keeps it next to the first.
            List<String> expected = new ArrayList<>(type.contains("cauldron") || type.startsWith("refining") ? cauldronSlots : plainSlots);
            expected.add("=diamondx2");
            assertEquals(expected, contents(recipe), type);
            assertEquals(expected, contents(sent(recipe)), type);
        }

        // The apiary's output is a JSON array and its JSON has no type field; its single result is
        // empty ("=-"), and its outputs form seven more slots with diamondx2 first.
        ApiaryRecipe apiary = read("apiary", "{\"output\": [" + OUTPUT + "], " + INGREDIENTS + "}");
        List<String> expected = new ArrayList<>(plainSlots);
        expected.add("=-");
        expected.addAll(slots("diamondx2", "-", false));
        assertEquals(expected, contents(apiary));
        assertEquals(expected, contents(sent(apiary)));

        // the anvil repairs its first ingredient: shown a quarter damaged beside the JSON output, giving the undamaged tool
        AnvilRecipe anvil = sent(read("anvil", "{\"output\": " + OUTPUT + ", \"ingredients\": [{\"item\": \"minecraft:wooden_pickaxe\"}]}"));
        assertEquals(List.of("wooden_pickaxex1", "diamondx2", "=wooden_pickaxex1"), contents(anvil));
        // 59 / 4 is 14 by integer division, and this damage must hold after the network round
        // trip, since the anvil recipe is read and then sent.
        assertEquals(59 / 4, anvil.method_8117().get(0).kjs$getFirst().method_7919());
        // The result is the undamaged tool, not the JSON's diamond output.
        assertEquals(0, anvil.method_8110().method_7919());
    }

    @Test
    void badJsonIsRefused() {
        // Missing output.
        assertThrows(JsonSyntaxException.class, () -> read("oven", "{" + INGREDIENTS + "}"));
        // An output naming an item that doesn't exist.
        assertThrows(JsonSyntaxException.class, () -> read("oven", "{\"output\": {\"item\": \"elysium:nothing\"}, " + INGREDIENTS + "}"));
        // An unknown type, sent through class_1863.method_17720 instead of a serializer.
        assertThrows(JsonSyntaxException.class, () -> class_1863.method_17720(new class_2960("elysium", "test"), JsonParser.parseString("{\"type\": \"elysium:nothing\"}").getAsJsonObject()));
    }

    /** The test data pack holds a recipe of each type, named after it, and one of an unknown type, which is skipped; a reload reads them again. */
    @Test
    void serverHoldsTheDataPackRecipesFromStartAndAfterReload() {
        // 15 elysium serializers: the thirteen looped types above, plus apiary and anvil.
        Set<class_2960> types = class_2378.field_17598.method_10235().stream().filter(id -> id.method_12836().equals("elysium")).collect(Collectors.toSet());
        assertEquals(15, types.size());
        // Copied before the reload, so the list still holds the recipes loaded at start.
        List<class_1860<?>> started = List.copyOf(server.method_3772().method_8126());
        server.reloadResources(true);
        for (List<class_1860<?>> recipes : List.of(started, List.copyOf(server.method_3772().method_8126()))) {
            // Each recipe's id must equal its serializer's id, so the set of recipe ids must be
            // the set of serializer ids, with the unknown-type file absent.
            assertEquals(types, recipes.stream().map(class_1860::method_8114).collect(Collectors.toSet()));
            // Each recipe's id must also equal its recipe type's registry id.
            recipes.forEach(recipe -> assertEquals(recipe.method_8114(), class_2378.field_17597.method_10221(recipe.method_17716())));
        }
        // After the reload, the first recipe from start is no longer found among the server's
        // recipes.
        assertFalse(server.method_3772().method_8126().contains(started.get(0)));
    }
}
