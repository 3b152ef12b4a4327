// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, where, and with which permission level.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.LiteralMessage;
import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
    public static final SimpleCommandExceptionType field_9823 = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    private final class_2165 output;
    private final class_243 pos;
    private final class_3218 world;
    private final int level;
    private final String name;
    private final MinecraftServer server;
    private final class_1297 entity;

    public class_2168(class_2165 output, class_243 pos, class_3218 world, int level, String name, MinecraftServer server, class_1297 entity) {
        this.output = output;
        this.pos = pos;
        this.world = world;
        this.level = level;
        this.name = name;
        this.server = server;
        this.entity = entity;
    }

    @Override
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public String method_9214() {
        return name;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_3218 method_9225() {
        return world;
    }

    public class_243 method_9222() {
        return pos;
    }

    public class_1297 method_9228() {
        return entity;
    }

    public class_3222 method_44023() {
        return entity instanceof class_3222 player ? player : null;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (entity instanceof class_3222 player) return player;
        throw field_9823.create();
    }

    /**
     * Always sent to the output here; the game skips silent sources and outputs that turn feedback
     * off, and with broadcastToOps also tells operators.
     */
    public void method_9226(class_2561 message, boolean broadcastToOps) {
        output.method_43496(message);
    }

    public void method_45068(class_2561 message) {
        output.method_43496(message);
    }

    /**
     * The game also colours the error red.
     */
    public void method_9213(class_2561 message) {
        output.method_43496(class_2561.method_43470("").method_10852(message));
    }

    public boolean method_43737() {
        return entity instanceof class_3222;
    }

    @Override
    public java.util.Collection<String> method_9262() {
        return server.method_3760().method_14571().stream().map(class_1657::method_5820).toList();
    }
}
