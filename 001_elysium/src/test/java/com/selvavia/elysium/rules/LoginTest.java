/*
 * Drives the login networking directly with Login objects that carry a chosen profile, then reads
 * the disconnect reason each ends with. startQuery runs the checks made when queries start and
 * returns the packets sent; receive feeds a mod_list answer into a handler. The first test covers
 * missing profiles and UUIDs. The second turns on the mod list check with mods journeymap and
 * !elysium plus one class name, and compares the reasons for four answers.
 */
package com.selvavia.elysium.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.mixin.other.ServerLoginNetworkHandlerAccessor;
import com.selvavia.elysium.util.Const;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking;
import net.minecraft.class_2535;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_3248;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The login phase: the profile check and the mod list check, at QUERY_START and on the mod_list answer. */
class LoginTest {
    /** A login handler joined with the accessor mixin the code casts to (the stand-in host applies no mixins). */
    static class Login extends class_3248 implements ServerLoginNetworkHandlerAccessor {
        /**
         * Takes a fresh connection and writes the profile straight into field_14160, which
         * getProfile returns; null is accepted so the missing-profile case can be built.
         */
        Login(GameProfile profile) {
            super(server, new class_2535());
            field_14160 = profile;
        }

        @Override
        public GameProfile getProfile() {
            return field_14160;
        }
    }

    static MinecraftServer server;

    @BeforeAll
    static void start() {
        server = Main.start();
    }

    @Test
    void loginWithoutProfileOrUuidIsDisconnected() {
        // none has no profile, noId has a profile without a UUID, and ok has both; only ok is
        // expected to stay connected.
        Login none = new Login(null), noId = new Login(new GameProfile(null, "Ghost")), ok = new Login(new GameProfile(UUID.randomUUID(), "Alice"));
        for (Login login : List.of(none, noId, ok)) ServerLoginNetworking.startQuery(server, login);
        assertEquals("Failed to get profile", none.disconnectReason.getString());
        assertEquals("Failed to get UUID", noId.disconnectReason.getString());
        assertNull(ok.disconnectReason);
    }

    @Test
    void modListAnswerIsCheckedAgainstBlockedAndRequiredModsAndClasses() {
        Config.getData().features.modListCheck = true;
        // One plain entry and one prefixed with !; the answers below expect a client listing
        // journeymap, or one lacking elysium, to be refused.
        Config.getData().antiCheat.mods = List.of("journeymap", "!elysium");
        Config.getData().antiCheat.classes = List.of("journeymap.client.JourneymapClient");
        List<class_2596<?>> query = ServerLoginNetworking.startQuery(server, new Login(new GameProfile(UUID.randomUUID(), "Alice")));
        // The query goes out on mod_list and carries the configured class names as a string list,
        // read back here in order.
        class_2540 asked = ((class_2658) query.get(0)).method_11458();
        assertEquals(Const.getId("mod_list"), ((class_2658) query.get(0)).method_11456());
        assertEquals(List.of("journeymap.client.JourneymapClient"), asked.method_34068(ArrayList::new, class_2540::method_19772));

        List<String> reasons = new ArrayList<>();
        // Each answer is a leading boolean followed by mod ids: true with the class name, elysium
        // with journeymap, fabric alone, and elysium with fabric; only the last passes.
        for (Object[] answer : new Object[][]{{true, List.of("journeymap.client.JourneymapClient")}, {false, List.of("elysium", "journeymap")}, {false, List.of("fabric")}, {false, List.of("elysium", "fabric")}}) {
            Login login = new Login(new GameProfile(UUID.randomUUID(), "Bob"));
            class_2540 buf = PacketByteBufs.create();
            buf.writeBoolean((Boolean) answer[0]);
            @SuppressWarnings("unchecked") List<String> list = (List<String>) answer[1];
            buf.method_34062(list, class_2540::method_10814);
            // receive reports the payload as handled even when the login is then refused.
            assertTrue(ServerLoginNetworking.receive(server, login, Const.getId("mod_list"), true, buf));
            reasons.add(login.disconnectReason == null ? null : login.disconnectReason.getString());
        }
        // Reasons are translation keys, compared exactly for the class check and by containment
        // for the mod check.
        assertEquals("text.elysium.class_check_failed", reasons.get(0));
        assertTrue(reasons.get(1).contains("text.elysium.mod_check_failed") && reasons.get(2).contains("text.elysium.mod_check_failed"));
        assertNull(reasons.get(3));
    }
}
