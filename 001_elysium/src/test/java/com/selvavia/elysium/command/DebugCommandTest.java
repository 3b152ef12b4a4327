/*
 * Drives the debug commands by passing chat lines to Main.runLine on a freshly started server. The
 * summon-random test maps the category undead to zombies in Config, then counts zombies in the
 * entity list of method_30002() after each command. The eldebug test checks what Bob received and
 * the server's method_3806() flag.
 */
package com.selvavia.elysium.command;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.config.Config;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class DebugCommandTest {
    @Test
    void summonRandomSpawnsMobsOfTheConfiguredCategory() {
        MinecraftServer server = Main.start("Alice");
        class_3222 alice = server.method_3760().method_14566("Alice");
        server.method_3760().method_14582(alice.method_7334());
        // The mapping is put in place before the first /summon-random line, because the command
        // looks the category up in it.
        Config.get().summonRandomCategories.put("undead", List.of("minecraft:zombie"));
        alice.method_5808(3, 70, 3, 0, 0);
        Main.runLine(server, "Alice: /summon-random undead 3");
        List<class_1297> spawned = server.method_30002().entities.stream().filter(e -> e.method_5864() == class_1299.field_6051).toList();
        assertEquals(3, spawned.size());
        assertEquals(alice.method_19538(), spawned.get(2).method_19538());
        // The third spawned zombie is checked for Alice's position and an Age of -2500 in its NBT.
        assertEquals(-2500, spawned.get(2).kjs$getNbt().method_10550("Age"));
        // With no count given, the total goes from 3 to 4, so the default count is one.
        Main.runLine(server, "Alice: /summon-random undead");
        assertEquals(4, server.method_30002().entities.stream().filter(e -> e.method_5864() == class_1299.field_6051).count());
        // Cleared so that index 0 holds the reply to the unknown category.
        alice.received.clear();
        Main.runLine(server, "Alice: /summon-random ghosts");
        assertTrue(alice.received.get(0).contains("Cannot spawn `ghosts`: invalid argument"), alice.received.toString());
    }

    @Test
    void eldebugBroadcastsTextAndCrashStopsTheServer() {
        MinecraftServer server = Main.start("Alice", "Bob");
        Main.runLine(server, "Alice: /eldebug broadcast {\"text\":\"Restart \",\"extra\":[\"soon\"]}");
        assertEquals(List.of("Restart soon"), server.method_3760().method_14566("Bob").received);
        // This line has no player name and no slash, unlike the other lines; after it,
        // method_3806() must read false.
        Main.runLine(server, "eldebug crash");
        assertFalse(server.method_3806());
    }
}
