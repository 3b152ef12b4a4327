// Stand-in for Minecraft's BlastFurnaceBlockEntity (class_3720).
package net.minecraft;

public class class_3720 extends class_2609 {
}
