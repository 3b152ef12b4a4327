// Stand-in for Minecraft's ? (class_4668).
package net.minecraft;

public abstract class class_4668 {
    public class_4668() {
    }
}
