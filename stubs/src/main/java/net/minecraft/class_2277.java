// Stand-in for Minecraft's Vec3ArgumentType (class_2277): "x y z" coordinates, "~" relative to the source.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2277 implements com.mojang.brigadier.arguments.ArgumentType<class_2267> {
    public static final SimpleCommandExceptionType field_10755 = new SimpleCommandExceptionType(new LiteralMessage("Incomplete (expected 3 coordinates)"));
    private final boolean field_10756;

    public class_2277(boolean centerIntegers) {
        this.field_10756 = centerIntegers;
    }

    public static class_2267 method_9734(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2267.class);
    }

    public static class_2277 method_9737() {
        return new class_2277(true);
    }

    @Override
    public class_2267 parse(StringReader reader) throws CommandSyntaxException {
        // Minecraft also accepts local '^' coordinates; this stub reads only absolute and '~'
        // ones.
        return class_2280.method_9750(reader, field_10756);
    }
}
