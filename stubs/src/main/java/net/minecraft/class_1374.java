// Stand-in for Minecraft's EscapeDangerGoal (class_1374).
package net.minecraft;

public class class_1374 extends class_1352 {
}
