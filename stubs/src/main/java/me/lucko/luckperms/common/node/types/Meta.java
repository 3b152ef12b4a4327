// Stand-in for LuckPerms' Meta node: a meta key with its value (key "meta.<key>.<value>").
package me.lucko.luckperms.common.node.types;

import java.util.Objects;
import me.lucko.luckperms.common.node.AbstractNode;
import me.lucko.luckperms.common.node.AbstractNodeBuilder;
import net.luckperms.api.node.types.MetaNode;

public final class Meta extends AbstractNode<MetaNode, MetaNode.Builder> implements MetaNode {
    private final String metaKey;
    private final String metaValue;

    public Meta(String metaKey, String metaValue, boolean value, long expireAt) {
        // Joins both parts unescaped, unlike LuckPerms, which escapes their delimiters, so here
        // key a.b with value c and key a with value b.c share one node key.
        super("meta." + metaKey + "." + metaValue, value, expireAt);
        this.metaKey = metaKey;
        this.metaValue = metaValue;
    }

    @Override
    public String getMetaKey() {
        return metaKey;
    }

    @Override
    public String getMetaValue() {
        return metaValue;
    }

    @Override
    public MetaNode.Builder toBuilder() {
        return new Builder().key(metaKey).value(metaValue).value(getValue()).expiry(expireAt);
    }

    public static final class Builder extends AbstractNodeBuilder<MetaNode, MetaNode.Builder> implements MetaNode.Builder {
        private String metaKey;
        private String metaValue;

        @Override
        public Builder key(String key) {
            this.metaKey = Objects.requireNonNull(key, "key");
            return this;
        }

        @Override
        public Builder value(String value) {
            this.metaValue = Objects.requireNonNull(value, "value");
            return this;
        }

        @Override
        public Meta build() {
            return new Meta(Objects.requireNonNull(metaKey, "metaKey"), Objects.requireNonNull(metaValue, "metaValue"), value, expireAt);
        }
    }
}
