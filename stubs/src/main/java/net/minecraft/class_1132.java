// Stand-in for Minecraft's IntegratedServer (class_1132): the server a client runs for single player and LAN; operators get level 2 there.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    @Override
    public boolean method_3816() {
        return false;
    }

    @Override
    public int method_3798() {
        return 2;
    }
}
