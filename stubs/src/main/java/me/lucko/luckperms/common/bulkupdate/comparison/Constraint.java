// Stand-in for LuckPerms' Constraint: a comparison with the expression it compares against.
package me.lucko.luckperms.common.bulkupdate.comparison;

public final class Constraint {
    private final StandardComparison comparison;
    private final String expression;

    private Constraint(StandardComparison comparison, String expression) {
        this.comparison = comparison;
        this.expression = expression;
    }

    public static Constraint of(StandardComparison comparison, String expression) {
        return new Constraint(comparison, expression);
    }

    public StandardComparison getComparison() {
        return comparison;
    }

    public String getExpressionValue() {
        return expression;
    }

    public boolean eval(String value) {
        return comparison.matches(value, expression);
    }

    @Override
    public String toString() {
        return comparison.getSymbol() + " " + expression;
    }
}
