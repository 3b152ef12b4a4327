// Stand-in for Minecraft's HandledScreens (class_3929).
package net.minecraft;

public class class_3929 {
    public class_3929() {
    }

    private static final java.util.Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new java.util.HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    // The game also bounds U by ScreenHandlerProvider<T>; javac cannot infer that bound for an implicitly typed lambda, so the stand-in leaves it out.
    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
