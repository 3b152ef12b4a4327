// Stand-in for Minecraft's CoordinateArgument (class_2278): one typed coordinate, absolute or relative to the source ("~").
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2278 {
    public static final SimpleCommandExceptionType field_10759 = new SimpleCommandExceptionType(new LiteralMessage("Expected a coordinate"));
    public static final SimpleCommandExceptionType field_10761 = new SimpleCommandExceptionType(new LiteralMessage("Expected a block position"));
    private final boolean field_10760;
    private final double field_10758;

    public class_2278(boolean relative, double value) {
        this.field_10760 = relative;
        this.field_10758 = value;
    }

    public double method_9740(double offset) {
        return field_10760 ? field_10758 + offset : field_10758;
    }

    /** A block coordinate: an integer, or "~" with an optional offset. */
    public static class_2278 method_9739(StringReader reader) throws CommandSyntaxException {
        // Minecraft rejects a leading '^' with a mixed-coordinate error; this stub leaves it to
        // the number read, which fails with Brigadier's own error.
        boolean relative = method_9742(reader);
        if (reader.canRead() && reader.peek() != ' ') return new class_2278(relative, relative ? reader.readDouble() : reader.readInt());
        if (relative) return new class_2278(true, 0);
        throw field_10761.createWithContext(reader);
    }

    /** A coordinate: a number (an integer moved to the block centre when asked), or "~" with an optional offset. */
    public static class_2278 method_9743(StringReader reader, boolean centerIntegers) throws CommandSyntaxException {
        boolean relative = method_9742(reader);
        if (!reader.canRead() || reader.peek() == ' ') {
            if (relative) return new class_2278(true, 0);
            throw field_10759.createWithContext(reader);
        }
        int start = reader.getCursor();
        double value = reader.readDouble();
        boolean integer = !reader.getString().substring(start, reader.getCursor()).contains(".");
        return new class_2278(relative, !relative && centerIntegers && integer ? value + 0.5 : value);
    }

    public static boolean method_9742(StringReader reader) {
        if (!reader.canRead() || reader.peek() != '~') return false;
        reader.skip();
        return true;
    }
}
