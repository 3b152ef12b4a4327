// Stand-in for Minecraft's MinecraftDedicatedServer (class_3176): the dedicated stand-in server; reads op-permission-level from server.properties in the game directory (default 4).
package net.minecraft;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

public class class_3176 extends MinecraftServer {
    private final Properties properties = new Properties();

    public class_3176() {
        Path file = FabricLoader.getInstance().getGameDir().resolve("server.properties");
        if (Files.exists(file)) try (Reader in = Files.newBufferedReader(file)) {
            properties.load(in);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public boolean method_3816() {
        return true;
    }

    @Override
    public int method_3798() {
        // A value that is not an integer throws NumberFormatException here, where the game falls
        // back to 4.
        return Integer.parseInt(properties.getProperty("op-permission-level", "4"));
    }
}
