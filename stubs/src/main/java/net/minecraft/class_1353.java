// Stand-in for Minecraft's FollowParentGoal (class_1353).
package net.minecraft;

public class class_1353 extends class_1352 {
}
