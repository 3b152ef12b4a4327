// Stand-in for Minecraft's BossBar (class_1259).
package net.minecraft;

public abstract class class_1259 {

    public enum class_1260 {
    }
}
