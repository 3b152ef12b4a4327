// Stand-in for Minecraft's EntityArgumentType (class_2186).
package net.minecraft;

public class class_2186 implements com.mojang.brigadier.arguments.ArgumentType<class_2300> {
    public class_2186() {
    }

    public static class_2186 method_9305() {
        return null;
    }

    public static class_2186 method_9308() {
        return null;
    }

    public static java.util.Collection method_9312(com.mojang.brigadier.context.CommandContext p0, java.lang.String p1) {
        return null;
    }

    public static class_3222 method_9315(com.mojang.brigadier.context.CommandContext p0, java.lang.String p1) {
        return null;
    }

    @Override
    public class_2300 parse(com.mojang.brigadier.StringReader reader) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        return null;
    }
}
