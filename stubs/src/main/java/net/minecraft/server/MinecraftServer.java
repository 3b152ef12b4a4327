// Stand-in for Minecraft's MinecraftServer: worlds, scoreboard, players and commands of the stand-in server; the console prints what it is told.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1863;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_243;
import net.minecraft.class_2995;
import net.minecraft.class_31;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5219;
import net.minecraft.class_5321;
import net.minecraft.class_7157;

public abstract class MinecraftServer extends net.minecraft.class_4093<net.minecraft.class_3738> implements class_2165 {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_2995 scoreboard = new class_2995(this);
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager = new class_2170();
    private final class_31 saveProperties = new class_31();
    private boolean running;

    protected MinecraftServer() {
        for (class_5321<class_1937> key : java.util.List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)) {
            worlds.put(key, new class_3218(this, key));
        }
    }

    /** Stand-in only: what the server does from launch to "Done": tags and recipes read, commands registered, the start events fired. */
    public void start() {
        net.minecraft.class_3505.load();
        recipeManager.load();
        CommandRegistrationCallback.EVENT.invoker().register(commandManager.method_9235(), new class_7157(), method_3816() ? class_2170.class_5364.field_25420 : class_2170.class_5364.field_25421);
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
        running = true;
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** Stand-in only: a player logs in and joins the overworld, firing the connection events. */
    public class_3222 join(String name) {
        class_3222 player = new class_3222(this, method_30002(), new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
        standin.net.ProfileService.joined(player.method_7334());
        class_3244 handler = new class_3244(this, new class_2535(), player);
        ServerPlayConnectionEvents.INIT.invoker().onPlayInit(handler, this);
        playerManager.add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, handler::method_14364, this);
        return player;
    }

    /** Stand-in only: the data packs reload (the game's /reload): tags and recipes are read again when it succeeds; the reload events fire around it. */
    public void reloadResources(boolean success) {
        net.minecraft.class_6860 manager = () -> { };
        ServerLifecycleEvents.START_DATA_PACK_RELOAD.invoker().startDataPackReload(this, manager);
        if (success) {
            net.minecraft.class_3505.load();
            recipeManager.load();
        }
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, manager, success);
    }

    /** One server tick: each world ticks (its time advances, END_WORLD_TICK), then END_SERVER_TICK. */
    public void method_3748(java.util.function.BooleanSupplier shouldKeepTicking) {
        // Only END_SERVER_TICK fires here; the game also fires START_SERVER_TICK first and does
        // much more work each tick.
        for (class_3218 world : worlds.values()) world.method_18765(shouldKeepTicking);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Stand-in only: a joined player leaves. */
    public void leave(class_3222 player) {
        player.method_14231();
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, this);
        playerManager.method_14611(player);
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    public Iterable<class_3218> method_3738() {
        return worlds.values();
    }

    public class_5219 method_27728() {
        return saveProperties;
    }

    public class_2995 method_3845() {
        return scoreboard;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_2168 method_3739() {
        // Placed at the origin here, where the game's console source stands at the overworld
        // spawn.
        return new class_2168(this, class_243.field_1353, method_30002(), 4, "Server", this, null);
    }

    /** Operators get the server's op permission level. */
    public int method_3835(com.mojang.authlib.GameProfile profile) {
        // Every operator gets the fixed level from method_3798; the game reads that operator's own
        // stored level first.
        return playerManager.method_14569(profile) ? method_3798() : 0;
    }

    public int method_3798() {
        // Fixed at 4, where the game reads the op permission level from its properties.
        return 4;
    }

    /** The world folder is `world` under the game directory. */
    public java.nio.file.Path method_27050(net.minecraft.class_5218 path) {
        return net.fabricmc.loader.api.FabricLoader.getInstance().getGameDir().resolve("world").resolve(path.method_27423()).normalize();
    }

    public boolean method_3806() {
        return running;
    }

    public abstract boolean method_3816();

    public void method_3747(boolean waitForShutdown) {
        if (!running) return;
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
        for (class_3222 player : java.util.List.copyOf(playerManager.method_14571())) leave(player);
        running = false;
        for (class_3218 world : worlds.values()) world.method_17983().method_125();
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }

    @Override
    public void method_43496(class_2561 message) {
        // Prints to standard output with a prefix, where the game writes the text to its log.
        System.out.println("[console] " + message.getString());
    }

    // KubeJS's injected MinecraftServer members (MinecraftServerKJS).
    public int kjs$runCommand(String command) {
        return method_3734().method_44252(method_3739(), command);
    }

    public dev.latvian.mods.kubejs.player.EntityArrayList kjs$getEntities() {
        java.util.List<net.minecraft.class_1297> all = new java.util.ArrayList<>();
        for (class_3218 world : method_3738()) world.method_27909().forEach(all::add);
        return new dev.latvian.mods.kubejs.player.EntityArrayList(all);
    }

    public int kjs$runCommandSilent(String command) {
        // Not silent here: it runs as kjs$runCommand does, where KubeJS suppresses the command's
        // output.
        return kjs$runCommand(command);
    }

    private final class_1863 recipeManager = new class_1863();

    public class_1863 method_3772() {
        return recipeManager;
    }

    private final class_1928 gameRules = new class_1928();

    public class_1928 method_3767() {
        return gameRules;
    }
}
