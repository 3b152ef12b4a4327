// Stand-in for Minecraft's FeatureRenderer (class_3887).
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    private final class_3883<T, M> field_17155;

    public class_3887(class_3883<T, M> context) {
        this.field_17155 = context;
    }

    public void method_4199(class_4587 p0, class_4597 p1, int p2, class_1297 p3, float p4, float p5, float p6, float p7, float p8, float p9) {
    }
}
