// Stand-in for Bits and Chisels' BitUtils: blocks split into 16x16x16 bits, kept per world and position.
package io.github.coolmineman.bitsandchisels.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

public class BitUtils {
    private static final Map<class_1937, Map<class_2338, class_2680[]>> BITS = Collections.synchronizedMap(new WeakHashMap<>());

    private static int index(int x, int y, int z) {
        return (x * 16 + y) * 16 + z;
    }

    private static boolean inside(int x, int y, int z) {
        return x >= 0 && x < 16 && y >= 0 && y < 16 && z >= 0 && z < 16;
    }

    /** A position never chiselled is one whole block: every bit is the world's block state there. */
    public static class_2680 getBit(class_1937 world, class_2338 pos, int x, int y, int z) {
        class_2680[] bits = BITS.getOrDefault(world, Map.of()).get(pos);
        return bits != null && inside(x, y, z) ? bits[index(x, y, z)] : world.method_8320(pos);
    }

    public static boolean setBit(class_1937 world, class_2338 pos, int x, int y, int z, class_2680 state) {
        if (!inside(x, y, z)) return false;
        BITS.computeIfAbsent(world, w -> new HashMap<>()).computeIfAbsent(pos, p -> {
            class_2680[] a = new class_2680[4096];
            Arrays.fill(a, world.method_8320(pos));
            return a;
        })[index(x, y, z)] = state;
        return true;
    }

    public static boolean exists(class_2680 state) {
        return state != null && !state.method_26215();
    }

    /** Turns every existing bit of the box (corners included, clamped to the block) to air; true if any was broken. */
    public static boolean attemptBreakRegion(class_3222 player, class_2338 pos, int x1, int y1, int z1, int x2, int y2, int z2) {
        class_1937 world = player.method_37908();
        class_2680 air = class_2246.field_10124.method_9564();
        boolean broke = false;
        for (int x = Math.max(0, Math.min(x1, x2)); x <= Math.min(15, Math.max(x1, x2)); x++)
            for (int y = Math.max(0, Math.min(y1, y2)); y <= Math.min(15, Math.max(y1, y2)); y++)
                for (int z = Math.max(0, Math.min(z1, z2)); z <= Math.min(15, Math.max(z1, z2)); z++)
                    if (exists(getBit(world, pos, x, y, z))) broke |= setBit(world, pos, x, y, z, air);
        return broke;
    }
}
