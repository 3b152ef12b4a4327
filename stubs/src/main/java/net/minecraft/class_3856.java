// Stand-in for Minecraft's FlyingItemEntity (class_3856).
package net.minecraft;

public interface class_3856 {
}
