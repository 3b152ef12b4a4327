// Stand-in for Minecraft's PointedDripstoneBlock (class_5689).
package net.minecraft;

public class class_5689 extends class_2248 implements class_5688, class_3737 {
    public class_5689(class_4970.class_2251 settings) {
        super(settings);
    }

    /** A stalactite that nothing holds up falls (here: is broken). */
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!method_35283(state) && !method_9558(state, world, pos)) world.method_22352(pos, true);
    }

    private static void method_32772(class_2680 state, class_3218 world, class_2338 pos, float dripChance) {
    }

    private static boolean method_35283(class_2680 state) {
        return false;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Any non-air block above holds it here; the game checks support by the tip's direction.
        return !world.method_8320(pos.method_10084()).method_26215();
    }
}
