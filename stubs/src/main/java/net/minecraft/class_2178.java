// Stand-in for Minecraft's TextArgumentType (class_2178).
package net.minecraft;

public class class_2178 implements com.mojang.brigadier.arguments.ArgumentType<class_2561> {
    public class_2178() {
    }

    public static class_2561 method_9280(com.mojang.brigadier.context.CommandContext p0, java.lang.String p1) {
        return null;
    }

    public static class_2178 method_9281() {
        return null;
    }

    @Override
    public class_2561 parse(com.mojang.brigadier.StringReader reader) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        return null;
    }
}
