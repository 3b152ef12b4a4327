// Stand-in for LuckPerms' Permission node: a permission set to true or false.
package me.lucko.luckperms.common.node.types;

import java.util.Objects;
import java.util.OptionalInt;
import me.lucko.luckperms.common.node.AbstractNode;
import me.lucko.luckperms.common.node.AbstractNodeBuilder;
import net.luckperms.api.node.types.PermissionNode;

public final class Permission extends AbstractNode<PermissionNode, PermissionNode.Builder> implements PermissionNode {
    public Permission(String permission, boolean value, long expireAt) {
        super(permission, value, expireAt);
    }

    @Override
    public String getPermission() {
        return getKey();
    }

    @Override
    public boolean isWildcard() {
        return getKey().equals("*") || getKey().endsWith(".*");
    }

    @Override
    public OptionalInt getWildcardLevel() {
        return isWildcard() ? OptionalInt.of((int) getKey().chars().filter(c -> c == '.').count()) : OptionalInt.empty();
    }

    @Override
    public PermissionNode.Builder toBuilder() {
        return new Builder().permission(getKey()).value(getValue()).expiry(expireAt);
    }

    public static final class Builder extends AbstractNodeBuilder<PermissionNode, PermissionNode.Builder> implements PermissionNode.Builder {
        private String permission;

        @Override
        public Builder permission(String permission) {
            this.permission = Objects.requireNonNull(permission, "permission");
            return this;
        }

        @Override
        public Permission build() {
            return new Permission(Objects.requireNonNull(permission, "permission"), value, expireAt);
        }
    }
}
