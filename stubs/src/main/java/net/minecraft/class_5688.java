// Stand-in for Minecraft's LandingBlock (class_5688).
package net.minecraft;

public interface class_5688 {
}
