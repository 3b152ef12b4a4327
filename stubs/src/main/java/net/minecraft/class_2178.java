// Stand-in for Minecraft's TextArgumentType (class_2178): a JSON text component ("text", {"text":..,"extra":[..]} or [..]), read to the end of the input.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class class_2178 implements com.mojang.brigadier.arguments.ArgumentType<class_2561> {
    private static final DynamicCommandExceptionType field_9842 = new DynamicCommandExceptionType(e -> new LiteralMessage("Invalid chat component: " + e));

    public static class_2561 method_9280(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2561.class);
    }

    public static class_2178 method_9281() {
        return new class_2178();
    }

    @Override
    public class_2561 parse(StringReader reader) throws CommandSyntaxException {
        try {
            class_2561 text = text(JsonParser.parseString(reader.getRemaining()));
            reader.setCursor(reader.getTotalLength());
            return text;
        } catch (JsonParseException | IllegalStateException | NullPointerException e) {
            throw field_9842.createWithContext(reader, e.getMessage());
        }
    }

    /**
     * Only "text" and "extra" are read, so keys such as "translate" or any styling are dropped,
     * while Minecraft's text serializer reads them; an object without "text" fails here.
     */
    private static class_2561 text(JsonElement json) {
        if (json.isJsonPrimitive()) return class_2561.method_43470(json.getAsString());
        Iterable<JsonElement> extra = json.isJsonArray() ? json.getAsJsonArray() : json.getAsJsonObject().has("extra") ? json.getAsJsonObject().getAsJsonArray("extra") : java.util.List.of();
        class_5250 text = class_2561.method_43470(json.isJsonObject() ? json.getAsJsonObject().get("text").getAsString() : "");
        for (JsonElement sibling : extra) text.method_10852(text(sibling));
        return text;
    }
}
