// Stand-in for Minecraft's LavaFluid (class_3616).
package net.minecraft;

public abstract class class_3616 extends class_3609 {
}
