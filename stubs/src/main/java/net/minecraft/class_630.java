// Stand-in for Minecraft's ModelPart (class_630).
package net.minecraft;

public final class class_630 {
    public class_630() {
    }

    public void method_22698(class_4587 p0, class_4588 p1, int p2, int p3) {
    }
}
