// Stand-in for Minecraft's ShapedRecipe (class_1869).
package net.minecraft;

public class class_1869 implements class_3955 {
    public class_1869() {
    }

    /** {"item": id, "count": n (default 1)}; an unknown item, a "data" key or a count below 1 is an error. */
    public static class_1799 method_35228(com.google.gson.JsonObject json) {
        if (!json.has("item") || !json.get("item").isJsonPrimitive()) throw new com.google.gson.JsonSyntaxException("Missing item, expected to find a string");
        String id = json.get("item").getAsString();
        // A malformed id gives the "Unknown item" error here; the game throws
        // InvalidIdentifierException instead.
        class_2960 itemId = class_2960.method_12829(id);
        if (itemId == null || !class_2378.field_11142.method_10250(itemId)) throw new com.google.gson.JsonSyntaxException("Unknown item '" + id + "'");
        class_1792 item = class_2378.field_11142.method_10223(itemId);
        if (item == class_1802.field_8162) throw new com.google.gson.JsonSyntaxException("Invalid item: " + id);
        if (json.has("data")) throw new com.google.gson.JsonParseException("Disallowed data tag found");
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) throw new com.google.gson.JsonSyntaxException("Invalid output count: " + count);
        return new class_1799(item, count);
    }

    /**
     * Every Recipe member below gives null or false here; the game's ShapedRecipe returns real
     * values.
     */
    @Override
    public class_1865 method_8119() {
        return null;
    }

    @Override
    public class_2371 method_8117() {
        return null;
    }

    @Override
    public class_1799 method_8116(class_1715 p0) {
        return null;
    }

    @Override
    public boolean method_8115(class_1715 p0, class_1937 p1) {
        return false;
    }

    @Override
    public class_2960 method_8114() {
        return null;
    }

    @Override
    public boolean method_8113(int p0, int p1) {
        return false;
    }

    @Override
    public class_1799 method_8110() {
        return null;
    }

    @Override
    public class_3956 method_17716() {
        return null;
    }
}
