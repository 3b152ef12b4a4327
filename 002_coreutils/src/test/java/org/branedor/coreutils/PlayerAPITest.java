/*
 * Tests PlayerAPI's score reading and NetworkAPI.syncInventory. Each test instance has its own
 * class_3176 server with Alice joined. Scores read as null, or as the given default, until a karma
 * objective exists and the player is on the server. The sync test checks the single class_2649
 * packet sent for an open container.
 */
package org.branedor.coreutils;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PlayerAPITest {
    final class_3176 server = new class_3176();
    final class_3222 alice = server.join("Alice");

    @Test
    void readsAScoreOnlyWithAnObjectiveAndAServer() {
        assertAll(
                () -> assertNull(PlayerAPI.getScoreValueOrNull(alice, "karma")),
                () -> assertEquals(7, PlayerAPI.getScoreValueOrDefault(alice, "karma", 7)));
        class_2995 sb = server.method_3845();
        sb.method_1180("Alice", sb.method_1168("karma", class_274.field_1468, class_2561.method_43470("Karma"), class_274.class_275.field_1472)).method_1128(5);
        // This player was made directly and never joined, so even with the objective in place its
        // score reads null and the default is used.
        class_3222 offline = new class_3222(null, server.method_30002(), new GameProfile(UUID.randomUUID(), "Nobody"));
        assertAll(
                () -> assertEquals(5, PlayerAPI.getScoreValueOrNull(alice, "karma")),
                () -> assertEquals(5, PlayerAPI.getScoreValueOrDefault(alice, "karma", 7)),
                () -> assertNull(PlayerAPI.getScoreValueOrNull(offline, "karma")),
                () -> assertEquals(7, PlayerAPI.getScoreValueOrDefault(offline, "karma", 7)));
    }

    @Test
    void syncInventorySendsTheOpenScreen() {
        class_1792 item = new class_1792(new class_1792.class_1793());
        class_1277 inv = new class_1277(2);
        inv.method_5447(1, new class_1799(item, 3));
        // The second constructor argument, 7, is the id the packet must carry. Two slots map to
        // inventory indices 0 and 1, and only index 1 holds 3 of the item.
        alice.field_7512 = new class_1703(null, 7) {
            { method_7621(new class_1735(inv, 0, 0, 0)); method_7621(new class_1735(inv, 1, 0, 0)); }
            public boolean method_7597(class_1657 p) { return true; }
        };
        // Two method_37422 calls are made before syncing, and the packet's method_37438 must read
        // 2.
        alice.field_7512.method_37422();
        alice.field_7512.method_37422();
        alice.field_7512.method_34254(new class_1799(item, 2));
        // Clearing the sent packets leaves only what syncInventory sends.
        alice.field_13987.sent.clear();
        NetworkAPI.syncInventory(alice.field_13987, alice);
        // A null player sends nothing, so the size stays 1.
        NetworkAPI.syncInventory(alice.field_13987, null);
        assertEquals(1, alice.field_13987.sent.size());
        class_2649 p = (class_2649) alice.field_13987.sent.get(0);
        assertAll(
                () -> assertEquals(7, p.method_11440()),
                () -> assertEquals(2, p.method_37438()),
                () -> assertEquals(2, p.method_11441().size()),
                () -> assertTrue(p.method_11441().get(0).method_7960()),
                () -> assertSame(item, p.method_11441().get(1).method_7909()),
                () -> assertEquals(3, p.method_11441().get(1).method_7947()),
                () -> assertEquals(2, p.method_37437().method_7947()));
    }
}
