// Stand-in for Minecraft's Selectable (class_6379): a focusable GUI element.
package net.minecraft;

public interface class_6379 {
}
