// Stand-in for Minecraft's EntityType (class_1299): an entity kind, registered in Registry.ENTITY_TYPE.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player");
    public static final class_1299<class_1642> field_6051 = register("zombie");

    private static <T extends class_1297> class_1299<T> register(String id) {
        return class_2378.method_10226(class_2378.field_11145, id, new class_1299<>());
    }

    @Override
    public String toString() {
        return "entity." + class_2378.field_11145.method_10221(this);
    }
}
