// Stand-in for Minecraft's ? (class_2263).
package net.minecraft;

public interface class_2263 {
}
