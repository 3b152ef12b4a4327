/*
 * Tests the status and patreonLink commands on a shared server where only Alice is made operator.
 * Statuses are read back from CompRegistry.ELYSIUM_LEVEL on method_27728() by Bob's UUID.
 * patreonLink is checked through the packet it leaves in Bob's sent list.
 */
package com.selvavia.elysium.command;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.util.Const;
import net.minecraft.class_2658;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StatusCommandTest {
    static MinecraftServer server;
    static class_3222 alice, bob;

    @BeforeAll
    static void start() {
        server = Main.start("Alice", "Bob");
        alice = server.method_3760().method_14566("Alice");
        bob = server.method_3760().method_14566("Bob");
        server.method_3760().method_14582(alice.method_7334());
    }

    static String say(class_3222 player, String command) {
        player.received.clear();
        Main.runLine(server, player.method_5820() + ": /" + command);
        return String.join("\n", player.received);
    }

    @Test
    void statusIsSavedShownAndDeleted() {
        assertEquals("Status saved", say(bob, "status out fishing"));
        assertEquals("out fishing", CompRegistry.ELYSIUM_LEVEL.get(server.method_27728()).getPlayerStatus(bob.method_5667()));
        // statusview shows the stored text after a fixed header line, as other players see it.
        assertEquals("§7Other players see this as your status:\nNoti out fishing", say(bob, "statusview"));
        assertEquals("Status deleted", say(bob, "statusdel"));
        // After deletion the lookup answers an empty string.
        assertEquals("", CompRegistry.ELYSIUM_LEVEL.get(server.method_27728()).getPlayerStatus(bob.method_5667()));
        assertEquals("§7You currently have no status set, use /status to set one", say(bob, "statusview"));
    }

    @Test
    void patreonLinkSendsTheLinkPacketToThatPlayer() {
        // Cleared so that index 0 is the packet from this command.
        bob.field_13987.sent.clear();
        say(alice, "patreonLink Bob");
        class_2658 packet = (class_2658) bob.field_13987.sent.get(0);
        assertEquals(Const.PATREON_ID, packet.method_11456());
        // The packet buffer starts with a true boolean.
        assertTrue(packet.method_11458().readBoolean());
        assertEquals("No player was found", say(alice, "patreonLink Nobody"));
    }
}
