// Stand-in for Minecraft's Ingredient (class_1856).
package net.minecraft;

public final class class_1856 implements java.util.function.Predicate<class_1799> {
    public class_1856() {
    }

    public static class_1856 method_8091(class_1935... p0) {
        return null;
    }

    public static class_1856 method_8101(class_1799... p0) {
        return null;
    }

    @Override
    public boolean test(class_1799 p0) {
        return false;
    }

    /** Ingredient contents are not modelled yet: no stacks. */
    public class_1799[] method_8105() {
        return new class_1799[0];
    }

    // KubeJS's injected Ingredient member (IngredientKJS): the first matching stack, or the empty stack.
    public class_1799 kjs$getFirst() {
        class_1799[] stacks = method_8105();
        return stacks.length > 0 ? stacks[0] : class_1799.field_8037;
    }
}
