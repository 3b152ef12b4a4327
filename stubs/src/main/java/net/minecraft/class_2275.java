// Stand-in for Minecraft's AbstractCauldronBlock (class_2275).
package net.minecraft;

public abstract class class_2275 extends class_2248 {
    public class_2275(class_4970.class_2251 settings) {
        super(settings);
    }
}
