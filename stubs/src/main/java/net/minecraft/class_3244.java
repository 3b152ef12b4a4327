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
        server.method_3760().method_14611(field_14140);
    }

    /** Stand-in only: the client uses an entity (PlayerInteractEntityC2SPacket, interact): UseEntityCallback first, whose result other than PASS is the answer; the game's own interaction is not modelled (PASS). */
    public class_1269 interactEntity(class_1297 entity, class_1268 hand) {
        return net.fabricmc.fabric.api.event.player.UseEntityCallback.EVENT.invoker().interact(field_14140, field_14140.method_37908(), hand, entity, null);
    }

    /** Stand-in only: the client attacks an entity (PlayerInteractEntityC2SPacket, attack): AttackEntityCallback first, whose result other than PASS stops it; the attack itself is not modelled. */
    public class_1269 attackEntity(class_1297 entity) {
        return net.fabricmc.fabric.api.event.player.AttackEntityCallback.EVENT.invoker().interact(field_14140, field_14140.method_37908(), class_1268.field_5808, entity, null);
    }

    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        field_14140.method_5808(x, y, z, yaw, pitch);
    }

    public void method_12068(class_2799 p0) {}

    public void method_12073(class_2884 packet) {
    }
}
