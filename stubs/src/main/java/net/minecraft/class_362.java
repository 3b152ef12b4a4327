// Stand-in for Minecraft's AbstractParentElement (class_362).
package net.minecraft;

public abstract class class_362 extends class_332 implements class_4069 {
    public class_362() {
    }
}
