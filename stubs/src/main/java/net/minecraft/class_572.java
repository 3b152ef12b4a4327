// Stand-in for Minecraft's BipedEntityModel (class_572).
package net.minecraft;

public class class_572<T extends class_1309> extends class_4592<T> {
    public class_572() {
    }
}
