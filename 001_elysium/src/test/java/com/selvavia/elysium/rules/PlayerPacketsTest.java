/*
 * Starts a server with no players, sets the scoreboard values the join packet reads, and registers
 * an origin gui command that records its arguments in ORIGIN_GUI. Players then join through
 * server.join. send feeds a client payload to the play receiver, and sent reads back the payloads
 * a player got on one channel, whose buffers are consumed as they are read. The tests cover the
 * first join and the video answer, showing pockets to nearby players, and nickname queries,
 * including one from a class_1132 world.
 */
package com.selvavia.elysium.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.glisco.numismaticoverhaul.ModComponents;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.registry.StatusEffectRegistry;
import com.selvavia.elysium.util.Const;
import eu.pb4.sgui.api.GuiHelpers;
import eu.pb4.sgui.api.gui.SimpleGui;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.node.Node;
import net.minecraft.class_1132;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The play packets of the mod: join, video, show_inv and query_nick. */
class PlayerPacketsTest {
    static MinecraftServer server;
    /**
     * Shared across tests; the join test expects exactly one entry, so only that test may trigger
     * the command.
     */
    static final List<String> ORIGIN_GUI = new ArrayList<>();

    @BeforeAll
    static void start() {
        server = Main.start();
        class_269 board = server.method_3845();
        var elysium = board.method_1168("elysium", class_274.field_1468, class_2561.method_43470("elysium"), class_274.class_275.field_1472);
        // For i from 0 to 4, lv0 to lv4 score 100 to 500, e.g. i = 4 gives lv4 = 500; the join
        // packet carries them as one int array.
        for (int i = 0; i < 5; i++) board.method_1180("lv" + i, elysium).method_1128(100 * (i + 1));
        board.method_1180("daily-xp", elysium).method_1128(50);
        board.method_1180("Alice", board.method_1168("xp-total", class_274.field_1468, class_2561.method_43470("t"), class_274.class_275.field_1472)).method_1128(7);
        board.method_1180("Alice", board.method_1168("xp-daily", class_274.field_1468, class_2561.method_43470("d"), class_274.class_275.field_1472)).method_1128(3);
        // Origins' own command, recording what it is asked
        server.method_3734().method_9235().register(LiteralArgumentBuilder.<class_2168>literal("origin").then(LiteralArgumentBuilder.<class_2168>literal("gui")
                .then(RequiredArgumentBuilder.<class_2168, String>argument("args", StringArgumentType.greedyString()).executes(c -> ORIGIN_GUI.add(c.getArgument("args", String.class)) ? 1 : 0))));
    }

    static List<class_2540> sent(class_3222 p, class_2960 channel) {
        return p.field_13987.sent.stream().filter(s -> s instanceof class_2658 c && c.method_11456().equals(channel)).map(s -> ((class_2658) s).method_11458()).toList();
    }

    static void send(class_3222 p, class_2960 channel, Function<class_2540, class_2540> write) {
        // Asserts the server handled the payload, so an unregistered channel fails here.
        assertTrue(ServerPlayNetworking.receive(p, channel, write.apply(PacketByteBufs.create())));
    }

    @Test
    void joinSendsXpBarKeepsTimeAndOnFirstJoinTeleportsMutesGivesGraceAndAsksForTheVideo() {
        class_3222 alice = server.join("Alice");
        class_2540 xp = sent(alice, Const.XP_ID).get(0);
        // XP packet as read: the string init, the level thresholds, then daily-xp 50, Alice's
        // total 7 and daily 3.
        assertEquals("init", xp.method_19772());
        assertArrayEquals(new int[]{100, 200, 300, 400, 500}, xp.method_10787());
        assertEquals(List.of(50, 7, 3), List.of(xp.readInt(), xp.readInt(), xp.readInt()));
        assertTrue(Elysium.onlinePlayers.containsKey(alice));
        // A first join moves Alice to z -4943, gives the grace effect, mutes voice chat for a
        // limited time and asks for the video once.
        assertEquals(-4943.0, alice.method_23321());
        assertTrue(alice.method_6059(StatusEffectRegistry.GRACE));
        assertTrue(LuckPermsProvider.get().getUserManager().getUser(alice.method_5667()).getNodes().stream().anyMatch(n -> n.getKey().equals("voicechat.speak") && !n.getValue() && n.hasExpiry()));
        assertEquals(1, sent(alice, Const.VIDEO_ID).size());

        // Answering the video moves her to z -4657, opens the race choice through the recorded
        // command and tags her video.
        send(alice, Const.VIDEO_ID, b -> b.writeBoolean(true));
        assertEquals(-4657.0, alice.method_23321());
        assertEquals(List.of("Alice elysium:race"), ORIGIN_GUI);
        assertTrue(alice.method_5752().contains("video"));
    }

