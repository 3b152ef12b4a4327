// Stand-in for Minecraft's Matrix4f (class_1159).
package net.minecraft;

public final class class_1159 {
    public class_1159() {
    }
}
