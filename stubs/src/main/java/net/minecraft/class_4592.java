// Stand-in for Minecraft's AnimalModel (class_4592): a model drawn as its head parts and body parts.
package net.minecraft;

public abstract class class_4592<E extends class_1297> extends class_583<E> {
    public class_4592() {
    }

    protected abstract Iterable<class_630> method_22946();

    protected abstract Iterable<class_630> method_22948();

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        for (class_630 part : method_22946()) part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        for (class_630 part : method_22948()) part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
