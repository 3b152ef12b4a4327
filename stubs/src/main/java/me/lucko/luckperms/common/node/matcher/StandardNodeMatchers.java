// Stand-in for LuckPerms' StandardNodeMatchers: node matchers built from constraints.
package me.lucko.luckperms.common.node.matcher;

import me.lucko.luckperms.common.bulkupdate.comparison.Constraint;
import net.luckperms.api.node.Node;

public final class StandardNodeMatchers {
    /** Matches nodes whose key meets the constraint. */
    public static ConstraintNodeMatcher<Node> of(Constraint constraint) {
        return new Generic(constraint);
    }

    public static final class Generic extends ConstraintNodeMatcher<Node> {
        Generic(Constraint constraint) {
            super(constraint);
        }

        @Override
        public Node filterConstraintMatch(Node node) {
            return getConstraint().eval(node.getKey()) ? node : null;
        }
    }
}
