// Stand-in for LuckPerms' UserManager: users by UUID, held in memory (memory is the storage: saving keeps them as they are).
package me.lucko.luckperms.common.api.implementation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import net.luckperms.api.model.PlayerSaveResult;
import net.luckperms.api.model.user.User;
import net.luckperms.api.model.user.UserManager;
import net.luckperms.api.node.HeldNode;
import net.luckperms.api.node.Node;
import net.luckperms.api.node.matcher.NodeMatcher;

public class ApiUserManager implements UserManager {
    private final Map<UUID, ApiUser> users = new ConcurrentHashMap<>();

    /** Creates the user on first load, as a player with no stored data gets an empty user. */
    @Override
    public CompletableFuture<User> loadUser(UUID uniqueId, String username) {
        ApiUser user = users.computeIfAbsent(uniqueId, id -> new ApiUser(id, username));
        user.setUsername(username);
        return CompletableFuture.completedFuture(user);
    }

    @Override
    public CompletableFuture<UUID> lookupUniqueId(String username) {
        User user = getUser(username);
        return CompletableFuture.completedFuture(user == null ? null : user.getUniqueId());
    }

    @Override
    public CompletableFuture<String> lookupUsername(UUID uniqueId) {
        User user = getUser(uniqueId);
        return CompletableFuture.completedFuture(user == null ? null : user.getUsername());
    }

    @Override
    public CompletableFuture<Void> saveUser(User user) {
        return CompletableFuture.completedFuture(null);
    }

    /** Records the name; no result is reported by the stand-in. */
    @Override
    public CompletableFuture<PlayerSaveResult> savePlayerData(UUID uniqueId, String username) {
        loadUser(uniqueId, username);
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public CompletableFuture<Void> deletePlayerData(UUID uniqueId) {
        users.remove(uniqueId);
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public CompletableFuture<Set<UUID>> getUniqueUsers() {
        return CompletableFuture.completedFuture(Set.copyOf(users.keySet()));
    }

    /** Every user's nodes that the matcher accepts; users with none are left out. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Node> CompletableFuture<Map<UUID, Collection<T>>> searchAll(NodeMatcher<? extends T> matcher) {
        Map<UUID, Collection<T>> found = new LinkedHashMap<>();
        for (ApiUser user : users.values()) {
            List<T> nodes = user.getNodes().stream().filter(matcher).map(n -> (T) n).toList();
            if (!nodes.isEmpty()) found.put(user.getUniqueId(), nodes);
        }
        return CompletableFuture.completedFuture(found);
    }

    @Override
    public CompletableFuture<List<HeldNode<UUID>>> getWithPermission(String permission) {
        throw new UnsupportedOperationException("not kept by the stand-in");
    }

    @Override
    public User getUser(UUID uniqueId) {
        return users.get(uniqueId);
    }

    @Override
    public User getUser(String username) {
        return users.values().stream().filter(u -> username.equalsIgnoreCase(u.getUsername())).findFirst().orElse(null);
    }

    @Override
    public Set<User> getLoadedUsers() {
        return Set.copyOf(users.values());
    }

    @Override
    public boolean isLoaded(UUID uniqueId) {
        return users.containsKey(uniqueId);
    }

    /** Users stay in memory, which is their storage here. */
    @Override
    public void cleanupUser(User user) {
    }
}
