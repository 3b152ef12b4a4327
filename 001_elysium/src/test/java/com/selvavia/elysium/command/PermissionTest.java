/*
 * Checks who may run the mod's commands on a server started with op-permission-level=2 in
 * server.properties, where Alice gets method_14582 and Bob does not. Bob gets the unknown-command
 * answer for each restricted command. Alice, though only at level 2, still runs the elysium
 * subcommands. A separately started class_1132 server refuses those same subcommands to its own
 * operator. The properties file is written before Main.start and deleted after all tests.
 */
package com.selvavia.elysium.command;

import static org.junit.jupiter.api.Assertions.*;

import com.magistuarmory.item.MedievalWeaponItem;
import com.magistuarmory.item.ModItemTier;
import com.magistuarmory.item.WeaponType;
import com.selvavia.elysium.util.Const;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_1132;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PermissionTest {
    static final Path PROPERTIES = Path.of("server.properties");
    static MinecraftServer server;
    static class_3222 alice, bob;

    @BeforeAll
    static void start() throws Exception {
        // Written before the server starts, so the level is in the file when the server begins.
        Files.writeString(PROPERTIES, "op-permission-level=2\n");
        server = Main.start("Alice", "Bob");
        alice = server.method_3760().method_14566("Alice");
        bob = server.method_3760().method_14566("Bob");
        server.method_3760().method_14582(alice.method_7334());
    }

    @AfterAll
    static void removeProperties() throws Exception {
        Files.deleteIfExists(PROPERTIES);
    }

    static String say(class_3222 player, String command) {
        player.received.clear();
        Main.runLine(server, player.method_5820() + ": /" + command);
        return String.join("\n", player.received);
    }

    @Test
    void aPlayerBelowLevelTwoGetsTheUnknownCommandAnswer() {
        // Every restricted command fails as unknown at position 0, so Bob gets no hint that it
        // exists.
        for (String command : new String[]{"elysium config spawn", "elysium general", "elysium mobSpawner minecraft:zombie 1 1 1 1 1", "patreonLink Bob", "spawn", "tpx minecraft:overworld", "helper refill", "hl refill", "summon-random undead"})
            assertEquals("Unknown command at position 0: <--[HERE]", say(bob, command), command);
        assertTrue(say(alice, "elysium config spawn").startsWith("Spawn is "));
    }

    @Test
    void levelTwoRunsTheLevelFourSubcommandsBecauseTheFirstElysiumRootDecides() {
        // method_9259(3) being false confirms Alice holds level 2 and no more.
        assertFalse(alice.method_5671().method_9259(3));
        say(alice, "elysium general");
        assertEquals(Const.SEND_ID, ((class_2658) alice.field_13987.sent.get(alice.field_13987.sent.size() - 1)).method_11456());
        class_2378.method_10230(class_2378.field_11142, new class_2960("magistuarmory", "steel_lance"), new MedievalWeaponItem(new class_1792.class_1793(), ModItemTier.STEEL, new WeaponType("lance", 3, -2.4f)));
        assertTrue(say(alice, "elysium magistuarmory info").startsWith("magistuarmory:steel_lance\n"));
    }

    @Test
    void onAnIntegratedServerTheLevelFourRootRefusesALevelTwoOperator() {
        // Built and started by hand rather than through Main.start; Carl is the only player on it.
        MinecraftServer lan = new class_1132();
        lan.start();
        class_3222 carl = lan.join("Carl");
        lan.method_3760().method_14582(carl.method_7334());
        for (String command : new String[]{"elysium magistuarmory info", "elysium general"}) {
            Main.runLine(lan, "Carl: /" + command);
            // The last received line is checked, because Carl's list is never cleared between the
            // two commands.
            assertEquals("Unknown command at position 0: <--[HERE]", carl.received.get(carl.received.size() - 1), command);
        }
    }

    @Test
    void aWrongArgumentGetsTheParserAnswer() {
        // The error shows the position and the ten characters before it. Counting from the start
        // of "elysium balance imperium add many", position 29 is where many begins.
        assertEquals("Expected integer at position 29: ...erium add <--[HERE]", say(alice, "elysium balance imperium add many"));
        // In "helper diet set Bob fruits 2", position 27 is where 2 begins; the fruits value may
        // not exceed 1.0.
        assertEquals("Float must not be more than 1.0, found 2.0 at position 27: ...ob fruits <--[HERE]", say(alice, "helper diet set Bob fruits 2"));
    }
}
