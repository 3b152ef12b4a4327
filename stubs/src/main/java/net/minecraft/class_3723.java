// Stand-in for Minecraft's SmokerBlockEntity (class_3723).
package net.minecraft;

public class class_3723 extends class_2609 {
}
