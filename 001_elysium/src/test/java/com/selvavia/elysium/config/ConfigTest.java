/*
 * Deletes config/elysium and everything under it, then starts the game. It checks that all six
 * config files are written again and that afkPlayer reads 1800.
 */
package com.selvavia.elysium.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void defaultFilesWrittenOnFirstStart() throws IOException {
        Path dir = Path.of("config", "elysium");
        if (Files.exists(dir)) try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order deletes files before the directories that hold them, because a
            // non-empty directory cannot be deleted.
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        Main.start();
        for (String file : new String[]{"config.json5", "general.json5", "gems.json5", "effects.json5", "mobs.json5", "lore.json5"})
            assertTrue(Files.exists(dir.resolve(file)), file);
        assertEquals(1800, Config.getData().afkPlayer);
    }
}
