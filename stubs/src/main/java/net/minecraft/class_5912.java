// Stand-in for Minecraft's ResourceFactory (class_5912).
package net.minecraft;

public interface class_5912 {
}
