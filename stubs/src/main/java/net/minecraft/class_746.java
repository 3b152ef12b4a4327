// Stand-in for Minecraft's ClientPlayerEntity (class_746).
package net.minecraft;

public class class_746 extends class_742 {
    public class_746(class_1937 world, class_2338 pos, float yaw, com.mojang.authlib.GameProfile profile) {
        super(world, pos, yaw, profile);
    }

    /**
     * Both checks here always return false; the game reads the player's game mode.
     */
    @Override
    public boolean method_7337() {
        return false;
    }

    @Override
    public boolean method_7325() {
        return false;
    }
}
