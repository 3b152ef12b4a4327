// Stand-in for KubeJS's Tags: the tags an item stack is in.
package dev.latvian.mods.kubejs.util;

import java.util.stream.Stream;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_6862;
import net.minecraft.class_6880;

public final class Tags {
    private Tags() {
    }

    public static Stream<class_6862<class_1792>> byItemStack(class_1799 stack) {
        return stack.method_40133();
    }

    private static <T> Stream<class_6862<T>> forHolder(class_6880.class_6883<T> registryHolder) {
        return registryHolder.method_40228();
    }
}
