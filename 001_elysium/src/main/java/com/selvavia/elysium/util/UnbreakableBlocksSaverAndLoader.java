/*
 * Persists a set of block positions per dimension, held in a static map. fromNbt rebuilds the map
 * from one compound per dimension id, each holding x/y/z compounds. method_75 writes the map back
 * in the same shape. update toggles one position and then calls method_80 on the instance kept in
 * Elysium. get obtains the instance under UNBREAKABLE_ID in the same way as the player-time store.
 */
package com.selvavia.elysium.util;

import com.selvavia.elysium.Elysium;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public class UnbreakableBlocksSaverAndLoader extends class_18 {
    /**
     * Static, so update, fromNbt and method_75 all read and change the same map.
     */
    public static HashMap<class_5321<class_1937>, HashSet<class_2338>> unbreakableBlocks = new HashMap<>();
    public static final String UNBREAKABLE_ID = "unbreakableBlocks";

    public static UnbreakableBlocksSaverAndLoader get(MinecraftServer server) {
        return server.method_3847(class_1937.field_25179).method_17983().method_17924(UnbreakableBlocksSaverAndLoader::fromNbt, UnbreakableBlocksSaverAndLoader::new, UNBREAKABLE_ID);
    }

    private static UnbreakableBlocksSaverAndLoader fromNbt(class_2487 compound) {
        UnbreakableBlocksSaverAndLoader data = new UnbreakableBlocksSaverAndLoader();
        // Cleared before refilling, so a reload replaces the map instead of merging into it.
        unbreakableBlocks.clear();
        class_2487 unbreakableBlocksCompound = compound.method_10562(UNBREAKABLE_ID);
        unbreakableBlocksCompound.method_10541().forEach(id -> {
            class_2487 dimensionBlocks = unbreakableBlocksCompound.method_10562(id);
            HashSet<class_2338> unbreakable = new HashSet<>();
            dimensionBlocks.method_10541().forEach(key -> {
                unbreakable.add(new class_2338(
                        dimensionBlocks.method_10562(key).method_10550("x"),
                        dimensionBlocks.method_10562(key).method_10550("y"),
                        dimensionBlocks.method_10562(key).method_10550("z")
                ));
            });
            // Turns the stored id string back into a dimension key. method_75 writes that string
            // with method_29177().toString(), so the two sides must stay matched.
            unbreakableBlocks.put(class_5321.method_29179(class_2378.field_25298, new class_2960(id)), unbreakable);
        });

        return data;
    }

    @Override
    public class_2487 method_75(class_2487 compound) {
        class_2487 unbreakableBlocksCompound = new class_2487();
        // The counter lives in an array so the lambdas can increment it. It is not reset per
        // dimension: with two dimensions of 3 and 2 blocks, the keys are 0–2 and then 3–4. fromNbt
        // accepts this because it reads whatever keys exist.
        int[] index = new int[] {0};

        unbreakableBlocks.forEach((worldRegistryKey, blockList) -> {
            class_2487 worldBlocks = new class_2487();
            blockList.forEach(blockPos -> {
                class_2487 block  = new class_2487();
                block.method_10569("x", blockPos.method_10263());
                block.method_10569("y", blockPos.method_10264());
                block.method_10569("z", blockPos.method_10260());


                worldBlocks.method_10566(String.valueOf(index[0]), block);
                index[0]++;
            });
            unbreakableBlocksCompound.method_10566(worldRegistryKey.method_29177().toString(), worldBlocks);
        });
        compound.method_10566(UNBREAKABLE_ID, unbreakableBlocksCompound);

        return compound;
    }

    /**
     * Toggles pos in the given dimension. A present position is removed, an absent one is added,
     * and an unknown dimension gets a new set holding just pos. Removing the last position leaves
     * an empty set, which is saved as an empty compound. Every branch calls method_80 on Elysium's
     * instance after the change and returns the message text.
     */
    public static class_2561 update(class_5321<class_1937> world, class_2338 pos) {
        if (unbreakableBlocks.containsKey(world)) {
            if (unbreakableBlocks.get(world).contains(pos)) {
                unbreakableBlocks.get(world).remove(pos);
                Elysium.unbreakableBlocksSaverAndLoader.method_80();
                return class_2561.method_43470("Block removed succesfully");
            } else {
                unbreakableBlocks.get(world).add(pos);
                Elysium.unbreakableBlocksSaverAndLoader.method_80();
                return class_2561.method_43470("Block added succesfully");
            }
        } else {
            unbreakableBlocks.put(world, new HashSet<>(List.of(pos)));
            Elysium.unbreakableBlocksSaverAndLoader.method_80();
            return class_2561.method_43470("Block added succesfully");
        }
    }
}
