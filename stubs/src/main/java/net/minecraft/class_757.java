// Stand-in for Minecraft's GameRenderer (class_757).
package net.minecraft;

public class class_757 {
    public class_757() {
    }

    public static class_5944 method_34542() {
        return null;
    }

    public static float method_3174(class_1309 entity, float tickDelta) {
        // Always 1.0 here, whatever the entity and tick delta; the game's strength depends on the
        // entity's night vision.
        return 1.0F;
    }
}
