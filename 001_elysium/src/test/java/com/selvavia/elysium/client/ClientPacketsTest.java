/*
 * Drives the client's packet handlers by writing payloads the way the server writes them and
 * passing them through ClientPlayNetworking.receive. It then checks the client state those
 * handlers set: the XP bar fields on ElysiumClient, the first-login flag, the opened Patreon page,
 * the nickname screens, the claim outlines and admin mode. One client and world are started for
 * the whole class, so static fields and the current screen carry over from one test to the next.
 * Every payload must be read to its last byte, which catches a handler that reads in a different
 * order or count than the server writes.
 */
package com.selvavia.elysium.client;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.feature.ClaimFeature;
import com.selvavia.elysium.screen.FirstLoginScreen;
import com.selvavia.elysium.screen.NicknameScreen;
import com.selvavia.elysium.util.Const;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientPacketsTest {
    private static class_310 client;

    @BeforeAll
    static void start() {
        client = Main.start();
        // Handlers that draw into or look up the world need a client world; the claim test reads
        // this same world back to inspect its particles.
        client.field_1687 = new class_638(class_1937.field_25179, true);
    }

    /** The server's packet reaches the client; the client reads all the server wrote. */
    private static void receive(class_2960 channel, Consumer<class_2540> writer) {
        class_2540 buf = PacketByteBufs.create();
        writer.accept(buf);
        // receive must report a handler for the channel, and the channel name is the failure
        // message, so a channel nobody registered is named in the report.
        assertTrue(ClientPlayNetworking.receive(client, new class_634(), channel, buf), channel.toString());
        // Zero unread bytes means the handler consumed exactly what the writer produced, so both
        // an extra read and a skipped field fail here.
        assertEquals(0, buf.readableBytes(), channel.toString());
    }

    @Test
    void xpBarReadsTheValuesInTheOrderTheServerWrites() {
        receive(Const.XP_ID, buf -> {
            // The "init" form carries the five cap values, then daily max, current and daily XP in
            // that order, as the assertions below map them.
            buf.method_10814("init");
            buf.method_10806(new int[]{100, 200, 300, 400, 500});
            buf.writeInt(50);
            buf.writeInt(120);
            buf.writeInt(7);
        });
        assertArrayEquals(new int[]{100, 200, 300, 400, 500}, ElysiumClient.CAP);
        assertEquals(50, ElysiumClient.DAILY_MAX_XP);
        assertEquals(120, ElysiumClient.CURR_XP);
        assertEquals(7, ElysiumClient.DAILY_XP);
        // The "update" form carries only current and daily XP; the final DAILY_MAX_XP check shows
        // that it leaves the value set by init in place.
        receive(Const.XP_ID, buf -> {
            buf.method_10814("update");
            buf.writeInt(130);
            buf.writeInt(17);
        });
        assertEquals(130, ElysiumClient.CURR_XP);
        assertEquals(17, ElysiumClient.DAILY_XP);
        assertEquals(50, ElysiumClient.DAILY_MAX_XP);
    }

    @Test
    void videoMarksTheFirstLoginAndPatreonLinkOpensThePage() {
        // Both channels carry empty payloads, so only the side effect of receiving them is
        // checked.
        receive(Const.VIDEO_ID, buf -> { });
        assertTrue(ElysiumClient.FIRST_LOGIN);
        receive(Const.PATREON_ID, buf -> { });
        // OPENED records each URL the client opened; the most recent one must be the Patreon page.
        assertTrue(class_156.class_158.OPENED.get(class_156.class_158.OPENED.size() - 1).contains("patreon"));
    }

    @Test
    void joinSendsTheNicknameCheckAndTheAnswersOpenOrCloseTheScreens() {
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_634(), ClientPlayNetworking.getSender(), client);
        // Joining must have sent a query on QUERY_ID whose payload starts with the string "check";
        // the last entry in SENT is that query.
        class_2817 check = (class_2817) ClientPlayNetworking.SENT.get(ClientPlayNetworking.SENT.size() - 1);
        assertEquals(Const.QUERY_ID, check.method_36169());
        assertEquals("check", check.method_36170().method_19772());

        // A true answer leaves no screen open, while false opens FirstLoginScreen.
        receive(Const.QUERY_ID, buf -> buf.method_10814("check").writeBoolean(true));
        assertNull(client.field_1755);
        receive(Const.QUERY_ID, buf -> buf.method_10814("check").writeBoolean(false));
        assertInstanceOf(FirstLoginScreen.class, client.field_1755);

        // A "choose" answer is only tried with NicknameScreen already showing; false keeps it open
        // with the error in output, true closes it.
        client.method_1507(new NicknameScreen());
        receive(Const.QUERY_ID, buf -> buf.method_10814("choose").writeBoolean(false));
        assertEquals("Error, name already taken", NicknameScreen.output);
        assertInstanceOf(NicknameScreen.class, client.field_1755);
        receive(Const.QUERY_ID, buf -> buf.method_10814("choose").writeBoolean(true));
        assertNull(client.field_1755);
    }

    @Test
    void claimOutlinesAreDrawnOnWorldTicksAndClosestClaimAndAdminModeAreRead() {
        class_638 world = client.field_1687;
        class_2338 from = new class_2338(0, 60, 0), to = new class_2338(3, 62, 3);
        receive(Const.CLAIM_OUTLINES_ID, buf -> {
            // One claim follows: a count of one, then a long array whose second and third entries
            // are the packed corners from and to.
            buf.writeInt(1);
            buf.method_10789(new long[]{5, from.method_10063(), to.method_10063()});
        });
        world.particles.clear();
        // Outlines are drawn on the end-of-world-tick event, not when the packet arrives, so
        // particles are cleared first and the tick is fired by hand.
        ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        assertFalse(world.particles.isEmpty());
        // Every particle lies within the corners with the far corner raised by one on each axis,
        // and (4, 63, 4), which is to plus one, is reached, so the outline runs along the outer
        // faces of the last blocks.
        assertTrue(world.particles.stream().allMatch(p -> p.x() >= 0 && p.x() <= 4 && p.y() >= 60 && p.y() <= 63 && p.z() >= 0 && p.z() <= 4));
        assertTrue(world.particles.stream().anyMatch(p -> p.x() == 4 && p.y() == 63 && p.z() == 4));

        // Only full consumption is checked here: a flag, an optional UUID, a second flag and the
        // two packed corners.
        receive(Const.CLAIM_CLOSEST_ID, buf -> {
            buf.writeBoolean(true);
            buf.method_37435(Optional.of(UUID.randomUUID()), class_2540::method_10797);
            buf.writeBoolean(true);
            buf.writeLong(from.method_10063());
            buf.writeLong(to.method_10063());
        });
        receive(Const.CLAIM_ADMIN_MODER_ID, buf -> buf.writeBoolean(true));
        assertTrue(ClaimFeature.isAdminModing());
    }
}
