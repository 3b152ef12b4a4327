// Stand-in for Minecraft's ChunkSectionPos (class_4076).
package net.minecraft;

public class class_4076 extends class_2382 {
    public class_4076(int x, int y, int z) {
        super(x, y, z);
    }

    /**
     * Null here and the getters give 0, unlike the game.
     */
    public static class_4076 method_18682(class_2338 p0) {
        return null;
    }

    public int method_19527() {
        return 0;
    }

    public int method_19529() {
        return 0;
    }

    public int method_19530() {
        return 0;
    }

    public int method_19532() {
        return 0;
    }

    public class_2338 method_19768() {
        return null;
    }
}
