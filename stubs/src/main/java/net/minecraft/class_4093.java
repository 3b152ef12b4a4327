// Stand-in for Minecraft's ? (class_4093).
package net.minecraft;

public abstract class class_4093<R extends java.lang.Runnable> extends class_1255<R> {
    public class_4093() {
    }
}
