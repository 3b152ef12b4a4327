// Stand-in for Minecraft's ScreenHandlerType (class_3917): a kind of screen, registered by id.
package net.minecraft;

// (The generic-chest types are typed by ScreenHandler here; their real handler class is not modelled.)
public class class_3917<T extends class_1703> {
    public static final class_3917<class_1703> field_18665 = register("generic_9x2");
    public static final class_3917<class_1703> field_17326 = register("generic_9x3");
    public static final class_3917<class_1703> field_17327 = register("generic_9x6");

    private static class_3917<class_1703> register(String id) {
        return class_2378.method_10226(class_2378.field_17429, id, new class_3917<>());
    }
}
