/*
 * Checks that play time recorded at disconnect, claims and unbreakable blocks are written when a
 * server stops and read back when another starts. The test runs a first server, empties the static
 * maps as a fresh process would, then starts a second server. Starting again in the same process
 * must not duplicate entries.
 */
package com.selvavia.elysium.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Claims;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.PlayerClaimData;
import com.selvavia.elysium.util.TimeSaverAndLoader;
import com.selvavia.elysium.util.UnbreakableBlocksSaverAndLoader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class SavedStatesTest {
    @Test
    void playTimeAtDisconnectClaimsAndUnbreakableBlocksAreSavedAndReadBackAfterARestart() throws IOException {
        // Sorting paths in reverse puts children before their directories, so each directory is
        // empty by the time it is deleted. The run then starts with no saved world files.
        if (Files.exists(Path.of("world"))) try (Stream<Path> files = Files.walk(Path.of("world"))) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        MinecraftServer first = Main.start("Alice");
        assertSame(first, Const.server);
        class_3222 alice = first.method_3760().method_14566("Alice");
        UUID id = alice.method_5667();
        class_2338 pos = new class_2338(3, 70, 3);
        // The test expects these 40 method_3748 calls to be recorded as 2 seconds of play.
        for (int i = 0; i < 40; i++) first.method_3748(() -> true);
        first.leave(alice);
        // Leaving does not store the time at once. The entry only appears after the next
        // method_3748 call.
        assertTrue(TimeSaverAndLoader.playerTimes.isEmpty());
        first.method_3748(() -> true);
        assertEquals(2, TimeSaverAndLoader.playerTimes.get(0).seconds);
        UnbreakableBlocksSaverAndLoader.update(class_1937.field_25179, pos);
        ClaimSaverAndLoader.playerClaims.put(id, new Claims(new PlayerClaimData(id, 0L, false, false, new HashMap<>()), new HashSet<>(Set.of(pos))));
        ClaimSaverAndLoader.setTime(1234L, first.method_30002(), pos);
        // Stopping the first server with method_3747(false) writes the states that the second
        // server reads back.
        first.method_3747(false);

        // a new server process starts with nothing in memory
        TimeSaverAndLoader.playerTimes.clear();
        UnbreakableBlocksSaverAndLoader.unbreakableBlocks.clear();
        ClaimSaverAndLoader.playerClaims.clear();
        // This start has no players, so every asserted value can only come from disk.
        MinecraftServer second = Main.start();
        assertSame(second, Const.server);
        assertEquals(id, TimeSaverAndLoader.playerTimes.get(0).player);
        assertEquals(2, TimeSaverAndLoader.playerTimes.get(0).seconds);
        assertEquals(Set.of(pos), UnbreakableBlocksSaverAndLoader.unbreakableBlocks.get(class_1937.field_25179));
        assertEquals(1234L, ClaimSaverAndLoader.getData(pos).getTime());

        // the same process loads the world again
        second.method_3747(false);
        // Here the maps are not cleared before loading, and the size stays 1. Loading replaces
        // entries rather than adding to them.
        Main.start();
        assertEquals(1, TimeSaverAndLoader.playerTimes.size());
    }
}
