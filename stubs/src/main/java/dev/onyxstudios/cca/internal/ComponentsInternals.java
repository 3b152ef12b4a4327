// Stand-in for Cardinal Components' internals: the factories registered by the "cardinal-components" entrypoints, component creation, sync and server ticking.
package dev.onyxstudios.cca.internal;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.PlayerComponent;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import dev.onyxstudios.cca.api.v3.level.LevelComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.level.LevelComponentInitializer;
import dev.onyxstudios.cca.api.v3.world.WorldComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.world.WorldComponentInitializer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5217;

public final class ComponentsInternals {
    /** The channel entity components are synced on: the entity's UUID, the component id, then the component's own data. */
    public static final class_2960 ENTITY_SYNC = new class_2960("cardinal-components", "entity_sync");
    private static final class_2960 TICK_PHASE = new class_2960("cardinal-components", "tick");
    private static final List<EntityFactory> ENTITY_FACTORIES = new CopyOnWriteArrayList<>();
    private static final Map<ComponentKey<?>, ComponentFactory<class_5217, ?>> LEVEL_FACTORIES = new ConcurrentHashMap<>();
    private static boolean initialized;

    private static final Map<ComponentKey<?>, ComponentFactory<class_1937, ?>> WORLD_FACTORIES = new ConcurrentHashMap<>();

    private record EntityFactory(Class<? extends class_1297> target, ComponentKey<?> key, ComponentFactory<class_1297, ?> factory, RespawnCopyStrategy<Component> respawn) {
    }

    /**
     * Runs every "cardinal-components" entrypoint's registration once. Players' components are copied to the new entity on
     * ServerPlayerEvents.COPY_FROM (lossless when the player was alive), and server-ticking components of each world's
     * players tick before that world's other END_WORLD_TICK listeners.
     */
    public static synchronized void init() {
        if (initialized) return;
        initialized = true;
        EntityComponentFactoryRegistry entities = new EntityComponentFactoryRegistry() {
            @Override
            public <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<? super C> key, ComponentFactory<E, C> factory) {
                add(target, key, factory, RespawnCopyStrategy.LOSSLESS_ONLY);
            }

            @Override
            public <C extends PlayerComponent<? super C>> void registerForPlayers(ComponentKey<? super C> key, ComponentFactory<class_1657, C> factory) {
                add(class_1657.class, key, factory, RespawnCopyStrategy.LOSSLESS_ONLY);
            }

            @Override
            public <C extends Component, P extends C> void registerForPlayers(ComponentKey<C> key, ComponentFactory<class_1657, P> factory, RespawnCopyStrategy<? super C> respawnStrategy) {
                add(class_1657.class, key, factory, respawnStrategy);
            }

            @SuppressWarnings("unchecked")
            private void add(Class<? extends class_1297> target, ComponentKey<?> key, ComponentFactory<?, ?> factory, RespawnCopyStrategy<?> respawn) {
                ENTITY_FACTORIES.add(new EntityFactory(target, key, (ComponentFactory<class_1297, ?>) factory, (RespawnCopyStrategy<Component>) respawn));
            }
        };
        LevelComponentFactoryRegistry levels = new LevelComponentFactoryRegistry() {
            @Override
            public <C extends Component> void register(ComponentKey<? super C> key, ComponentFactory<class_5217, ? extends C> factory) {
                LEVEL_FACTORIES.put(key, factory);
            }
        };
        WorldComponentFactoryRegistry worlds = new WorldComponentFactoryRegistry() {
            @Override
            public <C extends Component> void register(ComponentKey<? super C> key, ComponentFactory<class_1937, ? extends C> factory) {
                WORLD_FACTORIES.put(key, factory);
            }
        };
        for (Object entrypoint : FabricLoaderImpl.INSTANCE.getEntrypoints("cardinal-components", Object.class)) {
            if (entrypoint instanceof EntityComponentInitializer init) init.registerEntityComponentFactories(entities);
            if (entrypoint instanceof LevelComponentInitializer init) init.registerLevelComponentFactories(levels);
            if (entrypoint instanceof WorldComponentInitializer init) init.registerWorldComponentFactories(worlds);
        }
        ServerPlayerEvents.COPY_FROM.register(ComponentsInternals::copyForRespawn);
        ServerTickEvents.END_WORLD_TICK.addPhaseOrdering(TICK_PHASE, Event.DEFAULT_PHASE);
        ServerTickEvents.END_WORLD_TICK.register(TICK_PHASE, ComponentsInternals::tickPlayers);
    }

    /** A new component of the key for the provider (an entity, a world or the level properties), or null when no factory attaches one. */
    public static <C extends Component> C create(ComponentKey<C> key, Object provider) {
        Object component = null;
        if (provider instanceof class_1297 entity) {
            for (EntityFactory f : ENTITY_FACTORIES) {
                if (f.key() == key && f.target().isInstance(entity)) {
                    component = f.factory().createComponent(entity);
                    break;
                }
            }
        } else if (provider instanceof class_1937 world && WORLD_FACTORIES.get(key) != null) {
            component = WORLD_FACTORIES.get(key).createComponent(world);
        } else if (provider instanceof class_5217 properties && LEVEL_FACTORIES.get(key) != null) {
            component = LEVEL_FACTORIES.get(key).createComponent(properties);
        }
        return component == null ? null : key.getComponentClass().cast(component);
    }

    /** An auto-synced entity component is sent to each player of the entity's world it syncs with; other providers and components send nothing. */
    public static void sync(ComponentKey<?> key, Object provider, Component component) {
        if (!(component instanceof AutoSyncedComponent synced) || !(provider instanceof class_1297 entity) || !(entity.method_37908() instanceof class_3218 world)) return;
        for (class_3222 recipient : world.method_18456()) {
            if (!synced.shouldSyncWith(recipient)) continue;
            class_2540 buf = PacketByteBufs.create();
            buf.method_10797(entity.method_5667());
            buf.method_10814(key.getId().toString());
            synced.writeSyncPacket(buf, recipient);
            ServerPlayNetworking.send(recipient, ENTITY_SYNC, buf);
        }
    }

    /** The game rule keepInventory is not consulted: only a lossless respawn (alive) counts. */
    private static void copyForRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean alive) {
        for (EntityFactory f : ENTITY_FACTORIES) {
            if (!f.target().isInstance(oldPlayer)) continue;
            Component from = f.key().getNullable(oldPlayer);
            Component to = f.key().getNullable(newPlayer);
            if (from != null && to != null) f.respawn().copyForRespawn(from, to, alive, false, true);
        }
    }

    /**
     * Only player components tick here, once at the end of each world tick; in this stub,
     * ServerTickingComponent components on other entities and on worlds never tick, while Cardinal
     * Components ticks those too.
     */
    private static void tickPlayers(class_3218 world) {
        for (class_3222 player : List.copyOf(world.method_18456())) {
            for (EntityFactory f : ENTITY_FACTORIES) {
                if (f.target().isInstance(player) && f.key().getNullable(player) instanceof ServerTickingComponent ticking) ticking.serverTick();
            }
        }
    }
}
