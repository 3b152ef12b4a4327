// Stand-in for Minecraft's BlockEntityRendererFactory (class_5614).
package net.minecraft;

public interface class_5614<T extends class_2586> {

    public static class class_5615 {
        public class_5615() {
        }
    }
}
