/*
 * Overwrites KubeJS's Tags.forHolder so that its result is exactly the stream returned by the
 * registry holder's method_40228.
 */
package com.selvavia.elysium.mixin.other;

import dev.latvian.mods.kubejs.util.Tags;

import java.util.stream.Stream;

import net.minecraft.class_6862;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(Tags.class)
public class TagsMixin {
    @Overwrite
    private static <T> Stream<class_6862<T>> forHolder(class_6880.class_6883<T> registryHolder) {
        return registryHolder.method_40228();
    }
}
