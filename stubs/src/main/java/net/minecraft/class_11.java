// Stand-in for Minecraft's Path (class_11).
package net.minecraft;

public class class_11 {
    public class_11() {
    }
}
