// Stand-in for Minecraft's EntitySummonArgumentType (class_2188): an entity type id that the entity type registry holds.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class class_2188 implements com.mojang.brigadier.arguments.ArgumentType<class_2960> {
    private static final DynamicCommandExceptionType field_9866 = new DynamicCommandExceptionType(id -> new LiteralMessage("Unknown entity: " + id));

    public static class_2960 method_9322(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return method_9326(context.getArgument(name, class_2960.class));
    }

    private static class_2960 method_9326(class_2960 id) throws CommandSyntaxException {
        // Minecraft also rejects entity types that cannot be summoned; here any id in the registry
        // passes.
        if (!class_2378.field_11145.method_10250(id)) throw field_9866.create(id);
        return id;
    }

    public static class_2188 method_9324() {
        return new class_2188();
    }

    @Override
    public class_2960 parse(StringReader reader) throws CommandSyntaxException {
        return method_9326(class_2960.method_12835(reader));
    }
}
