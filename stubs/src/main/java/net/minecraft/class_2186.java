// Stand-in for Minecraft's EntityArgumentType (class_2186): a player name or selector, for one player or several.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.Collection;
import java.util.List;

public class class_2186 implements com.mojang.brigadier.arguments.ArgumentType<class_2300> {
    public static final SimpleCommandExceptionType field_9864 = new SimpleCommandExceptionType(new LiteralMessage("Only one player is allowed, but the provided selector allows more than one"));
    public static final SimpleCommandExceptionType field_9861 = new SimpleCommandExceptionType(new LiteralMessage("Only players may be affected by this command, but the provided selector includes entities"));
    public static final SimpleCommandExceptionType field_9856 = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    private static final DynamicCommandExceptionType UNKNOWN_SELECTOR = new DynamicCommandExceptionType(s -> new LiteralMessage("Unknown selector type '" + s + "'"));
    private static final SimpleCommandExceptionType INVALID_NAME = new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));
    final boolean field_9858;
    final boolean field_9857;

    protected class_2186(boolean singleTarget, boolean playersOnly) {
        this.field_9858 = singleTarget;
        this.field_9857 = playersOnly;
    }

    public static class_2186 method_9305() {
        return new class_2186(true, true);
    }

    public static class_2186 method_9308() {
        return new class_2186(false, true);
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<class_3222> players = context.getArgument(name, class_2300.class).method_9813(context.getSource());
        if (players.isEmpty()) throw field_9856.create();
        return players;
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_2300.class).method_9811(context.getSource());
    }

    @Override
    public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            char c = reader.canRead(2) ? reader.peek(1) : ' ';
            // Only the letter after '@' is read: bracketed selector arguments, which Minecraft
            // accepts, are not parsed here.
            if ("sapre".indexOf(c) < 0) throw UNKNOWN_SELECTOR.createWithContext(reader, "@" + c);
            if (field_9858 && (c == 'a' || c == 'e')) throw field_9864.createWithContext(reader);
            if (c == 'e') throw field_9861.createWithContext(reader);
            reader.setCursor(start + 2);
            return new class_2300(null, c);
        }
        // Minecraft first tries the string as a UUID and selects that entity; this stub treats
        // every string as a player name.
        String name = reader.readString();
        if (name.isEmpty() || name.length() > 16) {
            reader.setCursor(start);
            throw INVALID_NAME.createWithContext(reader);
        }
        return new class_2300(name, (char) 0);
    }
}
