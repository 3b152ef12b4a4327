/*
 * Tests work done at the end of each method_3748 call, together with respawn health, emote
 * blocking and the death rules. One server with four players is shared by every test in the class.
 * Effects, config edits and replaced player objects therefore stay in place between tests.
 */
package com.selvavia.elysium.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.DimensionData;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.effect.MortalityEffect;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;
import io.github.kosmx.emotes.api.events.server.ServerEmoteEvents;
import java.util.List;
import java.util.UUID;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.spell_engine.internals.SpellCastSyncHelper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The end-of-tick work, respawn, emotes and death. */
class TickAndLifeTest {
    /**
     * This is shared by all tests and set once in start(), so each test looks players up by name
     * rather than keeping old references.
     */
    static MinecraftServer server;

    @BeforeAll
    static void start() {
        // The elysium:class layer is added before the server starts.
        OriginLayers.add(new OriginLayer(new class_2960("elysium:class")));
        server = Main.start("Alice", "Bob", "Carl", "Dan");
    }

    static class_3222 player(String name) {
        return server.method_3760().method_14566(name);
    }

    @Test
    void leavesQueuedByShearsBreakOnePerTickAndDrop() {
        class_3218 world = server.method_30002();
        class_3222 alice = player("Alice");
        var leaves = class_2378.field_11146.method_10223(new class_2960("oak_leaves")).method_9564();
        // Three leaf blocks are placed in a row at x = 0, 1 and 2, at y = 90.
        for (int x = 0; x < 3; x++) world.method_8501(new class_2338(x, 90, 0), leaves);
        class_1799 shears = new class_1799(class_2378.field_11142.method_10223(new class_2960("elysium:iron_shears")));
        alice.method_6122(class_1268.field_5808, shears);
        // Breaking the first leaf at x = 0 with the shears queues the other two, so the list holds
        // 2.
        assertTrue(alice.field_13974.method_14266(new class_2338(0, 90, 0)));
        assertEquals(2, Elysium.leavesList.size());
        server.method_3748(() -> true);
        // The XOR holds only when exactly one of the two queued leaves is gone. So one method_3748
        // call breaks one leaf.
        assertTrue(world.method_8320(new class_2338(1, 90, 0)).method_26215() ^ world.method_8320(new class_2338(2, 90, 0)).method_26215());
        server.method_3748(() -> true);
        // This extra call, after the list should already be empty, checks that nothing further
        // happens.
        server.method_3748(() -> true);
        assertTrue(Elysium.leavesList.isEmpty());
        assertTrue(world.method_8320(new class_2338(1, 90, 0)).method_26215() && world.method_8320(new class_2338(2, 90, 0)).method_26215());
        // Exactly two dropped item entities carry the leaf item.
        assertEquals(2, world.entities.stream().filter(e -> e instanceof class_1542 item && item.method_6983().method_7909().equals(leaves.method_26204().method_8389())).count());
        // After the three leaves, the shears have taken 2 damage in total.
        assertEquals(2, shears.method_7919());
    }

    @Test
    void respawnedPlayerHasEightHealth() {
        // With false, method_14556 returns a new player object that takes Bob's place in the list.
        // That object has 8 health.
        class_3222 bob = server.method_3760().method_14556(player("Bob"), false);
        assertSame(bob, player("Bob"));
        assertEquals(8f, bob.method_6032());
    }

    @Test
    void playerBackFromTheEndKeepsFullHealth() {
        // With true, health equals method_6063 instead of the reduced value above.
        class_3222 bob = server.method_3760().method_14556(player("Bob"), true);
        assertEquals(bob.method_6063(), bob.method_6032());
    }

    @Test
    void emoteIsStoppedWhenInhibited() {
        class_3222 carl = player("Carl");
        KeyframeAnimation wave = new KeyframeAnimation(UUID.randomUUID());
        // The uninhibited round runs first, because the effect added in the second round stays on
        // Carl.
        for (boolean inhibited : List.of(false, true)) {
            if (inhibited) carl.method_6092(new class_1293(InhibitionEffect.EMOTE, 200));
            ServerEmoteAPI.setPlayerPlayingEmote(carl.method_5667(), wave);
            ServerEmoteEvents.EMOTE_PLAY.invoker().onEmotePlay(wave, carl.method_5667());
            assertEquals(inhibited ? null : wave, ServerEmoteAPI.getPlayedEmote(carl.method_5667()));
        }
    }

    @Test
    void deathClearsCastingIsHeldBackInListedDimensionsAndOtherwiseGetsItsEffects() {
        class_3222 dan = player("Dan"), carl = player("Carl");
        DimensionData.DimensionDeathData rule = new DimensionData.DimensionDeathData();
        // Under this rule, a death in the world keyed minecraft:the_nether sends the player to (1,
        // 70, 1) in minecraft:overworld.
        rule.atPos = new int[]{1, 70, 1};
        rule.inDim = "minecraft:overworld";
        Config.DIM.getConfigOrNull().onPlayerDeathInDimension.put("minecraft:the_nether", rule);
        dan.method_14251(server.method_3847(class_1937.field_25180), 0, 64, 0, 0, 0);
        SpellCastSyncHelper.setCasting(dan, new class_2960("spell", "fire"));
        // The hit clears the spell cast. Dan is left with 0.5 health, field_6272 false, y = 70 and
        // the method_30002 world, so the rule's position and dimension were applied.
        dan.method_5643(class_1282.field_5849, 100);
        assertNull(SpellCastSyncHelper.getCasting(dan));
        assertEquals(List.of(0.5f, false, 70.0), List.of(dan.method_6032(), dan.field_6272, dan.method_23318()));
        assertSame(server.method_30002(), dan.method_14220());

        class_269 board = server.method_3845();
        // Carl has a karma score of 1 before Dan hits him. After the hit, Carl has field_6272 set
        // and the REVIVE effect.
        board.method_1180("Carl", board.method_1168("karma", class_274.field_1468, class_2561.method_43470("karma"), class_274.class_275.field_1472)).method_1128(1);
        carl.method_5643(class_1282.method_5532(dan), 100);
        assertTrue(carl.field_6272);
        assertTrue(InhibitionEffect.REVIVE.hasEffect(carl));
        // Dan is now outside the listed dimension. With disableImmortality set, the next hit
        // leaves field_6272 true and gives him MORTALITY.
        Config.GENERAL.getConfigOrNull().disableImmortality = true;
        dan.method_5643(class_1282.field_5849, 100);
        assertTrue(dan.field_6272);
        assertTrue(dan.method_6059(MortalityEffect.MORTALITY));
    }
}
