// Stand-in for Minecraft's ServerLoginNetworkHandler (class_3248): a connection in the login phase; why it was disconnected is kept.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3248 implements class_2547 {
    final MinecraftServer field_14162;
    public final class_2535 field_14158;
    /** The profile the client logged in with (null before its hello); package-private in the game, read through accessor mixins. */
    public GameProfile field_14160;
    /** Stand-in only: why the connection was disconnected, or null. */
    public class_2561 disconnectReason;

    public class_3248() {
        this(null, new class_2535());
    }

    public class_3248(MinecraftServer server, class_2535 connection) {
        this.field_14162 = server;
        this.field_14158 = connection;
    }

    public void method_14380(class_2561 reason) {
        if (disconnectReason != null) return;
        disconnectReason = reason;
        System.out.println("[disconnect login] " + reason.getString());
    }

    @Override
    public class_2535 method_2872() {
        return field_14158;
    }
}
