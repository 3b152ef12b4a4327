// Stand-in for Minecraft's RecipeManager (class_1863): the recipes by type and id.
package net.minecraft;

public class class_1863 extends class_4309 {
    private static final org.slf4j.Logger LOGGER = com.mojang.logging.LogUtils.getLogger();
    private java.util.Map<class_3956<?>, java.util.Map<class_2960, class_1860<?>>> field_9023 = new java.util.HashMap<>();

    public class_1863() {
        super("recipes");
    }

    /** The recipe read by the serializer that the JSON's "type" names. */
    public static class_1860<?> method_17720(class_2960 id, com.google.gson.JsonObject json) {
        String type = class_3518.method_15265(json, "type");
        return class_2378.field_17598.method_17966(new class_2960(type)).orElseThrow(() -> new com.google.gson.JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'")).method_8121(id, json);
    }

    /** The first recipe of the type that matches the inventory. */
    @SuppressWarnings("unchecked")
    public <C extends class_1263, T extends class_1860<C>> java.util.Optional<T> method_8132(class_3956<T> type, C inventory, class_1937 world) {
        for (class_1860<?> recipe : field_9023.getOrDefault(type, java.util.Map.of()).values()) {
            if (((T) recipe).method_8115(inventory, world)) return java.util.Optional.of((T) recipe);
        }
        return java.util.Optional.empty();
    }

    /** All the recipes, as the server sends them to its players. */
    public java.util.Collection<class_1860<?>> method_8126() {
        return field_9023.values().stream().flatMap(recipes -> recipes.values().stream()).toList();
    }

    /** The data packs' recipes are read again: each JSON file becomes a recipe of its type; a file that does not read is logged and skipped. */
    @Override
    protected void method_18788(java.util.Map<class_2960, com.google.gson.JsonElement> map, class_3300 manager, class_3695 profiler) {
        field_9023.clear();
        map.forEach((id, json) -> {
            try {
                class_1860<?> recipe = method_17720(id, class_3518.method_15295(json, "top element"));
                field_9023.computeIfAbsent(recipe.method_17716(), type -> new java.util.HashMap<>()).put(id, recipe);
            } catch (IllegalArgumentException | com.google.gson.JsonParseException e) {
                LOGGER.error("Parsing error loading recipe {}: {}", id, e.getMessage());
            }
        });
    }
}
