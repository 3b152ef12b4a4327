// Stand-in for Minecraft's VertexConsumer (class_4588).
package net.minecraft;

public interface class_4588 {

    void method_1344();

    class_4588 method_22915(float p0, float p1, float p2, float p3);

    class_4588 method_22918(class_1159 p0, float p1, float p2, float p3);
}
