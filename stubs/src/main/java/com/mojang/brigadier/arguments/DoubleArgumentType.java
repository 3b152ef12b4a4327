// Stand-in for Brigadier's DoubleArgumentType: a double argument with optional bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;
import java.util.Collection;

public class DoubleArgumentType implements ArgumentType<Double> {
    private final double minimum;
    private final double maximum;

    private DoubleArgumentType(double minimum, double maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static DoubleArgumentType doubleArg() {
        return doubleArg(-Double.MAX_VALUE, Double.MAX_VALUE);
    }

    public static DoubleArgumentType doubleArg(double min) {
        return doubleArg(min, Double.MAX_VALUE);
    }

    public static DoubleArgumentType doubleArg(double min, double max) {
        return new DoubleArgumentType(min, max);
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return context.getArgument(name, double.class);
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    @Override
    public Double parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        double result = reader.readDouble();
        if (result < minimum) {
            reader.setCursor(start);
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooLow().createWithContext(reader, result, minimum);
        }
        if (result > maximum) {
            reader.setCursor(start);
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooHigh().createWithContext(reader, result, maximum);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DoubleArgumentType t && t.minimum == minimum && t.maximum == maximum;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(minimum) + Double.hashCode(maximum);
    }

    @Override
    public String toString() {
        // This stub names itself doubleArg(), doubleArg(min) or doubleArg(min, max), while
        // Brigadier's DoubleArgumentType gives double(), double(min) or double(min, max).
        if (minimum == -Double.MAX_VALUE && maximum == Double.MAX_VALUE) {
            return "doubleArg()";
        } else if (maximum == Double.MAX_VALUE) {
            return "doubleArg(" + minimum + ")";
        }
        return "doubleArg(" + minimum + ", " + maximum + ")";
    }

    @Override
    public Collection<String> getExamples() {
        return Arrays.asList("0", "1.2", ".5", "-1", "-.5", "-1234.56");
    }
}
