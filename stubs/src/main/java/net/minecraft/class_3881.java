// Stand-in for Minecraft's ModelWithArms (class_3881): a model that can hold items in its hands.
package net.minecraft;

public interface class_3881 {
}
