// Stand-in for LuckPerms' implementation of its API (the permission server): users and their nodes in memory, registered with LuckPermsProvider and as the permission provider of fabric-permissions-api.
package me.lucko.luckperms.common.api;

import java.lang.reflect.Method;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import me.lucko.fabric.api.permissions.v0.OfflinePermissionCheckEvent;
import me.lucko.fabric.api.permissions.v0.PermissionCheckEvent;
import me.lucko.luckperms.common.api.implementation.ApiNodeBuilderRegistry;
import me.lucko.luckperms.common.api.implementation.ApiUserManager;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.util.TriState;
import net.luckperms.api.LuckPerms;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.actionlog.ActionLogger;
import net.luckperms.api.context.ContextManager;
import net.luckperms.api.event.EventBus;
import net.luckperms.api.messaging.MessagingService;
import net.luckperms.api.messenger.MessengerProvider;
import net.luckperms.api.metastacking.MetaStackFactory;
import net.luckperms.api.model.group.GroupManager;
import net.luckperms.api.model.user.User;
import net.luckperms.api.node.Node;
import net.luckperms.api.node.NodeBuilderRegistry;
import net.luckperms.api.node.matcher.NodeMatcherFactory;
import net.luckperms.api.platform.Platform;
import net.luckperms.api.platform.PlayerAdapter;
import net.luckperms.api.platform.PluginMetadata;
import net.luckperms.api.query.QueryOptionsRegistry;
import net.luckperms.api.track.TrackManager;
import net.minecraft.class_2168;
import net.minecraft.class_2172;
import net.minecraft.class_3222;

/** Groups, tracks, contexts, events and messaging are not kept: those getters return null. */
public class LuckPermsApiProvider implements LuckPerms {
    private static LuckPermsApiProvider instance;
    private final ApiUserManager userManager = new ApiUserManager();
    private final NodeBuilderRegistry nodeBuilderRegistry = new ApiNodeBuilderRegistry();

    /** Stand-in only: starts the permission server once: registers it with LuckPermsProvider, answers permission checks, loads each player's user as it connects. */
    public static synchronized LuckPermsApiProvider install() {
        if (instance != null) return instance;
        LuckPermsApiProvider api = new LuckPermsApiProvider();
        try {
            Method register = LuckPermsProvider.class.getDeclaredMethod("register", LuckPerms.class);
            register.setAccessible(true);
            register.invoke(null, api);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not register the LuckPerms API", e);
        }
        PermissionCheckEvent.EVENT.register(api::checkPermission);
        OfflinePermissionCheckEvent.EVENT.register((uuid, permission) -> CompletableFuture.completedFuture(api.checkPermission(uuid, permission)));
        // Each user starts empty or keeps what memory already holds, whereas LuckPerms loads the
        // player's stored data from its storage during login.
        ServerPlayConnectionEvents.INIT.register((handler, server) -> api.userManager.loadUser(handler.field_14140.method_5667(), handler.field_14140.method_5820()));
        return instance = api;
    }

    private TriState checkPermission(class_2172 source, String permission) {
        return source instanceof class_2168 s && s.method_9228() instanceof class_3222 player ? checkPermission(player.method_5667(), permission) : TriState.DEFAULT;
    }

    /** The user's own node for the permission, else the closest wildcard ("a.b.*", "a.*", "*"); DEFAULT when none is set. */
    private TriState checkPermission(UUID uuid, String permission) {
        // Only the user's own nodes are searched, while LuckPerms also resolves inherited groups
        // and contexts through its cached data.
        User user = userManager.getUser(uuid);
        if (user == null) return TriState.DEFAULT;
        String key = permission;
        while (true) {
            for (Node node : user.getNodes()) {
                if (node.getKey().equalsIgnoreCase(key)) return TriState.of(node.getValue());
            }
            if (key.equals("*")) return TriState.DEFAULT;
            String base = key.endsWith(".*") ? key.substring(0, key.length() - 2) : key;
            int dot = base.lastIndexOf('.');
            key = dot < 0 ? "*" : base.substring(0, dot) + ".*";
        }
    }

    @Override
    public String getServerName() {
        return "global";
    }

    @Override
    public ApiUserManager getUserManager() {
        return userManager;
    }

    @Override
    public NodeBuilderRegistry getNodeBuilderRegistry() {
        return nodeBuilderRegistry;
    }

    @Override
    public GroupManager getGroupManager() {
        return null;
    }

    @Override
    public TrackManager getTrackManager() {
        return null;
    }

    /**
     * Null for any class here; LuckPerms returns an adapter for its platform's player type.
     */
    @Override
    public <T> PlayerAdapter<T> getPlayerAdapter(Class<T> playerClass) {
        return null;
    }

    @Override
    public Platform getPlatform() {
        return null;
    }

    @Override
    public PluginMetadata getPluginMetadata() {
        return null;
    }

    @Override
    public EventBus getEventBus() {
        return null;
    }

    @Override
    public Optional<MessagingService> getMessagingService() {
        return Optional.empty();
    }

    @Override
    public ActionLogger getActionLogger() {
        return null;
    }

    @Override
    public ContextManager getContextManager() {
        return null;
    }

    @Override
    public MetaStackFactory getMetaStackFactory() {
        return null;
    }

    /**
     * Completes at once with nothing reloaded, unlike LuckPerms, which runs its sync task.
     */
    @Override
    public CompletableFuture<Void> runUpdateTask() {
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public void registerMessengerProvider(MessengerProvider messengerProvider) {
    }

    @Override
    public QueryOptionsRegistry getQueryOptionsRegistry() {
        return null;
    }

    @Override
    public NodeMatcherFactory getNodeMatcherFactory() {
        return null;
    }
}
