/*
 * Tests MobAPI's push, teleport and area searches and the MobPredicates filters against a
 * class_3176 server. Helpers join players at a given x and z with a game mode and spawn zombies,
 * all at y = 64. Each test then places entities so that the expected result follows from position,
 * mode, class and team.
 */
package org.branedor.coreutils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MobAPITest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server and
     * world.
     */
    final class_3176 server = new class_3176();
    final class_3218 world = server.method_30002();

    class_3222 player(String name, double x, double z, class_1934 mode) {
        class_3222 p = server.join(name);
        p.method_5814(x, 64, z);
        p.method_7336(mode);
        return p;
    }

    class_1642 zombie(double x, double z) {
        class_1642 e = new class_1642(world);
        e.method_5814(x, 64, z);
        world.method_8649(e);
        return e;
    }

    @Test
    void pushAwayPushesTowardsTheTargetsEyes() {
        class_1642 zombie = zombie(0, 0);
        class_3222 alice = server.join("Alice");
        // Alice's eyes are put at y = 67. Measured from the zombie at (0, 64, 0), the offset is
        // (2, 3, 6), which has length 7.
        alice.method_5814(2, 67.0 - alice.method_5751(), 6);
        // The unit direction (2/7, 3/7, 6/7) is scaled per axis by (7, 14, 21), giving (2, 6, 18).
        // The single-strength call then adds (2, 3, 6). The velocities add up to the asserted (4,
        // 9, 24), which also shows the push starts from the zombie's position at y = 64.
        MobAPI.pushAway(zombie, alice, 7, 14, 21);
        MobAPI.pushAway(zombie, alice, 7);
        class_243 v = alice.method_18798();
        assertAll(
                () -> assertEquals(4, v.field_1352, 1e-9),
                () -> assertEquals(9, v.field_1351, 1e-9),
                () -> assertEquals(24, v.field_1350, 1e-9),
                () -> assertTrue(alice.field_6037));
    }

    @Test
    void teleportsToAKnownDimensionOnly() {
        class_3222 alice = server.join("Alice");
        class_243 spawn = alice.method_19538();
        // An unregistered dimension id leaves Alice in the same world at her spawn position.
        MobAPI.tryTeleportPlayer(alice, new class_2960("coreutils_test", "void"), 9, 9, 9, 0, 0);
        assertAll(() -> assertSame(world, alice.method_14220()), () -> assertEquals(spawn, alice.method_19538()));
        MobAPI.tryTeleportPlayer(alice, new class_2960("the_nether"), 1, 2, 3, 0, 0);
        assertAll(
                () -> assertSame(server.method_3847(class_1937.field_25180), alice.method_14220()),
                () -> assertEquals(new class_243(1, 2, 3), alice.method_19538()));
    }

    @Test
    void playersAroundAreSurvivalPlayersInTheBox() {
        class_1642 zombie = zombie(0.5, 0.5);
        class_3222 alice = player("Alice", 2, 2, class_1934.field_9215);
        player("Bob", 1, 1, class_1934.field_9219);
        player("Carol", 1, 1, class_1934.field_9220);
        player("Dave", 0.5, 3.5, class_1934.field_9215);
        // Dave's z offset of 3 is outside the range of 2, so he is left out. Bob and Carol are in
        // range, but only field_9215 players such as Alice count.
        assertEquals(List.of(alice), MobAPI.getPlayersAround(zombie, 2, 1));
    }

    @Test
    void targetsAroundMatchTheClassAndThePredicate() {
        class_3222 alice = player("Alice", 0.5, 0.5, class_1934.field_9215);
        player("Bob", 1, 1, class_1934.field_9219);
        class_3222 carol = player("Carol", 1, 1, class_1934.field_9220);
        player("Dave", 5, 0.5, class_1934.field_9215);
        zombie(1, 1);
        // The result includes Alice, the source, and Carol with mode field_9220. It leaves out Bob
        // with mode field_9219, Dave at a distance of 4.5 and the zombie, which is the wrong
        // class.
        assertEquals(List.of(alice, carol), MobAPI.getTargetAround(alice, class_3222.class, MobPredicates.isPlayer(), 2, 1));
    }

    @Test
    void enemiesLeaveOutTheirOwnClassTeammatesAndSpectators() {
        class_1642 zombie = zombie(0.5, 0.5);
        class_1642 other = zombie(1, 1);
        class_3222 alice = player("Alice", 1, 1, class_1934.field_9215);
        class_3222 bob = player("Bob", 1, 1, class_1934.field_9219);
        class_3222 carol = player("Carol", 1, 1, class_1934.field_9215);
        class_2995 sb = server.method_3845();
        class_268 pack = sb.method_1171("pack");
        sb.method_1172(zombie.method_5820(), pack);
        sb.method_1172("Carol", pack);
        // Only Alice remains. The search drops the zombie's own class, Bob's mode and Carol, who
        // is a teammate. isTarget itself still accepts teammate Carol, so the team filter belongs
        // to the search alone.
        assertAll(
                () -> assertEquals(List.of(alice), MobAPI.getFilteredEntityAround(zombie, 2, 1)),
                () -> assertTrue(MobPredicates.isTarget(zombie).test(carol)),
                () -> assertFalse(MobPredicates.isTarget(zombie).test(other)),
                () -> assertFalse(MobPredicates.isTarget(zombie).test(bob)),
                () -> assertFalse(MobPredicates.isEnemy(zombie).test(null)));
    }
}
