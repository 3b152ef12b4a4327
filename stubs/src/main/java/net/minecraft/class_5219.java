// Stand-in for Minecraft's SaveProperties (class_5219).
package net.minecraft;

public interface class_5219 {
}
