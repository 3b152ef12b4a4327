// Stand-in for Minecraft's MinecraftDedicatedServer (class_3176): the dedicated stand-in server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3176 extends MinecraftServer {
    @Override
    public boolean method_3816() {
        return true;
    }
}
