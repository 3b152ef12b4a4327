// Stand-in for Minecraft's LevelProperties (class_31): the save's properties, shared by all worlds of a server (level components attach here).
package net.minecraft;

public class class_31 implements class_5268, class_5219 {
}
