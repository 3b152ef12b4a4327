// Stand-in for Minecraft's ? (class_4592).
package net.minecraft;

public abstract class class_4592<E extends class_1297> extends class_583<E> {
    public class_4592() {
    }
}
