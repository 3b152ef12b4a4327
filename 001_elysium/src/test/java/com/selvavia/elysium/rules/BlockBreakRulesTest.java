/*
 * One server with three connected players serves every test; Farmer and Miner get an origin in the
 * elysium:class layer, while Nobody gets none. place puts each block at the next x from a shared
 * counter, and attack and breaks drive the start and the finish of breaking through the player's
 * interaction manager. The tests expect field_5811 where the action goes ahead and field_5814
 * where it is refused. They also check whether the block stays, the messages received, scores and
 * health.
 */
package com.selvavia.elysium.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.util.UnbreakableBlocksSaverAndLoader;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The attack and break rules of a dedicated server, as the interaction manager fires them. */
class BlockBreakRulesTest {
    /**
     * Added to OriginLayers before the server starts; player then sets origins in this layer.
     */
    static final OriginLayer CLASS = new OriginLayer(new class_2960("elysium:class"));
    static MinecraftServer server;
    static class_3222 farmer, miner, nobody;
    /**
     * Static and only incremented, so blocks placed by different tests never share a position.
     */
    static int x;

    @BeforeAll
    static void start() {
        OriginLayers.add(CLASS);
        server = Main.start("Farmer", "Miner", "Nobody");
        farmer = player("Farmer", "farmer0");
        miner = player("Miner", "miner2");
        nobody = server.method_3760().method_14566("Nobody");
    }

    static class_3222 player(String name, String elysiumClass) {
        class_3222 p = server.method_3760().method_14566(name);
        // The origin id is the layer path plus the suffix, e.g. farmer0 gives
        // elysium:class/farmer0.
        ModComponents.ORIGIN.get(p).setOrigin(CLASS, new Origin(new class_2960("elysium:class/" + elysiumClass)));
        return p;
    }

    static class_2338 place(String block) {
        // Row at y 64 and z 10; each call takes x and then advances it.
        class_2338 pos = new class_2338(x++, 64, 10);
        server.method_30002().method_8501(pos, class_2378.field_11146.method_10223(new class_2960(block)).method_9564());
        return pos;
    }

    static void hold(class_3222 p, String item) {
        p.method_6122(class_1268.field_5808, new class_1799(class_2378.field_11142.method_10223(new class_2960(item))));
    }

    static class_1269 attack(class_3222 p, class_2338 pos) {
        return p.field_13974.startBreaking(pos, class_2350.field_11036);
    }

    static boolean breaks(class_3222 p, class_2338 pos) {
        return p.field_13974.method_14266(pos);
    }

    @Test
    void farmerIsBlockedWhenTheCropLimitIsSpentAndEachBreakCounts() {
        class_269 board = server.method_3845();
        var crops = board.method_1168("farmer-crops", class_274.field_1468, class_2561.method_43470("crops"), class_274.class_275.field_1472);
        // The limit is the score of holder farmer-crops in the limits objective; with 1, the first
        // wheat goes, the second is refused, and Farmer's count stays at 1.
        board.method_1180("farmer-crops", board.method_1168("limits", class_274.field_1468, class_2561.method_43470("limits"), class_274.class_275.field_1472)).method_1128(1);
        class_2338 wheat = place("minecraft:wheat");
        assertEquals(class_1269.field_5811, attack(farmer, wheat));
        assertTrue(breaks(farmer, wheat));
        assertEquals(1, board.method_1180("Farmer", crops).method_1126());
        wheat = place("minecraft:wheat");
        assertEquals(class_1269.field_5814, attack(farmer, wheat));
        assertFalse(breaks(farmer, wheat));
        assertEquals(1, board.method_1180("Farmer", crops).method_1126());
        assertTrue(farmer.received.contains("Sei troppo stanco per farlo"));
    }

    @Test
    void unbreakableBlockIsRefusedWithItsMessage() {
        class_2338 pos = place("elysium:tin_block");
        // Records pos as unbreakable for the world given by method_27983 before the miner tries
        // it.
        UnbreakableBlocksSaverAndLoader.update(server.method_30002().method_27983(), pos);
        assertEquals(class_1269.field_5814, attack(miner, pos));
        assertFalse(breaks(miner, pos));
        // The block is still in place after the refused break.
        assertFalse(server.method_30002().method_8320(pos).method_26215());
        assertTrue(miner.received.contains("Cannot break this block"));
    }

    @Test
    void pickaxeTierMustFitTheClassLevelUnlessTheBlockIsFreeAndNoClassIsRefused() {
        // By the expectations below, tin_block needs a pickaxe fitting the class, while
        // night_block does not.
        class_2338 ore = place("elysium:tin_block"), free = place("elysium:night_block");
        hold(miner, "elysium:bronze_pickaxe");
        assertEquals(class_1269.field_5814, attack(miner, ore));
        assertFalse(breaks(miner, ore));
        assertTrue(miner.received.contains("Questo strumento è troppo avanzato per la tua maestria"));
        assertEquals(class_1269.field_5811, attack(miner, free));
        assertTrue(breaks(miner, free));
        hold(miner, "elysium:tin_pickaxe");
        assertEquals(class_1269.field_5811, attack(miner, ore));
        hold(nobody, "elysium:tin_pickaxe");
        // Nobody has no class origin and is refused even on the free block with a pickaxe the
        // miner may use.
        assertEquals(class_1269.field_5814, attack(nobody, place("elysium:night_block")));
        assertFalse(breaks(nobody, ore));
        hold(miner, "elysium:copper_pickaxe");
        // Unlike bronze, copper fits the miner's class for the ore.
        assertTrue(breaks(miner, ore));
    }

    @Test
    void tinShearsAreOnlyForLevelZero() {
        class_2338 pos = place("elysium:tin_block");
        hold(miner, "elysium:tin_shears");
        hold(farmer, "elysium:tin_shears");
        // The same tin shears are refused to the miner with the basic-tool message and allowed to
        // the farmer.
        assertEquals(class_1269.field_5814, attack(miner, pos));
        assertTrue(miner.received.contains("Questo strumento è troppo basilare per la tua maestria"));
        assertEquals(class_1269.field_5811, attack(farmer, pos));
    }

    @Test
    void lockedContainerBreaksOnlyForTheHolderOfItsKey() {
        class_2338 chest = place("minecraft:chest");
        class_2487 lock = new class_2487();
        // Writes a Lock tag of Key into the chest's block entity; a stick cannot break it, while
        // an item renamed Key can.
        lock.method_10582("Lock", "Key");
        server.method_30002().method_8321(chest).method_11014(lock);
        hold(miner, "minecraft:stick");
        assertFalse(breaks(miner, chest));
        miner.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8600).method_7977(class_2561.method_43470("Key")));
        assertTrue(breaks(miner, chest));
    }

    @Test
    void mineableDamageBlockBrokenWithoutPickaxeHurtsOnce() {
        hold(miner, "elysium:copper_pickaxe");
        assertTrue(breaks(miner, place("elysium:tin_block")));
        // Health stays at 20 when the pickaxe breaks the block; the empty-hand break costs exactly
        // 1, leaving 19.
        assertEquals(20f, miner.method_6032());
        miner.method_6122(class_1268.field_5808, class_1799.field_8037);
        assertTrue(breaks(miner, place("elysium:tin_block")));
        assertEquals(19f, miner.method_6032());
    }
}
