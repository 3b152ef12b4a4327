// Stand-in for Minecraft's StringNbtReader (class_2522): reads SNBT text such as {a:1b,b:"x",c:[1,2]}.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2522 {
    private static final SimpleCommandExceptionType INVALID = new SimpleCommandExceptionType(new LiteralMessage("Invalid NBT"));
    private final StringReader reader;

    public class_2522(StringReader reader) {
        this.reader = reader;
    }

    public static class_2487 method_10718(String snbt) throws CommandSyntaxException {
        class_2522 parser = new class_2522(new StringReader(snbt));
        class_2520 element = parser.method_10723();
        parser.reader.skipWhitespace();
        if (!(element instanceof class_2487 compound) || parser.reader.canRead()) throw INVALID.createWithContext(parser.reader);
        return compound;
    }

    public class_2520 method_10723() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) throw INVALID.createWithContext(reader);
        char c = reader.peek();
        if (c == '{') return compound();
        if (c == '[') return list();
        if (StringReader.isQuotedStringStart(c)) return class_2519.method_23256(reader.readQuotedString());
        return value(reader.readUnquotedString());
    }

    private class_2487 compound() throws CommandSyntaxException {
        reader.expect('{');
        class_2487 nbt = new class_2487();
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != '}') {
            reader.skipWhitespace();
            String key = reader.readString();
            reader.skipWhitespace();
            reader.expect(':');
            nbt.method_10566(key, method_10723());
            if (!separator()) break;
        }
        reader.skipWhitespace();
        reader.expect('}');
        return nbt;
    }

    private class_2520 list() throws CommandSyntaxException {
        reader.expect('[');
        reader.skipWhitespace();
        // Only int arrays are read; [B; and [L; fail at the expect below, unlike Minecraft, which
        // reads byte and long arrays.
        if (reader.canRead(2) && reader.peek(1) == ';' && reader.peek() == 'I') {
            reader.skip();
            reader.skip();
            java.util.List<Integer> ints = new java.util.ArrayList<>();
            while (reader.canRead() && reader.peek() != ']') {
                ints.add(((class_2514) method_10723()).method_10701());
                if (!separator()) break;
            }
            reader.skipWhitespace();
            reader.expect(']');
            return new class_2495(ints.stream().mapToInt(Integer::intValue).toArray());
        }
        class_2499 list = new class_2499();
        while (reader.canRead() && reader.peek() != ']') {
            // A value of another type than the list's gets an UnsupportedOperationException from
            // the list here, where Minecraft reports a syntax error.
            list.add(method_10723());
            if (!separator()) break;
        }
        reader.skipWhitespace();
        reader.expect(']');
        return list;
    }

    private boolean separator() {
        reader.skipWhitespace();
        if (reader.canRead() && reader.peek() == ',') {
            reader.skip();
            reader.skipWhitespace();
            return true;
        }
        return false;
    }

    /** Numbers with their type suffix (b, s, l, f, d), true/false as bytes, anything else as a string. */
    private static class_2520 value(String s) {
        try {
            char last = Character.toLowerCase(s.isEmpty() ? ' ' : s.charAt(s.length() - 1));
            String body = s.substring(0, Math.max(0, s.length() - 1));
            switch (last) {
                case 'b': return class_2481.method_23233(Byte.parseByte(body));
                // An s suffix gives an int tag (type 3) in this stub, unlike Minecraft, which
                // makes a short tag.
                case 's': return class_2497.method_23247(Short.parseShort(body));
                case 'l': return class_2503.method_23251(Long.parseLong(body));
                case 'f': return class_2494.method_23244(Float.parseFloat(body));
                case 'd': return class_2489.method_23241(Double.parseDouble(body));
                default:
            }
            if (s.equals("true") || s.equals("false")) return class_2481.method_23234(Boolean.parseBoolean(s));
            if (s.contains(".")) return class_2489.method_23241(Double.parseDouble(s));
            return class_2497.method_23247(Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return class_2519.method_23256(s);
        }
    }
}
