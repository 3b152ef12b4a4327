// Stand-in for Minecraft's ProfileResult (class_3696).
package net.minecraft;

public interface class_3696 {
}
