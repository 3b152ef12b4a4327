// Stand-in for Minecraft's VertexConsumerProvider (class_4597): where render layers get their buffers; nothing is drawn.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // Stand-in for VertexConsumerProvider.Immediate.
    class class_4598 implements class_4597 {
        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return null;
        }

        public void method_22993() {
        }
    }
}
