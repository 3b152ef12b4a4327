// Stand-in for Minecraft's EntityTrackingListener (class_5629): what packets are sent to.
package net.minecraft;

public interface class_5629 {
    class_3222 method_14964();

    void method_14364(class_2596<?> packet);
}
