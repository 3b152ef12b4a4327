// Stand-in for Minecraft's ToolMaterial (class_1832).
package net.minecraft;

public interface class_1832 {

    int method_8024();

    class_1856 method_8023();

    int method_8025();

    float method_8028();

    float method_8027();

    int method_8026();
}
