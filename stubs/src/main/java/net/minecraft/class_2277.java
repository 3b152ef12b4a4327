// Stand-in for Minecraft's Vec3ArgumentType (class_2277).
package net.minecraft;

public class class_2277 implements com.mojang.brigadier.arguments.ArgumentType<class_2267> {
    public class_2277() {
    }

    public static class_2267 method_9734(com.mojang.brigadier.context.CommandContext p0, java.lang.String p1) {
        return null;
    }

    public static class_2277 method_9737() {
        return null;
    }

    @Override
    public class_2267 parse(com.mojang.brigadier.StringReader reader) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        return null;
    }
}
