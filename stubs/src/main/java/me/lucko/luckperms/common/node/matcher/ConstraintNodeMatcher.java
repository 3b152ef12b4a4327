// Stand-in for LuckPerms' ConstraintNodeMatcher: a node matcher that tests a node against a constraint.
package me.lucko.luckperms.common.node.matcher;

import me.lucko.luckperms.common.bulkupdate.comparison.Constraint;
import net.luckperms.api.node.Node;
import net.luckperms.api.node.matcher.NodeMatcher;

public abstract class ConstraintNodeMatcher<T extends Node> implements NodeMatcher<T> {
    private final Constraint constraint;

    protected ConstraintNodeMatcher(Constraint constraint) {
        this.constraint = constraint;
    }

    public Constraint getConstraint() {
        return constraint;
    }

    /** The node as T when it meets the constraint, else null. */
    public abstract T filterConstraintMatch(Node node);

    @Override
    public boolean test(Node node) {
        return filterConstraintMatch(node) != null;
    }
}
