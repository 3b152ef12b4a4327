// Stand-in for Minecraft's SpectatorTeleportC2SPacket (class_2884).
package net.minecraft;

public class class_2884 implements class_2596<class_2792> {
}
