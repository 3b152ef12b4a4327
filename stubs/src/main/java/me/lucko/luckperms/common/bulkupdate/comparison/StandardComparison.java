// Stand-in for LuckPerms' StandardComparison: how a constraint compares a node key with its expression.
package me.lucko.luckperms.common.bulkupdate.comparison;

import java.util.regex.Pattern;

public enum StandardComparison {
    EQUAL("==") {
        @Override
        public boolean matches(String value, String expression) {
            return value.equalsIgnoreCase(expression);
        }
    },
    NOT_EQUAL("!=") {
        @Override
        public boolean matches(String value, String expression) {
            return !value.equalsIgnoreCase(expression);
        }
    },
    /** SQL LIKE: % any run of characters, _ one character. */
    SIMILAR("~~") {
        @Override
        public boolean matches(String value, String expression) {
            return like(expression).matcher(value).matches();
        }
    },
    NOT_SIMILAR("!~") {
        @Override
        public boolean matches(String value, String expression) {
            return !like(expression).matcher(value).matches();
        }
    };

    private final String symbol;

    StandardComparison(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public abstract boolean matches(String value, String expression);

    private static Pattern like(String expression) {
        StringBuilder regex = new StringBuilder();
        for (String part : expression.split("(?<=[%_])|(?=[%_])")) {
            regex.append(part.equals("%") ? ".*" : part.equals("_") ? "." : Pattern.quote(part));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }
}
