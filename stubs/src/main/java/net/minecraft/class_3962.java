// Stand-in for Minecraft's ComposterBlock (class_3962): composting levels 0 to 8.
package net.minecraft;

public class class_3962 extends class_2248 implements class_3954 {
    public static final class_2758 field_17565 = class_2758.method_11867("level", 0, 8);

    public class_3962(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1278 method_17680(class_2680 state, class_1936 world, class_2338 pos) {
        return null;
    }

    static class_2680 method_17759(class_2680 state, class_1936 world, class_2338 pos) {
        class_2680 emptied = state.method_11657(field_17565, 0);
        world.method_8652(pos, emptied, 3);
        return emptied;
    }

    /**
     * Only resets the level here; the game also drops bone meal.
     */
    public static class_2680 method_26374(class_2680 state, class_1937 world, class_2338 pos) {
        return method_17759(state, world, pos);
    }
}
