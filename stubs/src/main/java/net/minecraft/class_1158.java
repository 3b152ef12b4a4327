// Stand-in for Minecraft's Quaternion (class_1158).
package net.minecraft;

public final class class_1158 {
    public class_1158() {
    }
}
