// Stand-in for Minecraft's AbstractChestBlock (class_4739).
package net.minecraft;

public abstract class class_4739<E extends class_2586> extends class_2237 {
    protected class_4739(class_4970.class_2251 settings) {
        super(settings);
    }
}
