// Stand-in for Minecraft's Degradable (class_5547): blocks that degrade over time.
package net.minecraft;

public interface class_5547<T extends Enum<T>> {

    default void method_33621(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    default void method_33623(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    java.util.Optional<class_2680> method_31639(class_2680 state);
}
