// Stand-in for Minecraft's Perspective (class_5498).
package net.minecraft;

public enum class_5498 {

    field_26664;
}
