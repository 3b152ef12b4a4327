// Stand-in for Minecraft's ZombieEntityModel (class_623).
package net.minecraft;

public class class_623<T extends class_1642> extends class_3968<T> {
    public class_623(class_630 root) {
        super(root);
    }
}
