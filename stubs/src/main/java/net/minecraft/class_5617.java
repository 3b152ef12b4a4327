// Stand-in for Minecraft's EntityRendererFactory (class_5617): builds an entity type's renderer from the render context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    // Stand-in for EntityRendererFactory.Context: what renderers are built from; model parts come from the model loader.
    class class_5618 {
        private final class_898 field_27762;
        private final class_918 field_27763;
        private final class_776 field_38888;
        private final class_759 field_38889;
        private final class_3300 field_27764;
        private final class_5599 field_27765;
        private final class_327 field_27766;

        public class_5618(class_898 renderDispatcher, class_918 itemRenderer, class_776 blockRenderManager, class_759 heldItemRenderer, class_3300 resourceManager, class_5599 modelLoader, class_327 textRenderer) {
            this.field_27762 = renderDispatcher;
            this.field_27763 = itemRenderer;
            this.field_38888 = blockRenderManager;
            this.field_38889 = heldItemRenderer;
            this.field_27764 = resourceManager;
            this.field_27765 = modelLoader;
            this.field_27766 = textRenderer;
        }

        public class_898 method_32166() {
            return field_27762;
        }

        public class_759 method_43338() {
            return field_38889;
        }

        public class_630 method_32167(class_5601 layer) {
            return field_27765.method_32072(layer);
        }
    }
}
