/*
 * Tests /spawn and /tpx on a server with Alice as operator. Each test puts Alice at a known place
 * with method_14251 and runs the command. It then compares her world (method_14220) and her exact
 * position with the expected ones.
 */
package com.selvavia.elysium.command;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TeleportCommandTest {
    static MinecraftServer server;
    static class_3222 alice;

    @BeforeAll
    static void start() {
        server = Main.start("Alice");
        alice = server.method_3760().method_14566("Alice");
        server.method_3760().method_14582(alice.method_7334());
    }

    @Test
    void spawnTakesThePlayerToTheOverworldSpawn() {
        // Sets the spawn of method_30002() to 7 80 -7, which /spawn must reach from field_25180.
        server.method_30002().method_8554(new class_2338(7, 80, -7), 0);
        alice.method_14251(server.method_3847(class_1937.field_25180), 100, 40, 100, 0, 0);
        Main.runLine(server, "Alice: /spawn");
        assertSame(server.method_30002(), alice.method_14220());
        assertEquals(new class_243(7, 80, -7), alice.method_19538());
    }

    @Test
    void tpxMovesToTheDimensionAtThePositionOrItsSpawn() {
        alice.method_14251(server.method_30002(), 10, 64, 20, 0, 0);
        Main.runLine(server, "Alice: /tpx minecraft:the_nether 5 ~6 ~-1");
        assertSame(server.method_3847(class_1937.field_25180), alice.method_14220());
        // x is the absolute 5, and the relative parts are taken from 10 64 20: y becomes 64+6 = 70
        // and z becomes 20-1 = 19.
        assertEquals(new class_243(5, 70, 19), alice.method_19538());
        server.method_3847(class_1937.field_25181).method_8554(new class_2338(100, 50, 0), 0);
        // A bare the_end resolves to the end dimension, and with no coordinates Alice lands on
        // that dimension's spawn point.
        Main.runLine(server, "Alice: /tpx the_end");
        assertSame(server.method_3847(class_1937.field_25181), alice.method_14220());
        assertEquals(new class_243(100, 50, 0), alice.method_19538());
        alice.received.clear();
        Main.runLine(server, "Alice: /tpx minecraft:moon");
        // An id with no matching dimension gets this reply.
        assertEquals("Unknown dimension 'minecraft:moon'", alice.received.get(0));
    }
}
