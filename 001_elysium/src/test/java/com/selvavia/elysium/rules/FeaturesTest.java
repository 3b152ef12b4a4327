/*
 * Starts one server with Alice and Bob for both tests. The claim test builds a claim owned by Bob
 * around an anchor block, moves the players, runs ticks and reads the closest-claim payloads each
 * player was sent. Buffers are read in order, so each read consumes the next field. The dimension
 * test turns on forced gamemodes, maps the nether to adventure, gives Bob the bypass permission
 * and teleports both players to compare their gamemodes.
 */
package com.selvavia.elysium.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.Const;
import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.registry.GOMLBlocks;
import java.util.List;
import java.util.Set;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.node.Node;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ClaimFeature's closest claim at the end of a world tick, and DimensionalGamemodeFeature on changing dimension. */
class FeaturesTest {
    static MinecraftServer server;

    @BeforeAll
    static void start() {
        server = Main.start("Alice", "Bob");
    }

    static List<class_2540> closestClaim(class_3222 p) {
        // Collects the buffers of all closest-claim payloads sent so far, oldest first, so later
        // ticks append to what earlier ones left.
        return p.field_13987.sent.stream().filter(s -> s instanceof class_2658 c && c.method_11456().equals(Const.CLAIM_CLOSEST_ID)).map(s -> ((class_2658) s).method_11458()).toList();
    }

    @Test
    void playersNearAnotherPlayersClaimAreSentItOnceAndTheClearWhenTheyLeave() {
        class_3218 world = server.method_30002();
        class_3222 alice = server.method_3760().method_14566("Alice"), bob = server.method_3760().method_14566("Bob");
        class_2338 origin = new class_2338(100, 64, 100);
        world.method_8501(origin, GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR.getFirst().method_9564());
        Claim claim = new Claim(Set.of(bob.method_5667()), Set.of(), origin);
        // Box of 10 around (100, 64, 100); Alice at (105, 64, 110) is 5 and 10 blocks off the
        // anchor and is expected to be sent the claim.
        claim.internal_setClaimBox(new ClaimBox(origin, 10, 10, false));
        GetOffMyLawn.CLAIM.get(world).add(claim);
        alice.method_5814(105, 64, 110);
        bob.method_5814(100, 64, 100);
        server.method_3748(() -> true);
        // A second tick must not resend it: exactly one payload is expected after two.
        server.method_3748(() -> true);
        assertEquals(1, closestClaim(alice).size());
        class_2540 sent = closestClaim(alice).get(0);
        // Payload layout as read here: a true flag, Bob's UUID as owner, then another true flag.
        assertTrue(sent.readBoolean());
        assertEquals(bob.method_5667(), sent.method_37436(class_2540::method_10790).orElseThrow());
        assertTrue(sent.readBoolean());
        // Bob, standing in his own claim, is sent nothing.
        assertTrue(closestClaim(bob).isEmpty());
        alice.method_5814(300, 64, 300);
        server.method_3748(() -> true);
        // Moving far away yields a second payload whose leading false clears the claim.
        assertEquals(2, closestClaim(alice).size());
        assertFalse(closestClaim(alice).get(1).readBoolean());
    }

    @Test
    void dimensionChangeForcesTheDimensionsGamemodeOrTheDefaultUnlessBypassed() {
        Config.getData().features.forceDimensionalGamemode = true;
        Config.getData().dimensionGamemodes.put("minecraft:the_nether", "adventure");
        class_3222 alice = server.method_3760().method_14566("Alice"), bob = server.method_3760().method_14566("Bob");
        LuckPermsProvider.get().getUserManager().getUser(bob.method_5667()).data().add(Node.builder("elysium.dimension_bypass").build());
        // Both go to the world at class_1937.field_25180; Alice gets field_9216, and Bob keeps
        // field_9215 through the bypass node.
        for (class_3222 p : List.of(alice, bob)) p.method_14251(server.method_3847(class_1937.field_25180), 0, 64, 0, 0, 0);
        assertEquals(List.of(class_1934.field_9216, class_1934.field_9215), List.of(alice.field_13974.method_14257(), bob.field_13974.method_14257()));
        alice.method_7336(class_1934.field_9220);
        // After Alice's mode is set to field_9220, going to the world from method_30002, which the
        // test gives no entry, puts her at field_9215.
        alice.method_14251(server.method_30002(), 0, 64, 0, 0, 0);
        assertEquals(class_1934.field_9215, alice.field_13974.method_14257());
    }
}
