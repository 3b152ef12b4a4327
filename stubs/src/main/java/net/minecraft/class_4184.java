// Stand-in for Minecraft's Camera (class_4184): the client's point of view.
package net.minecraft;

public class class_4184 {
}
