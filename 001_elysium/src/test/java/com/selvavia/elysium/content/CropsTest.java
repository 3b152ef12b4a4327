/*
 * Plants each of the mod's seeds on prepared ground and grows the crop to its top age, first by
 * random ticks and then with bone meal. The random tick speed is raised once in start so a first
 * growth step arrives within a few thousand ticks. Each plant call moves the static x on by three,
 * giving every crop its own spot at y 63 and z 0, apart from crops of earlier calls and tests. The
 * age helpers find the integer property named age on whatever state is present, so crops with
 * different age ranges share one check.
 */
package com.selvavia.elysium.content;

import static org.junit.jupiter.api.Assertions.*;

import com.nhoryzon.mc.farmersdelight.registry.BlocksRegistry;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CropsTest {
    private static MinecraftServer server;
    private static class_3222 alice;
    private static class_3218 world;
    private static int x;

    @BeforeAll
    static void start() {
        server = Main.start("Alice");
        alice = server.method_3760().method_14566("Alice");
        world = alice.method_14220();
        // as `/gamerule randomTickSpeed 4096`: each position of a section gets about one random tick a server tick
        server.method_3767().method_20746(class_1928.field_19399).method_35236(4096, server);
    }

    private static class_1269 use(class_1799 stack, class_2338 pos) {
        return Players.useOn(alice, stack, pos, class_2350.field_11036);
    }

    private static class_1799 seeds(String id) {
        return new class_1799(class_2378.field_11142.method_10223(new class_2960("elysium", id)), 16);
    }

    private static int age(class_2680 state) {
        return state.method_11654(ageOf(state));
    }

    private static class_2758 ageOf(class_2680 state) {
        // The property is found by name; orElseThrow fails the test for a block with no age, and
        // the cast fails if age is not an integer property.
        return (class_2758) state.method_11656().keySet().stream().filter(p -> p.method_11899().equals("age")).findFirst().orElseThrow();
    }

    /** Plants the seeds on the ground (with water above when asked) and checks the young crop is there. */
    private static class_2338 plant(String seeds, String crop, class_2248 ground, boolean water) {
        // x grows by three per call: starting from 0 the first crop goes at (3, 63, 0), the next
        // at (6, 63, 0), and so on.
        class_2338 pos = new class_2338(x += 3, 63, 0);
        world.method_8501(pos, ground.method_9564());
        // The water goes into the block above the ground, the same block the crop is planted in.
        if (water) world.method_8501(pos.method_10084(), class_2246.field_10382.method_9564());
        class_1799 stack = seeds(seeds);
        // The seed id is the assertion message, so a failed planting names its seed.
        assertTrue(use(stack, pos).method_23665(), seeds);
        // Exactly one of the 16 seeds must be used up.
        assertEquals(15, stack.method_7947());
        class_2680 state = world.method_8320(pos.method_10084());
        assertEquals("elysium:" + crop, state.method_26204().kjs$getId());
        assertEquals(0, age(state));
        return pos.method_10084();
    }

    /** Server ticks until the crop ages once by random ticks, then bone meal until it is grown. */
    private static void grow(class_2338 pos) {
        // At most 5000 ticks; the loop stops at the first tick where the age has left 0.
        for (int i = 0; i < 5000 && age(world.method_8320(pos)) == 0; i++) server.method_3748(() -> true);
        assertTrue(age(world.method_8320(pos)) > 0, "random ticks");
        class_1799 boneMeal = new class_1799(class_1802.field_8324, 64);
        // max is the largest value the age property allows, for example 7 for a property ranging
        // from 0 to 7.
        int max = Collections.max(ageOf(world.method_8320(pos)).method_11898());
        // At most ten uses of bone meal, each of which must succeed; the loop ends as soon as the
        // age reaches max.
        for (int i = 0; i < 10 && age(world.method_8320(pos)) < max; i++) assertTrue(use(boneMeal, pos).method_23665());
        assertEquals(max, age(world.method_8320(pos)));
        // At least one bone meal must have been spent, so growth did not finish by random ticks
        // alone.
        assertTrue(boneMeal.method_7947() < 64);
    }

    @Test
    void eachSeedPlantsItsCropOnFarmlandWhichGrows() {
        for (String name : List.of("bamboo", "strange", "brown_mushroom", "cactus", "corn", "melon", "pumpkin", "red_mushroom", "sugar_cane", "flax", "carrot", "cocoa", "potato", "sweet_berry")) {
            // Only the strange seed breaks the name_seeds pattern; each crop id is the name plus
            // _crop, and all are planted on the same ground block.
            grow(plant(name.equals("strange") ? "strange_seed" : name + "_seeds", name + "_crop", class_2246.field_10362, false));
        }
        class_2338 pos = new class_2338(x += 3, 63, 0);
        world.method_8501(pos, class_2246.field_10566.method_9564());
        // A fresh position with a different ground block; corn seeds used there must give the
        // field_5814 result instead of planting.
        assertEquals(class_1269.field_5814, use(seeds("corn_seeds"), pos));
    }

    @Test
    void kelpAndRiceNeedAFullWaterSourceAndTakeRichSoil() {
        for (String name : List.of("kelp", "rice")) {
            class_2338 dry = new class_2338(x += 3, 63, 0);
            world.method_8501(dry, class_2246.field_10362.method_9564());
            class_1799 stack = seeds(name + "_seeds");
            // On ground with no water above, the use fails and all 16 seeds are kept.
            assertEquals(class_1269.field_5814, use(stack, dry), name);
            assertEquals(16, stack.method_7947());
            class_2338 pos = plant(name + "_seeds", name + "_crop", BlocksRegistry.RICH_SOIL.get(), true);
            // The fluid state at the crop position must read level 8 after planting, so the crop
            // stands in a full source.
            assertEquals(8, world.method_8316(pos).method_15761());
            grow(pos);
        }
    }
}
