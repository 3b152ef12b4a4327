// Stand-in for LuckPerms' AbstractNodeBuilder: value and expiry of the node being built (contexts and metadata are not kept).
package me.lucko.luckperms.common.node;

import java.time.Instant;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalAmount;
import net.luckperms.api.context.ContextSet;
import net.luckperms.api.node.NodeBuilder;
import net.luckperms.api.node.ScopedNode;
import net.luckperms.api.node.metadata.NodeMetadataKey;

public abstract class AbstractNodeBuilder<N extends ScopedNode<N, B>, B extends NodeBuilder<N, B>> implements NodeBuilder<N, B> {
    protected boolean value = true;
    protected long expireAt;

    @SuppressWarnings("unchecked")
    protected B self() {
        return (B) this;
    }

    @Override
    public B value(boolean value) {
        this.value = value;
        return self();
    }

    @Override
    public B negated(boolean negated) {
        return value(!negated);
    }

    @Override
    public B expiry(long expiryEpochSeconds) {
        if (expiryEpochSeconds < 0) throw new IllegalArgumentException("unix time cannot be negative");
        this.expireAt = expiryEpochSeconds;
        return self();
    }

    @Override
    public B expiry(TemporalAccessor expiry) {
        return expiry(Instant.from(expiry).getEpochSecond());
    }

    @Override
    public B expiry(TemporalAmount duration) {
        return expiry(Instant.now().plus(duration).getEpochSecond());
    }

    @Override
    public B clearExpiry() {
        this.expireAt = 0;
        return self();
    }

    @Override
    public B context(ContextSet contextSet) {
        // Ignores the set in this stub, whereas LuckPerms stores the contexts on the built node;
        // withContext and withMetadata below drop their arguments the same way.
        return self();
    }

    @Override
    public B withContext(String key, String value) {
        return self();
    }

    @Override
    public B withContext(ContextSet contextSet) {
        return self();
    }

    @Override
    public <T> B withMetadata(NodeMetadataKey<T> key, T metadata) {
        return self();
    }
}
