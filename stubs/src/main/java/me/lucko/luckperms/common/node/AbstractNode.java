// Stand-in for LuckPerms' AbstractNode: a node's key, value and expiry (contexts are not kept: every node is global).
package me.lucko.luckperms.common.node;

import java.time.Duration;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import net.luckperms.api.context.ImmutableContextSet;
import net.luckperms.api.node.Node;
import net.luckperms.api.node.NodeBuilder;
import net.luckperms.api.node.NodeEqualityPredicate;
import net.luckperms.api.node.ScopedNode;
import net.luckperms.api.node.metadata.NodeMetadataKey;

public abstract class AbstractNode<N extends ScopedNode<N, B>, B extends NodeBuilder<N, B>> implements ScopedNode<N, B> {
    private final String key;
    private final boolean value;
    /** Expiry in epoch seconds; 0 when the node is permanent. */
    protected final long expireAt;

    protected AbstractNode(String key, boolean value, long expireAt) {
        this.key = Objects.requireNonNull(key, "key");
        this.value = value;
        this.expireAt = expireAt;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean getValue() {
        return value;
    }

    @Override
    public Collection<String> resolveShorthand() {
        // Always empty in this stub. LuckPerms expands shorthand forms of the key, such as
        // alternatives in parentheses, into the permissions they stand for.
        return List.of();
    }

    @Override
    public boolean hasExpiry() {
        return expireAt != 0;
    }

    @Override
    public Instant getExpiry() {
        return hasExpiry() ? Instant.ofEpochSecond(expireAt) : null;
    }

    @Override
    public boolean hasExpired() {
        return hasExpiry() && !Instant.now().isBefore(getExpiry());
    }

    @Override
    public Duration getExpiryDuration() {
        return hasExpiry() ? Duration.between(Instant.now(), getExpiry()) : null;
    }

    /** Contexts are not kept here. */
    @Override
    public ImmutableContextSet getContexts() {
        // Gives null in this stub, whereas LuckPerms gives the node's context set, which is empty
        // for a global node.
        return null;
    }

    @Override
    public <T> Optional<T> getMetadata(NodeMetadataKey<T> key) {
        // Always empty in this stub, unlike LuckPerms, which returns metadata attached to the
        // node.
        return Optional.empty();
    }

    @Override
    public boolean equals(Node o, NodeEqualityPredicate equalityPredicate) {
        if (equalityPredicate == NodeEqualityPredicate.EXACT) return equals(o);
        boolean sameKey = key.equalsIgnoreCase(o.getKey());
        if (equalityPredicate == NodeEqualityPredicate.ONLY_KEY || equalityPredicate == NodeEqualityPredicate.IGNORE_VALUE_OR_IF_TEMPORARY) return sameKey;
        if (equalityPredicate == NodeEqualityPredicate.IGNORE_VALUE) return sameKey && Objects.equals(getExpiry(), o.getExpiry());
        if (equalityPredicate == NodeEqualityPredicate.IGNORE_EXPIRY_TIME) return sameKey && value == o.getValue() && hasExpiry() == o.hasExpiry();
        if (equalityPredicate == NodeEqualityPredicate.IGNORE_EXPIRY_TIME_AND_VALUE) return sameKey && hasExpiry() == o.hasExpiry();
        return equalityPredicate.areEqual(this, o);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Node n && key.equalsIgnoreCase(n.getKey()) && value == n.getValue() && Objects.equals(getExpiry(), n.getExpiry());
    }

    @Override
    public int hashCode() {
        return Objects.hash(key.toLowerCase(), value, expireAt);
    }

    @Override
    public String toString() {
        return "Node(key=" + key + ", value=" + value + (hasExpiry() ? ", expiry=" + getExpiry() : "") + ")";
    }
}
