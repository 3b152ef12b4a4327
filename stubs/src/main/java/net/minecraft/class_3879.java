// Stand-in for Minecraft's Model (class_3879): something drawn with a matrix stack into a vertex consumer.
package net.minecraft;

public abstract class class_3879 {
    public class_3879() {
    }

    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);
}
