// Stand-in for Minecraft's BlockRenderManager (class_776): draws blocks; the stand-in draws nothing.
package net.minecraft;

public class class_776 {
}
