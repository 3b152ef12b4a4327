// Stand-in for Minecraft's CropBlock (class_2302): a crop on farmland that ages with random ticks and bone meal.
package net.minecraft;

public class class_2302 extends class_2261 implements class_2256 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(method_9824(), 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10835);
    }

    @Override
    public boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10362);
    }

    public class_2758 method_9824() {
        return field_10835;
    }

    public int method_9827() {
        return 7;
    }

    protected int method_9829(class_2680 state) {
        return state.method_11654(method_9824());
    }

    public class_2680 method_9828(int age) {
        return this.method_9564().method_11657(method_9824(), age);
    }

    public boolean method_9825(class_2680 state) {
        return method_9829(state) >= method_9827();
    }

    protected class_1935 method_9832() {
        // Null here; Minecraft returns wheat seeds.
        return null;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Minecraft also allows the crop where the sky is visible even at lower light; here only
        // light of 8 or more passes.
        return world.method_22346(pos, 0) >= 8 && super.method_9558(state, world, pos);
    }

    /** With light 9 or more, a young crop ages by one with chance 1 in 26 (farmland moisture is not modelled). */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = method_9829(state);
        if (world.method_22346(pos, 0) >= 9 && age < method_9827() && random.method_43048(26) == 0) world.method_8652(pos, method_9828(age + 1), 2);
    }

    public void method_9826(class_1937 world, class_2338 pos, class_2680 state) {
        world.method_8652(pos, method_9828(Math.min(method_9829(state) + class_3532.method_15395(world.method_8409(), 2, 5), method_9827())), 2);
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        method_9826(world, pos, state);
    }

    @Override
    public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) {
        return !method_9825(state);
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }
}
