// Stand-in for Minecraft's StringIdentifiable (class_3542).
package net.minecraft;

public interface class_3542 {

    java.lang.String method_15434();
}
