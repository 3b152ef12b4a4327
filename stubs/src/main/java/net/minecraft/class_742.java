// Stand-in for Minecraft's ? (class_742).
package net.minecraft;

public abstract class class_742 extends class_1657 {
    public class_742(class_1937 world, class_2338 pos, float yaw, com.mojang.authlib.GameProfile profile) {
        super(world, pos, yaw, profile);
    }
}
