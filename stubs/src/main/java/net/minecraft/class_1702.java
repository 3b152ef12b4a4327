// Stand-in for Minecraft's HungerManager (class_1702).
package net.minecraft;

public class class_1702 {
    public class_1702() {
    }

    public void method_7585(int p0, float p1) {
    }
}
