// Stand-in for Minecraft's BlockPosArgumentType (class_2262): "x y z" block coordinates, "~" relative to the source.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2262 implements com.mojang.brigadier.arguments.ArgumentType<class_2267> {
    public static class_2338 method_9697(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_2267.class).method_9704(context.getSource());
    }

    public static class_2262 method_9698() {
        return new class_2262();
    }

    @Override
    public class_2267 parse(StringReader reader) throws CommandSyntaxException {
        // Local '^' coordinates, which Minecraft accepts here, are not parsed.
        return class_2280.method_9749(reader);
    }
}
