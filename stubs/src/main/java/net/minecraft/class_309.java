// Stand-in for Minecraft's Keyboard (class_309): the client's key handling.
package net.minecraft;

public class class_309 {
}
