// Stand-in for Minecraft's ServerConfigHandler (class_3321).
package net.minecraft;

public class class_3321 {

    public static java.util.UUID method_14546(net.minecraft.server.MinecraftServer p0, String p1) {
        return null;
    }
}
