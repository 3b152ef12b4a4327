// Stand-in for Minecraft's Profiler (class_3695): named timing sections.
package net.minecraft;

public interface class_3695 {
    void method_15396(String location);

    void method_15407();
}
