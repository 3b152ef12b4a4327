// Stand-in for Minecraft's DimensionArgumentType (class_2181).
package net.minecraft;

public class class_2181 implements com.mojang.brigadier.arguments.ArgumentType<class_2960> {
    public class_2181() {
    }

    public static class_2181 method_9288() {
        return null;
    }

    public static class_3218 method_9289(com.mojang.brigadier.context.CommandContext p0, java.lang.String p1) {
        return null;
    }

    @Override
    public class_2960 parse(com.mojang.brigadier.StringReader reader) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        return null;
    }
}
