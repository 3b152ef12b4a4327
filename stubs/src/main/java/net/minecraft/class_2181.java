// Stand-in for Minecraft's DimensionArgumentType (class_2181): a dimension id, resolved to the server's world.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

/**
 * Unlike Minecraft, which suggests the server's world ids, this stub keeps Brigadier's default of
 * no suggestions.
 */
public class class_2181 implements com.mojang.brigadier.arguments.ArgumentType<class_2960> {
    private static final DynamicCommandExceptionType field_9845 = new DynamicCommandExceptionType(id -> new LiteralMessage("Unknown dimension '" + id + "'"));

    public static class_2181 method_9288() {
        return new class_2181();
    }

    public static class_3218 method_9289(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_2960 id = context.getArgument(name, class_2960.class);
        class_3218 world = context.getSource().method_9211().method_3847(class_5321.method_29179(class_2378.field_25298, id));
        if (world == null) throw field_9845.create(id);
        return world;
    }

    @Override
    public class_2960 parse(StringReader reader) throws CommandSyntaxException {
        return class_2960.method_12835(reader);
    }
}
