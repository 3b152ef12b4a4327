// Stand-in for LuckPerms' NodeBuilderRegistry: builders for permission, inheritance (group.) and meta (meta.) nodes.
package me.lucko.luckperms.common.api.implementation;

import me.lucko.luckperms.common.node.types.Inheritance;
import me.lucko.luckperms.common.node.types.Meta;
import me.lucko.luckperms.common.node.types.Permission;
import net.luckperms.api.node.NodeBuilder;
import net.luckperms.api.node.NodeBuilderRegistry;
import net.luckperms.api.node.types.DisplayNameNode;
import net.luckperms.api.node.types.InheritanceNode;
import net.luckperms.api.node.types.MetaNode;
import net.luckperms.api.node.types.PermissionNode;
import net.luckperms.api.node.types.PrefixNode;
import net.luckperms.api.node.types.RegexPermissionNode;
import net.luckperms.api.node.types.SuffixNode;
import net.luckperms.api.node.types.WeightNode;

public class ApiNodeBuilderRegistry implements NodeBuilderRegistry {
    /** The builder of the node type the key names, filled from the key. */
    @Override
    public NodeBuilder<?, ?> forKey(String key) {
        // Prefix, suffix, weight, display name and regex keys fall through to plain permission
        // nodes here, unlike LuckPerms, which builds the matching node type for each.
        String lower = key.toLowerCase();
        if (lower.startsWith("group.") && key.length() > 6) return forInheritance().group(key.substring(6));
        int split = key.indexOf('.', 5);
        if (lower.startsWith("meta.") && split > 5 && split < key.length() - 1) return forMeta().key(key.substring(5, split)).value(key.substring(split + 1));
        return forPermission().permission(key);
    }

    @Override
    public PermissionNode.Builder forPermission() {
        return new Permission.Builder();
    }

    @Override
    public InheritanceNode.Builder forInheritance() {
        return new Inheritance.Builder();
    }

    @Override
    public MetaNode.Builder forMeta() {
        return new Meta.Builder();
    }

    @Override
    public RegexPermissionNode.Builder forRegexPermission() {
        // This and the four builder getters below throw here; LuckPerms returns a builder from
        // each.
        throw new UnsupportedOperationException("not kept by the stand-in");
    }

    @Override
    public PrefixNode.Builder forPrefix() {
        throw new UnsupportedOperationException("not kept by the stand-in");
    }

    @Override
    public SuffixNode.Builder forSuffix() {
        throw new UnsupportedOperationException("not kept by the stand-in");
    }

    @Override
    public WeightNode.Builder forWeight() {
        throw new UnsupportedOperationException("not kept by the stand-in");
    }

    @Override
    public DisplayNameNode.Builder forDisplayName() {
        throw new UnsupportedOperationException("not kept by the stand-in");
    }
}