    @Test
    void showInvOpensTheSendersPocketsToPlayersNearbyButNotInCombat() {
        class_3222 shower = server.join("Shower"), near = server.join("Near"), far = server.join("Far");
        // Near stands 2 blocks from the position sent and Far 10; only Near is expected to get the
        // GUI.
        shower.method_5814(0, 64, 0);
        near.method_5814(2, 64, 0);
        far.method_5814(10, 64, 0);
        shower.method_31548().method_5447(0, new class_1799(class_1802.field_8477, 3));
        shower.field_7498.method_29281().method_5447(1, new class_1799(class_1802.field_8600));
        shower.field_7512.method_34254(new class_1799(class_1802.field_8713));
        // A TrashSlot of 2 string under BalmData is merged into Shower's data; the GUI is expected
        // to show it at slot 45.
        class_2487 trash = new class_2487(), balm = new class_2487(), data = new class_2487();
        trash.method_10582("id", "minecraft:string");
        trash.method_10569("Count", 2);
        balm.method_10566("TrashSlot", trash);
        data.method_10566("BalmData", balm);
        shower.kjs$mergeNbt(data);
        ModComponents.CURRENCY.get(shower).setValue(123456);
        send(shower, Const.INVENTORY_ID, b -> b.method_10807(new class_2338(0, 64, 0)));

        SimpleGui gui = (SimpleGui) GuiHelpers.getCurrentGui(near);
        assertNull(GuiHelpers.getCurrentGui(far));
        // Slots 0, 42, 45 and 46 show the diamonds, stick, trash and coal; the currency 123456
        // appears as counts 56, 34 and 12 in slots 47 to 49, its two-digit groups from the lowest
        // up.
        assertEquals(List.of("3 diamond", "1 stick", "2 string", "1 coal", 56, 34, 12),
                List.of(stack(gui, 0), stack(gui, 42), stack(gui, 45), stack(gui, 46), gui.getSlot(47).getItemStack().method_7947(), gui.getSlot(48).getItemStack().method_7947(), gui.getSlot(49).getItemStack().method_7947()));
        assertTrue(shower.received.contains("You showed your pockets"));

        class_2487 combat = new class_2487(), threads = new class_2487();
        // An inCombat flag under threads.threads_data blocks the second showing; Near's GUI is
        // cleared first so that a new opening would show.
        threads.method_10556("inCombat", true);
        combat.method_10566("threads.threads_data", threads);
        shower.kjs$mergeNbt(combat);
        GuiHelpers.setCurrentGui(near, null);
        send(shower, Const.INVENTORY_ID, b -> b.method_10807(new class_2338(0, 64, 0)));
        assertNull(GuiHelpers.getCurrentGui(near));
        assertTrue(shower.received.contains("Cannot show inventory while in combat"));
    }

    static String stack(SimpleGui gui, int slot) {
        class_1799 s = gui.getSlot(slot).getItemStack();
        // Formats a slot as its count and item path, e.g. 3 diamond.
        return s.method_7947() + " " + class_2378.field_11142.method_10221(s.method_7909()).method_12832();
    }

    @Test
    void queryNickOnADedicatedServerAnswersWhetherThePlayerHasANicknameAndTakesAFreeOne() {
        class_3222 ann = server.join("Ann"), ben = server.join("Ben");
        send(ann, Const.QUERY_ID, b -> b.method_10814("check"));
        send(ann, Const.QUERY_ID, b -> b.method_10814("choose").method_10814("Aria"));
        send(ben, Const.QUERY_ID, b -> b.method_10814("choose").method_10814("Aria"));
        send(ann, Const.QUERY_ID, b -> b.method_10814("check"));
        List<String> answers = new ArrayList<>();
        // Answers are grouped by player in sending order, each being the reply kind followed by a
        // boolean.
        for (class_3222 p : List.of(ann, ben)) for (class_2540 b : sent(p, Const.QUERY_ID)) answers.add(p.method_5820() + " " + b.method_19772() + " " + b.readBoolean());
        // Ann's first check is false and her choice of Aria succeeds; Ben's same choice fails
        // because the name is taken, and Ann's later check is true.
        assertEquals(List.of("Ann check false", "Ann choose true", "Ann check true", "Ben choose false"), answers);
        // The chosen nickname is stored on Ann as a meta node whose key ends with the name.
        assertTrue(LuckPermsProvider.get().getUserManager().getUser(ann.method_5667()).getNodes().stream().map(Node::getKey).anyMatch("meta.elysium:nickname.Aria"::equals));

        class_3222 lan = new class_1132().join("Lan");
        send(lan, Const.QUERY_ID, b -> b.method_10814("check"));
        assertTrue(sent(lan, Const.QUERY_ID).isEmpty(), "a single-player world does not answer");
    }
}
