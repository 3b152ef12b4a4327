// Stand-in for Minecraft's DoorBlock (class_2323).
package net.minecraft;

/**
 * Unlike the game's door, this one adds no state properties and has no hinge, half or powered
 * property.
 */
public class class_2323 extends class_2248 {
    public static final class_2753 field_10938 = class_2741.field_12481;
    public static final class_2746 field_10945 = class_2746.method_11825("open");

    public class_2323(class_4970.class_2251 settings) {
        super(settings);
    }
}
