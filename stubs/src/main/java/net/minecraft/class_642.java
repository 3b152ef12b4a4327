// Stand-in for Minecraft's ServerInfo (class_642).
package net.minecraft;

public class class_642 {
}
