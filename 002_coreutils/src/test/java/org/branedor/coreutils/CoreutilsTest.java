/*
 * Starts a server with Alice, checks that coreutils is loaded with a Coreutils main entrypoint,
 * then stops it through the stop command. Afterwards method_3806 must be false and the player list
 * empty. assertAll reports every failed check, not just the first one.
 */
package org.branedor.coreutils;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class CoreutilsTest {
    @Test
    void serverStartsWithCoreutilsAndStops() {
        MinecraftServer server = Main.start("Alice");
        assertAll(
                () -> assertTrue(FabricLoader.getInstance().isModLoaded("coreutils")),
                () -> assertTrue(FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).stream().anyMatch(Coreutils.class::isInstance)),
                () -> assertTrue(server.method_3806()),
                () -> assertNotNull(server.method_3760().method_14566("Alice")));
        // The stop command is run as a console line, as an operator would type it.
        Main.runLine(server, "stop");
        assertAll(
                () -> assertFalse(server.method_3806()),
                () -> assertTrue(server.method_3760().method_14571().isEmpty()));
    }
}
