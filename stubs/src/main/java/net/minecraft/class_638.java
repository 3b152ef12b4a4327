// Stand-in for Minecraft's ClientWorld (class_638).
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> registryKey, boolean isClient) {
        super(registryKey, isClient);
    }

    @Override
    public void method_8444(class_1657 p0, int p1, class_2338 p2, int p3) {
    }

    @Override
    public void method_8406(class_2394 p0, double p1, double p2, double p3, double p4, double p5, double p6) {
    }

    @Override
    public int method_31607() {
        return 0;
    }

    @Override
    public void close() {
    }
}
