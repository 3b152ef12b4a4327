// Stand-in for Minecraft's dedicated server start: loads the mods as Fabric Loader does, starts the stand-in server, joins the named players, then runs console lines.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import dev.onyxstudios.cca.internal.ComponentsInternals;
import me.lucko.luckperms.common.api.LuckPermsApiProvider;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2966;
import net.minecraft.class_3176;
import net.minecraft.class_3222;
import standin.net.Network;

public class Main {
    private static boolean initialized;

    public static void main(String[] args) throws IOException {
        MinecraftServer server = start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (server.method_3806() && (line = in.readLine()) != null) runLine(server, line);
        server.method_3747(false);
    }

    /** Loads the mods (once a run), starts a new stand-in dedicated server and joins the named players; returns the running server. */
    public static synchronized MinecraftServer start(String... players) {
        if (!initialized) {
            Network.install();
            class_2966.method_12851();
            FabricLoaderImpl.INSTANCE.load(EnvType.SERVER);
            LuckPermsApiProvider.install();
            for (ModInitializer init : FabricLoaderImpl.INSTANCE.getEntrypoints("main", ModInitializer.class)) init.onInitialize();
            ComponentsInternals.init();
            for (DedicatedServerModInitializer init : FabricLoaderImpl.INSTANCE.getEntrypoints("server", DedicatedServerModInitializer.class)) init.onInitializeServer();
            initialized = true;
        }
        MinecraftServer server = new class_3176();
        server.start();
        System.out.println("Done! For help, type \"help\"");
        for (String name : players) server.join(name);
        return server;
    }

    /** One console line: `stop`, `op NAME` making that joined player an operator, `NAME: /command` run as that player, anything else run as the console. */
    public static void runLine(MinecraftServer server, String line) {
        line = line.trim();
        if (line.isEmpty()) return;
        if (line.equals("stop")) {
            server.method_3747(false);
            return;
        }
        if (line.startsWith("op ")) {
            String name = line.substring(3).trim();
            class_3222 player = server.method_3760().method_14566(name);
            if (player == null) {
                System.out.println("No player named " + name);
                return;
            }
            server.method_3760().method_14582(player.method_7334());
            System.out.println("Made " + name + " a server operator");
            return;
        }
        int colon = line.indexOf(": /");
        if (colon > 0) {
            class_3222 player = server.method_3760().method_14566(line.substring(0, colon));
            if (player == null) {
                System.out.println("No player named " + line.substring(0, colon));
                return;
            }
            server.method_3734().method_44252(player.method_5671(), line.substring(colon + 2));
            return;
        }
        server.method_3734().method_44252(server.method_3739(), line);
    }
}
