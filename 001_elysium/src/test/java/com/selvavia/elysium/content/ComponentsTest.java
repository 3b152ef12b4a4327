/*
 * Checks the mod's player and level components by writing each one to an NBT compound and reading
 * that into a fresh component built by the registered factory, and checks the player component's
 * sync packet. The player test places a claim anchor near the player, runs two ticks, and decodes
 * the last entity sync packet sent to that player into a second, client-side copy. The level test
 * changes the balance and a status through console commands, sets the other values directly, and
 * compares the loaded copy value by value.
 */
package com.selvavia.elysium.content;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.component.interfaces.ElysiumLevelComponent;
import com.selvavia.elysium.component.interfaces.ElysiumPlayerComponent;
import com.selvavia.elysium.component.interfaces.ImperiumLevelComponent;
import com.selvavia.elysium.registry.CompRegistry;
import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.internal.ComponentsInternals;
import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;
import draylar.goml.registry.GOMLBlocks;
import java.util.Set;
import java.util.UUID;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_31;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ComponentsTest {
    private static MinecraftServer server;
    private static class_3222 alice;

    @BeforeAll
    static void start() {
        server = Main.start("Alice");
        alice = server.method_3760().method_14566("Alice");
        server.method_3760().method_14582(alice.method_7334());
    }

    /** What the save does with a component, then the load into a new one made by the registered factory. */
    private static <C extends Component> C savedAndReadBack(ComponentKey<C> key, C component, Object provider) {
        class_2487 nbt = new class_2487();
        component.writeToNbt(nbt);
        // The copy comes from the registered factory, not from the original, so any value the NBT
        // does not hold keeps the factory's default.
        C loaded = ComponentsInternals.create(key, provider);
        loaded.readFromNbt(nbt);
        return loaded;
    }

    @Test
    void playerComponentKeepsTheFeedbackFlagAndSyncsTheClosestClaim() {
        ElysiumPlayerComponent comp = CompRegistry.ELYSIUM_PLAYER.get(alice);
        // The flag is set to true so that the read-back value differs from a fresh component's.
        comp.setNoCommandFeedback(true);
        assertTrue(savedAndReadBack(CompRegistry.ELYSIUM_PLAYER, comp, alice).getNoCommandFeedback());

        class_3218 world = server.method_30002();
        class_2338 origin = new class_2338(8, 64, 0);
        // The anchor block goes in first because its block entity is cast and given the claim
        // below.
        world.method_8501(origin, GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR.getFirst().method_9564());
        Claim claim = new Claim(Set.of(UUID.randomUUID()), Set.of(), origin);
        ClaimBox claimBox = new ClaimBox(origin, 5, 5, false);
        claim.internal_setClaimBox(claimBox);
        ((ClaimAnchorBlockEntity) world.method_8321(origin)).setClaim(claim, claimBox);
        GetOffMyLawn.CLAIM.get(world).add(claim);
        // The player stands eight blocks along x from the anchor at (8, 64, 0), near the claim but
        // not at its origin.
        alice.method_5814(0, 64, 0);
        // Two server ticks run before the box is read; the assertion expects the component to have
        // found the claim within them.
        for (int i = 0; i < 2; i++) server.method_3748(() -> true);
        class_238 box = claim.getClaimBox().minecraftBox();
        assertEquals(box, comp.getClosestClaimBox());

        // Of the custom payload packets sent to the player, only those on the entity sync channel
        // are kept, and reduce keeps the last one.
        class_2540 buf = alice.field_13987.sent.stream().filter(p -> p instanceof class_2658 c && c.method_11456().equals(ComponentsInternals.ENTITY_SYNC))
                .map(p -> ((class_2658) p).method_11458()).reduce((a, b) -> b).orElseThrow();
        // The payload starts with the entity UUID and then the component id; reading them in this
        // order leaves the buffer at the component's own data.
        assertEquals(alice.method_5667(), buf.method_10790());
        assertEquals("elysium:elysium_player", buf.method_19772());
        ElysiumPlayerComponent client = ComponentsInternals.create(CompRegistry.ELYSIUM_PLAYER, alice);
        ((AutoSyncedComponent) client).applySyncPacket(buf);
        // The synced box has every corner cut to int, so the client copy equals a box built from
        // the int-cast corners, not the server box itself.
        assertEquals(new class_238((int) box.field_1323, (int) box.field_1322, (int) box.field_1321, (int) box.field_1320, (int) box.field_1325, (int) box.field_1324), client.getClosestClaimBox());
    }

    @Test
    void levelComponentsSaveAndReadBack() {
        UUID bob = UUID.randomUUID();
        // Adding 500 and then removing 200 leaves 300, which must survive the save and load.
        Main.runLine(server, "elysium balance imperium add 500");
        Main.runLine(server, "elysium balance imperium remove 200");
        ImperiumLevelComponent imperium = CompRegistry.IMPERIUM_LEVEL.get(server.method_27728());
        assertEquals(300, savedAndReadBack(CompRegistry.IMPERIUM_LEVEL, imperium, new class_31()).getBalance());
        // Removing 800 from 300 would go below zero; the balance ends at 0, so removals stop at
        // zero.
        Main.runLine(server, "elysium balance imperium remove 800");
        assertEquals(0, imperium.getBalance());

        // The command runs as the player, and the text after the command becomes that player's
        // status.
        Main.runLine(server, "Alice: /status gone fishing");
        ElysiumLevelComponent level = CompRegistry.ELYSIUM_LEVEL.get(server.method_27728());
        level.setLastPlayerTime(bob, 123456789L);
        level.setAnchorStamp(bob, 42L);
        // Two positions for one UUID, one with negative coordinates, must both come back; a
        // position never added must stay absent.
        level.addShop(bob, new class_2338(1, 2, 3));
        level.addShop(bob, new class_2338(-4, 5, -6));
        level.addPet(bob, alice.method_5667());
        ElysiumLevelComponent loaded = savedAndReadBack(CompRegistry.ELYSIUM_LEVEL, level, new class_31());
        assertAll(
                () -> assertEquals("gone fishing", loaded.getPlayerStatus(alice.method_5667())),
                () -> assertEquals(123456789L, loaded.getLastPlayerTime(bob)),
                () -> assertEquals(42L, loaded.getAnchorStamp(bob)),
                () -> assertTrue(loaded.hasShop(bob, new class_2338(1, 2, 3)) && loaded.hasShop(bob, new class_2338(-4, 5, -6))),
                () -> assertFalse(loaded.hasShop(bob, new class_2338(0, 0, 0))),
                () -> assertEquals(alice.method_5667(), level.getPet(bob)),
                // pets are not saved: after a load the chooser spawns a new one and the old one removes itself
                () -> assertNull(loaded.getPet(bob)));
    }
}
