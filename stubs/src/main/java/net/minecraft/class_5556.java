// Stand-in for Minecraft's LeveledCauldronBlock (class_5556): a cauldron filled to a level from 1 to 3.
package net.minecraft;

public class class_5556 extends class_2275 {
    public static final class_2758 field_27206 = class_2758.method_11867("level", 1, 3);

    public class_5556(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27206);
    }

    /** One level less; the last level leaves an empty cauldron. */
    public static void method_31650(class_2680 state, class_1937 world, class_2338 pos) {
        int level = state.method_11654(field_27206) - 1;
        world.method_8501(pos, level == 0 ? class_2246.field_10593.method_9564() : state.method_11657(field_27206, level));
    }
}
