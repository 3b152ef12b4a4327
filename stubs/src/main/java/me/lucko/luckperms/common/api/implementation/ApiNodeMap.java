// Stand-in for LuckPerms' NodeMap of a holder: the nodes held in memory; expired nodes drop out when read.
package me.lucko.luckperms.common.api.implementation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.luckperms.api.context.ContextSet;
import net.luckperms.api.context.ImmutableContextSet;
import net.luckperms.api.model.data.DataMutateResult;
import net.luckperms.api.model.data.NodeMap;
import net.luckperms.api.model.data.TemporaryNodeMergeStrategy;
import net.luckperms.api.node.Node;
import net.luckperms.api.node.NodeEqualityPredicate;
import net.luckperms.api.util.Tristate;

public class ApiNodeMap implements NodeMap {
    private final List<Node> nodes = new ArrayList<>();

    @Override
    public synchronized Collection<Node> toCollection() {
        nodes.removeIf(Node::hasExpired);
        return List.copyOf(nodes);
    }

    /** Contexts are not kept here. */
    @Override
    public Map<ImmutableContextSet, Collection<Node>> toMap() {
        throw new UnsupportedOperationException("contexts are not kept by the stand-in");
    }

    @Override
    public synchronized Tristate contains(Node node, NodeEqualityPredicate equalityPredicate) {
        for (Node n : toCollection()) {
            if (n.equals(node, equalityPredicate)) return Tristate.of(n.getValue());
        }
        return Tristate.UNDEFINED;
    }

    @Override
    public synchronized DataMutateResult add(Node node) {
        // No node add event is posted here, while LuckPerms posts one through its event bus when a
        // node is added.
        if (contains(node, NodeEqualityPredicate.IGNORE_EXPIRY_TIME_AND_VALUE) != Tristate.UNDEFINED) return DataMutateResult.FAIL_ALREADY_HAS;
        nodes.add(node);
        return DataMutateResult.SUCCESS;
    }

    /** Merging temporary nodes is not done here: the node is added as with add(node). */
    @Override
    public DataMutateResult.WithMergedNode add(Node node, TemporaryNodeMergeStrategy strategy) {
        DataMutateResult result = add(node);
        return new DataMutateResult.WithMergedNode() {
            @Override
            public DataMutateResult getResult() {
                return result;
            }

            @Override
            public Node getMergedNode() {
                return node;
            }
        };
    }

    @Override
    public synchronized DataMutateResult remove(Node node) {
        // Nor is a node remove event posted when nodes are removed.
        return nodes.removeIf(n -> n.equals(node, NodeEqualityPredicate.IGNORE_EXPIRY_TIME_AND_VALUE)) ? DataMutateResult.SUCCESS : DataMutateResult.FAIL_LACKS;
    }

    @Override
    public synchronized void clear() {
        nodes.clear();
    }

    @Override
    public synchronized void clear(Predicate<? super Node> test) {
        nodes.removeIf(test);
    }

    /** Every node is global here, so any context set clears them all. */
    @Override
    public void clear(ContextSet contextSet) {
        clear();
    }

    @Override
    public void clear(ContextSet contextSet, Predicate<? super Node> test) {
        clear(test);
    }
}
