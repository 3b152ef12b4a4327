// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the stand-in server; what it is sent is printed and kept.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974;
    public class_3244 field_13987;
    /** Stand-in only: every chat message and overlay the player was sent, in order. */
    public final List<String> received = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, world.method_43126(), 0f, profile);
        this.field_13995 = server;
        this.field_13974 = new class_3225(this);
    }

    @Override
    public boolean method_7325() {
        return field_13974.method_14257() == class_1934.field_9219;
    }

    @Override
    public boolean method_7337() {
        return field_13974.method_14257() == class_1934.field_9220;
    }

    public boolean method_7336(class_1934 gameMode) {
        return field_13974.method_30118(gameMode);
    }

    public class_3218 method_14220() {
        return (class_3218) field_6002;
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        if (world != field_6002) {
            field_6002.entities.remove(this);
            field_6002 = world;
            world.entities.add(this);
        }
        method_5808(x, y, z, yaw, pitch);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        received.add(message.getString());
        System.out.println("[to " + method_5820() + (overlay ? " (overlay)" : "") + "] " + message.getString());
    }

    @Override
    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    @Override
    public int method_5691() {
        return field_13995.method_3835(method_7334());
    }

    @Override
    public MinecraftServer method_5682() {
        return field_13995;
    }

    public boolean method_14239() {
        return false;
    }

    public class_2338 method_26280() {
        return null;
    }

    public class_5321 method_26281() {
        return null;
    }

    @Override
    public boolean method_31747() {
        return false;
    }
}
