// Stand-in for Minecraft's RenderLayer (class_1921): a named render layer, one per kind and texture as in the game; nothing is drawn.
package net.minecraft;

public abstract class class_1921 extends class_4668 {
    private static final class_1921 CUTOUT = new class_4687("cutout", null);
    private static final java.util.Map<String, class_1921> BY_TEXTURE = new java.util.concurrent.ConcurrentHashMap<>();

    public class_1921() {
    }

    public class_1921(String name) {
        super(name, () -> { }, () -> { });
    }

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_23026(class_2960 texture) {
        return BY_TEXTURE.computeIfAbsent("eyes:" + texture, k -> new class_4687("eyes", texture));
    }

    public static class_1921 method_23579() {
        return null;
    }

    public static class_1921 method_23593() {
        return null;
    }

    public static class_1921 method_23689(class_2960 texture) {
        return BY_TEXTURE.computeIfAbsent("entity_translucent_cull:" + texture, k -> new class_4687("entity_translucent_cull", texture));
    }

    // Stand-in for RenderLayer.MultiPhase: a layer drawn with a texture (or none).
    static final class class_4687 extends class_1921 {
        private final class_2960 texture;

        class_4687(String name, class_2960 texture) {
            super(name);
            this.texture = texture;
        }

        @Override
        public String toString() {
            return texture == null ? field_21363 : field_21363 + "[" + texture + "]";
        }
    }
}
