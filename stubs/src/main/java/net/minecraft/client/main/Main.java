// Stand-in for Minecraft's client start: loads the mods as Fabric Loader does, runs the `main` then `client` entrypoints, loads the entity models and renderers, fires CLIENT_STARTED and starts REI's `rei_client` plugins.
package net.minecraft.client.main;

import dev.onyxstudios.cca.internal.ComponentsInternals;
import me.shedaniel.rei.RoughlyEnoughItemsCore;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import standin.net.Network;

public class Main {
    private static class_310 client;

    public static void main(String[] args) {
        start();
    }

    /** Loads the mods once a run and returns the started stand-in client. */
    public static synchronized class_310 start() {
        if (client == null) {
            Network.install();
            class_2966.method_12851();
            FabricLoaderImpl.INSTANCE.load(EnvType.CLIENT);
            for (ModInitializer init : FabricLoaderImpl.INSTANCE.getEntrypoints("main", ModInitializer.class)) init.onInitialize();
            ComponentsInternals.init();
            for (ClientModInitializer init : FabricLoaderImpl.INSTANCE.getEntrypoints("client", ClientModInitializer.class)) init.onInitializeClient();
            client = new class_310();
            // the game loads its resources: entity models, then the renderers built from them
            client.method_31974().method_14491(null);
            client.method_1561().method_14491(null);
            ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
            RoughlyEnoughItemsCore.startClient();
        }
        return client;
    }
}
