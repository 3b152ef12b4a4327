// Stand-in for Minecraft's Ingredient (class_1856).
package net.minecraft;

public final class class_1856 implements java.util.function.Predicate<class_1799> {
    private final class_1799[] stacks;

    /** Stand-in only: an ingredient matching the given (non-empty) stacks' items. */
    private class_1856(class_1799[] stacks) {
        this.stacks = java.util.Arrays.stream(stacks).filter(s -> s != null && !s.method_7960()).map(class_1799::method_7972).toArray(class_1799[]::new);
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(java.util.Arrays.stream(items).map(class_1799::new).toArray(class_1799[]::new));
    }

    public static class_1856 method_8101(class_1799... stacks) {
        return new class_1856(stacks);
    }

    @Override
    public boolean test(class_1799 stack) {
        if (stack == null) return false;
        if (stacks.length == 0) return stack.method_7960();
        for (class_1799 s : stacks) if (s.method_31574(stack.method_7909())) return true;
        return false;
    }

    /**
     * Gives fresh copies on each call, so changing them leaves the ingredient as it was; the
     * game's Ingredient hands back its own cached array.
     */
    public class_1799[] method_8105() {
        return java.util.Arrays.stream(stacks).map(class_1799::method_7972).toArray(class_1799[]::new);
    }

    // KubeJS's injected Ingredient member (IngredientKJS): the first matching stack, or the empty stack.
    public class_1799 kjs$getFirst() {
        class_1799[] stacks = method_8105();
        return stacks.length > 0 ? stacks[0] : class_1799.field_8037;
    }

    public boolean method_8093(class_1799 stack) {
        return test(stack);
    }
}
