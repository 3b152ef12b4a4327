// Stand-in for LuckPerms' User: a player's nodes, held in memory.
package me.lucko.luckperms.common.api.implementation;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;
import net.luckperms.api.cacheddata.CachedDataManager;
import net.luckperms.api.model.PermissionHolder;
import net.luckperms.api.model.data.DataMutateResult;
import net.luckperms.api.model.data.DataType;
import net.luckperms.api.model.data.NodeMap;
import net.luckperms.api.model.group.Group;
import net.luckperms.api.model.user.User;
import net.luckperms.api.node.Node;
import net.luckperms.api.query.QueryOptions;

public class ApiUser implements User {
    private final UUID uuid;
    private String username;
    private String primaryGroup = "default";
    private final NodeMap data = new ApiNodeMap();
    private final NodeMap transientData = new ApiNodeMap();

    public ApiUser(UUID uuid, String username) {
        this.uuid = uuid;
        this.username = username;
    }

    void setUsername(String username) {
        if (username != null) this.username = username;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getPrimaryGroup() {
        return primaryGroup;
    }

    @Override
    public DataMutateResult setPrimaryGroup(String group) {
        // Any group name is taken here; LuckPerms fails unless the user already inherits that
        // group.
        if (group.equalsIgnoreCase(primaryGroup)) return DataMutateResult.FAIL_ALREADY_HAS;
        primaryGroup = group.toLowerCase();
        return DataMutateResult.SUCCESS;
    }

    @Override
    public PermissionHolder.Identifier getIdentifier() {
        return new PermissionHolder.Identifier() {
            @Override
            public String getName() {
                return uuid.toString();
            }

            @Override
            public String getType() {
                return USER_TYPE;
            }
        };
    }

    @Override
    public String getFriendlyName() {
        return username != null ? username : uuid.toString();
    }

    /** Query options and cached data are not kept by the stand-in. */
    @Override
    public QueryOptions getQueryOptions() {
        return null;
    }

    @Override
    public CachedDataManager getCachedData() {
        return null;
    }

    @Override
    public NodeMap getData(DataType dataType) {
        return dataType == DataType.TRANSIENT ? transientData : data;
    }

    @Override
    public NodeMap data() {
        return data;
    }

    @Override
    public NodeMap transientData() {
        return transientData;
    }

    @Override
    public SortedSet<Node> getDistinctNodes() {
        SortedSet<Node> distinct = new TreeSet<>(Comparator.comparing((Node n) -> n.getKey().toLowerCase()));
        distinct.addAll(transientData.toCollection());
        distinct.addAll(data.toCollection());
        return distinct;
    }

    /** No groups are kept by the stand-in, so only the user's own nodes. */
    @Override
    public Collection<Node> resolveInheritedNodes(QueryOptions queryOptions) {
        return getNodes();
    }

    @Override
    public SortedSet<Node> resolveDistinctInheritedNodes(QueryOptions queryOptions) {
        return getDistinctNodes();
    }

    @Override
    public Collection<Group> getInheritedGroups(QueryOptions queryOptions) {
        // Empty here, unlike LuckPerms, which lists the groups named by the user's inheritance
        // nodes.
        return List.of();
    }

    @Override
    public void auditTemporaryNodes() {
        data.toCollection();
        transientData.toCollection();
    }
}
