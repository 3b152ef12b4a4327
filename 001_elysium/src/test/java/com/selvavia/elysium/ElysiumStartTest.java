/*
 * Boots a dedicated server with a player named Alice and checks in one pass that the elysium mod
 * is loaded and its content is in place. It looks up ids in the static tables on class_2378 and in
 * Apoli's registries, then checks the doLavaFlow game rule, the elysium and helper command roots,
 * and the player and level components. assertAll runs every check and reports all failures
 * together, so one missing entry does not hide the others.
 */
package com.selvavia.elysium;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.registry.GameruleRegistry;
import io.github.apace100.apoli.registry.ApoliRegistries;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ElysiumStartTest {
    /**
     * Puts every path in the elysium namespace; the bow_damage check builds its id from the path
     * alone, so it does not go through this helper.
     */
    private static class_2960 id(String path) {
        return new class_2960("elysium", path);
    }

    @Test
    void startsFromFabricModJsonWithRegistriesCommandsAndComponents() {
        MinecraftServer server = Main.start("Alice");
        // Looks Alice up by the name passed to Main.start; the player component check at the end
        // reads its component from this object.
        class_3222 alice = server.method_3760().method_14566("Alice");
        assertAll(
                () -> assertTrue(FabricLoader.getInstance().isModLoaded("elysium")),
                () -> assertTrue(class_2378.field_11159.method_10250(id("mortality"))),
                () -> assertTrue(class_2378.field_11142.method_10250(id("claim_contract"))),
                () -> assertTrue(class_2378.field_11146.method_10250(id("treasure_chest"))),
                () -> assertTrue(class_2378.field_11145.method_10250(id("allay"))),
                () -> assertTrue(class_2378.field_17597.method_10250(id("oven"))),
                () -> assertTrue(class_2378.field_11156.method_10250(id("strength"))),
                () -> assertTrue(class_2378.field_23781.method_10250(id("generic.critical_chance"))),
                () -> assertTrue(class_2378.field_11158.method_10250(new class_2960("bow_damage"))),
                () -> assertEquals("doLavaFlow", GameruleRegistry.DO_LAVA_FLOW.method_20771()),
                () -> assertTrue(ApoliRegistries.POWER_FACTORY.method_10250(id("craft_amount"))),
                () -> assertTrue(ApoliRegistries.BLOCK_CONDITION.method_10250(id("material"))),
                () -> assertNotNull(server.method_3734().method_9235().getRoot().getChild("elysium")),
                () -> assertNotNull(server.method_3734().method_9235().getRoot().getChild("helper")),
                () -> assertNotNull(CompRegistry.ELYSIUM_PLAYER.get(alice)),
                () -> assertNotNull(CompRegistry.ELYSIUM_LEVEL.get(server.method_27728())));
    }
}
