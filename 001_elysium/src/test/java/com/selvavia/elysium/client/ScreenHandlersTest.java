/*
 * Runs server-side screen handlers and slots against Alice on a started server: the custom
 * lectern, the keg result slot and the claim anchor coin slot. The tests share the server and
 * Alice, and each claim test puts its data straight into ClaimSaverAndLoader.playerClaims,
 * replacing Alice's entry. Claim screens are opened from a buffer written in the order the opening
 * packet is read: a time, an int, then a string.
 */
package com.selvavia.elysium.client;

import static org.junit.jupiter.api.Assertions.*;

import com.glisco.numismaticoverhaul.item.NumismaticOverhaulItems;
import com.selvavia.elysium.mixin.rank.KegResultSlotMixin;
import com.selvavia.elysium.screen.ClaimAnchorGuiDescription;
import com.selvavia.elysium.screen.LecternScreenHandlerCustom;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Claims;
import com.selvavia.elysium.util.PlayerClaimData;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.*;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScreenHandlersTest {
    private static class_3222 alice;

    @BeforeAll
    static void start() {
        MinecraftServer server = Main.start("Alice");
        alice = server.method_3760().method_14566("Alice");
    }

    @Test
    void lecternTurnsPagesAndGivesTheBookOnlyWhenPickIsAllowed() {
        class_1277 lectern = new class_1277(1);
        class_3919 page = new class_3919(1);
        lectern.method_5447(0, new class_1799(class_1802.field_8713));
        LecternScreenHandlerCustom locked = new LecternScreenHandlerCustom(1, lectern, page, false);
        // Button ids turn pages: starting from 0, two presses of 2 and one of 1 leave page 1, so 2
        // moves forward and 1 moves back.
        assertTrue(locked.method_7604(alice, 2));
        assertTrue(locked.method_7604(alice, 2));
        assertTrue(locked.method_7604(alice, 1));
        assertEquals(1, page.method_17390(0));
        // An id of 100 or more jumps to that id minus 100, here 105 to page 5.
        assertTrue(locked.method_7604(alice, 105));
        assertEquals(5, page.method_17390(0));
        // With the last constructor argument false, id 3 is refused and the book stays in the
        // lectern.
        assertFalse(locked.method_7604(alice, 3));
        assertFalse(lectern.method_5438(0).method_7960());

        // With true, id 3 empties the lectern and the book ends up in Alice's main inventory.
        assertTrue(new LecternScreenHandlerCustom(2, lectern, page, true).method_7604(alice, 3));
        assertTrue(lectern.method_5438(0).method_7960());
        assertTrue(alice.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(class_1802.field_8713)));
    }

    @Test
    void kegGivesDrinksWhenTheCookingLimitIsSpent() {
        class_1277 keg = new class_1277(1);
        keg.method_5447(0, new class_1799(class_2378.field_11142.method_10223(new class_2960("elysium", "carrot_juice")), 3));
        // The call hands back all three juices and leaves the keg slot empty.
        assertEquals(3, new KegResultSlotMixin(keg, 0, 0, 0).method_34264(3, Integer.MAX_VALUE, alice).orElseThrow().method_7947());
        assertTrue(keg.method_5438(0).method_7960());
    }

    @Test
    void claimAnchorCoinSlotBuysClaimTime() {
        class_2338 anchor = new class_2338(10, 64, 10);
        ClaimSaverAndLoader.playerClaims.put(alice.method_5667(), new Claims(new PlayerClaimData(alice.method_5667(), 0, false, false, new HashMap<>()), new HashSet<>(Set.of(anchor))));
        class_2540 opening = PacketByteBufs.create();
        // The opening buffer: expiry time 0, then 3, then "100", in the order the screen reads
        // them.
        opening.writeLong(0);
        opening.writeInt(3);
        opening.method_10814("100");
        ClaimAnchorGuiDescription screen = new ClaimAnchorGuiDescription(1, alice.method_31548(), opening, class_3914.method_17392(alice.method_37908(), anchor));
        class_1735 coinSlot = screen.method_7611(0);
        // The coin slot refuses a field_8713 stack.
        assertFalse(coinSlot.method_7680(new class_1799(class_1802.field_8713)));
        // Inserting a coin pays at once: the anchor's expiry moves past the current time and the
        // coin is consumed.
        coinSlot.method_7673(new class_1799(NumismaticOverhaulItems.GOLD_COIN));
        assertTrue(ClaimSaverAndLoader.getData(anchor).getTime() > alice.method_37908().method_8510());
        // one gold coin (10,000) at the default fee of 5,000 a day buys two days
        assertEquals(alice.method_37908().method_8510() + 2 * 86400L * 20L, ClaimSaverAndLoader.getData(anchor).getTime());
        assertTrue(coinSlot.method_7677().method_7960());
    }

    @Test
    void claimExpiredLongAgoCanBeRenewed() {
        class_2338 anchor = new class_2338(20, 64, 20);
        // 1_728_000 is 86400 * 20, the per-day tick count used above, so the claim expired 45 days
        // ago.
        long expired = alice.method_37908().method_8510() - 45 * 1_728_000L;
        ClaimSaverAndLoader.playerClaims.put(alice.method_5667(), new Claims(new PlayerClaimData(alice.method_5667(), expired, false, false, new HashMap<>()), new HashSet<>(Set.of(anchor))));
        class_2540 opening = PacketByteBufs.create();
        opening.writeLong(expired);
        opening.writeInt(3);
        opening.method_10814("100");
        ClaimAnchorGuiDescription screen = new ClaimAnchorGuiDescription(1, alice.method_31548(), opening, class_3914.method_17392(alice.method_37908(), anchor));
        screen.method_7611(0).method_7673(new class_1799(NumismaticOverhaulItems.GOLD_COIN));
        // One coin still pushes expiry past now, so renewal counts from the current time: two days
        // added to the old expiry would give now minus 43 days, still in the past.
        assertTrue(ClaimSaverAndLoader.getData(anchor).getTime() > alice.method_37908().method_8510());
    }
}
