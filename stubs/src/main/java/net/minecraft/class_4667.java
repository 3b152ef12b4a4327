// Stand-in for Minecraft's GameOptionsScreen (class_4667).
package net.minecraft;

public class class_4667 extends class_437 {
}
