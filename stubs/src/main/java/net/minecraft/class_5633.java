// Stand-in for Minecraft's FluidModificationItem (class_5633): an item that places a fluid.
package net.minecraft;

public interface class_5633 {
    default void method_7728(class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
    }

    boolean method_7731(class_1657 player, class_1937 world, class_2338 pos, class_3965 hitResult);
}
