// Stand-in for Minecraft's LookControl (class_1333).
package net.minecraft;

public class class_1333 {
    public class_1333() {
    }

    public void method_6226(class_1297 p0, float p1, float p2) {
    }
}
