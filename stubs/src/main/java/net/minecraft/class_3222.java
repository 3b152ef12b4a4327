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
        class_3218 origin = method_14220();
        method_5808(x, y, z, yaw, pitch);
        if (world != origin) {
            origin.entities.remove(this);
            field_6002 = world;
            world.entities.add(this);
            net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(this, origin, world);
        }
    }

    /** The new entity of a respawning player takes the old one's game mode; then COPY_FROM, as Fabric hooks the end of this method. */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        // Only the game mode carries over; unlike the game's copyFrom, the inventory, experience,
        // ender chest and respawn point are not copied.
        field_13974.method_30118(oldPlayer.field_13974.method_14257());
        net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, this, alive);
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

    private boolean field_13964;

    public void method_14231() {
        field_13964 = true;
    }

    public boolean method_14239() {
        return field_13964;
    }

    private class_5321<class_1937> spawnPointDimension = class_1937.field_25179;
    private class_2338 spawnPointPosition;

    /** The respawn point (a bed or anchor the player used); null when none is set. */
    public class_2338 method_26280() {
        return spawnPointPosition;
    }

    public class_5321 method_26281() {
        return spawnPointDimension;
    }

    public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        // The angle and forced flag are dropped, and unlike the game no set-spawn message is sent
        // when sendMessage is true.
        this.spawnPointDimension = pos == null ? class_1937.field_25179 : dimension;
        this.spawnPointPosition = pos;
    }

    private class_2338 field_23192;

    private class_5321<class_1937> field_23191 = class_1937.field_25179;

    private float field_26353;

    private boolean field_23193;

    private long field_13976 = class_156.method_658();

    public long method_14219() {
        return field_13976;
    }

    public void method_14234() {
        this.field_13976 = class_156.method_658();
    }

    public void method_43502(class_2561 message, boolean overlay) {
        method_7353(message, overlay);
    }

    @Override
    public boolean method_5873(class_1297 entity, boolean force) {
        return super.method_5873(entity, force);
    }

    // KubeJS's injected ServerPlayerEntity members (ServerPlayerKJS).
    public boolean kjs$isOp() {
        return method_5691() >= 2;
    }

    private final dev.latvian.mods.kubejs.stages.Stages stages = new dev.latvian.mods.kubejs.stages.Stages();

    public dev.latvian.mods.kubejs.stages.Stages kjs$getStages() {
        return stages;
    }

    public boolean method_37413(boolean entireStack) {
        // Drops nothing and always answers false, unlike the game, which drops the held stack or
        // one item from it.
        return false;
    }
}
