// Stand-in for Minecraft's ? (class_362).
package net.minecraft;

public abstract class class_362 extends class_332 {
    public class_362() {
    }
}
