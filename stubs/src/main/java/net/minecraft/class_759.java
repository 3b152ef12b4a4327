// Stand-in for Minecraft's HeldItemRenderer (class_759): draws held items; the stand-in draws nothing.
package net.minecraft;

public class class_759 {
}
