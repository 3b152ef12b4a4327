// Stand-in for Minecraft's BlockPosArgumentType (class_2262).
package net.minecraft;

public class class_2262 implements com.mojang.brigadier.arguments.ArgumentType<class_2267> {
    public class_2262() {
    }

    public static class_2338 method_9697(com.mojang.brigadier.context.CommandContext p0, java.lang.String p1) {
        return null;
    }

    public static class_2262 method_9698() {
        return null;
    }

    @Override
    public class_2267 parse(com.mojang.brigadier.StringReader reader) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        return null;
    }
}
