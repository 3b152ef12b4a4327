// Stand-in for Minecraft's GameEvent (class_5712).
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28733 = method_32939("block_change");
    public static final class_5712 field_28166 = method_32939("fluid_place");
    public static final class_5712 field_28734 = method_32939("drink");
    private String field_28153;
    private int field_28154;

    public class_5712() {
    }

    public class_5712(String id, int range) {
        this.field_28153 = id;
        this.field_28154 = range;
    }

    private static class_5712 method_32939(String id) {
        return class_2378.method_10226(class_2378.field_28264, id, new class_5712(id, 16));
    }

    public class class_7397 {

        public static class_5712.class_7397 method_43286(class_1297 p0, class_2680 p1) {
            // Returns null here, unlike the game, which returns an emitter holding the entity and
            // state.
            return null;
        }
    }

    public static final class_5712 field_28167 = method_32939("fluid_pickup");
}
