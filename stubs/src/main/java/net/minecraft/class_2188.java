// Stand-in for Minecraft's EntitySummonArgumentType (class_2188).
package net.minecraft;

public class class_2188 implements com.mojang.brigadier.arguments.ArgumentType<class_2960> {
    public class_2188() {
    }

    public static class_2960 method_9322(com.mojang.brigadier.context.CommandContext p0, java.lang.String p1) {
        return null;
    }

    public static class_2188 method_9324() {
        return null;
    }

    @Override
    public class_2960 parse(com.mojang.brigadier.StringReader reader) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        return null;
    }
}
