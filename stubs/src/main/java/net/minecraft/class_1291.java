// Stand-in for Minecraft's StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
    private class_4081 category;
    private int color;

    public class_1291() {
    }

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public class_4081 method_18792() {
        return category;
    }

    public boolean method_5552(int p0, int p1) {
        return false;
    }

    public void method_5555(class_1309 p0, class_5131 p1, int p2) {
    }

    public void method_5562(class_1309 p0, class_5131 p1, int p2) {
    }

    public void method_5564(class_1297 p0, class_1297 p1, class_1309 p2, int p3, double p4) {
    }

    public class_1291 method_5566(class_1320 p0, java.lang.String p1, double p2, class_1322.class_1323 p3) {
        return null;
    }

    public java.lang.String method_5567() {
        return null;
    }

    public void method_5572(class_1309 p0, int p1) {
    }
}
