// Stand-in for LuckPerms' Inheritance node: membership of a group (key "group.<name>").
package me.lucko.luckperms.common.node.types;

import java.util.Objects;
import me.lucko.luckperms.common.node.AbstractNode;
import me.lucko.luckperms.common.node.AbstractNodeBuilder;
import net.luckperms.api.model.group.Group;
import net.luckperms.api.node.types.InheritanceNode;

public final class Inheritance extends AbstractNode<InheritanceNode, InheritanceNode.Builder> implements InheritanceNode {
    private final String groupName;

    public Inheritance(String groupName, boolean value, long expireAt) {
        super("group." + groupName, value, expireAt);
        this.groupName = groupName;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public InheritanceNode.Builder toBuilder() {
        return new Builder().group(groupName).value(getValue()).expiry(expireAt);
    }

    public static final class Builder extends AbstractNodeBuilder<InheritanceNode, InheritanceNode.Builder> implements InheritanceNode.Builder {
        private String groupName;

        @Override
        public Builder group(String group) {
            this.groupName = Objects.requireNonNull(group, "group").toLowerCase();
            return this;
        }

        @Override
        public Builder group(Group group) {
            return group(group.getName());
        }

        @Override
        public Inheritance build() {
            return new Inheritance(Objects.requireNonNull(groupName, "groupName"), value, expireAt);
        }
    }
}
