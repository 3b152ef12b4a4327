// Stand-in for Minecraft's OptionsScreen (class_429).
package net.minecraft;

public class class_429 extends class_4667 {

    @Override
    protected void method_25426() {
    }
}
