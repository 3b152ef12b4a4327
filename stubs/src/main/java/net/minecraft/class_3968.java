// Stand-in for Minecraft's AbstractZombieModel (class_3968).
package net.minecraft;

public abstract class class_3968<T extends class_1588> extends class_572<T> {
    protected class_3968(class_630 root) {
        super(root);
    }
}
