// Stand-in for Minecraft's DebugHud (class_340): the F3 screen.
package net.minecraft;

public class class_340 extends class_332 {

    protected java.util.List<String> method_1835() {
        return new java.util.ArrayList<>();
    }

    protected java.util.List<String> method_1839() {
        return new java.util.ArrayList<>();
    }
}
