// Stand-in for Minecraft's ? (class_2359).
package net.minecraft;

public interface class_2359<T> extends java.lang.Iterable<T> {
}
