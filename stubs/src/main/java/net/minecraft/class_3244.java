// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): a joined player's connection; packets sent are kept in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3244 implements class_5629, class_2792 {
    public class_3222 field_14140;
    private final MinecraftServer server;
    private final class_2535 connection;
    /** Stand-in only: the packets sent to this player, in order. */
    public final List<class_2596<?>> sent = new ArrayList<>();
    /** Stand-in only: why the player was disconnected, or null. */
    public class_2561 disconnectReason;

    public class_3244(MinecraftServer server, class_2535 connection, class_3222 player) {
        this.server = server;
        this.connection = connection;
        this.field_14140 = player;
        player.field_13987 = this;
    }

    @Override
    public class_2535 method_2872() {
        return connection;
    }

    @Override
    public class_3222 method_14964() {
        return field_14140;
    }

    @Override
    public void method_14364(class_2596<?> packet) {
        sent.add(packet);
    }

    public void method_14367(class_2561 reason) {
        disconnectReason = reason;
        System.out.println("[disconnect " + field_14140.method_5820() + "] " + reason.getString());
        server.method_3760().remove(field_14140);
    }

    public void method_14363(double p0, double p1, double p2, float p3, float p4) {
    }
}
