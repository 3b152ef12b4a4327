// Stand-in for Minecraft's Shader (class_5944).
package net.minecraft;

public class class_5944 {
    public class_5944() {
    }
}
