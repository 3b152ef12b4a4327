// Stand-in for Minecraft's CropBlock (class_2302).
package net.minecraft;

public class class_2302 extends class_2261 implements class_2256 {
    public class_2302(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2758 method_9824() {
        return null;
    }

    public int method_9827() {
        return 0;
    }

    protected class_1935 method_9832() {
        return null;
    }

    @Override
    public void method_9652(class_3218 p0, class_5819 p1, class_2338 p2, class_2680 p3) {
    }

    @Override
    public boolean method_9651(class_1922 p0, class_2338 p1, class_2680 p2, boolean p3) {
        return false;
    }

    @Override
    public boolean method_9650(class_1937 p0, class_5819 p1, class_2338 p2, class_2680 p3) {
        return false;
    }
}
