// Stand-in for Minecraft's Tameable (class_6025).
package net.minecraft;

public interface class_6025 {

    class_1297 method_35057();

    java.util.UUID method_6139();
}
