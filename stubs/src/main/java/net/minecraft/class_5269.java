// Stand-in for Minecraft's MutableWorldProperties (class_5269).
package net.minecraft;

public interface class_5269 extends class_5217 {
}
