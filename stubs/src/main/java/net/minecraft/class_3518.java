// Stand-in for Minecraft's JsonHelper (class_3518).
package net.minecraft;

public class class_3518 {
    public class_3518() {
    }

    public static com.google.gson.JsonArray method_15261(com.google.gson.JsonObject json, java.lang.String name) {
        if (!json.has(name)) throw new com.google.gson.JsonSyntaxException("Missing " + name + ", expected to find a JsonArray");
        // Shows the element's JSON, where Minecraft names its kind, such as an array.
        if (!json.get(name).isJsonArray()) throw new com.google.gson.JsonSyntaxException("Expected " + name + " to be a JsonArray, was " + json.get(name));
        return json.get(name).getAsJsonArray();
    }

    public static com.google.gson.JsonObject method_15296(com.google.gson.JsonObject json, java.lang.String name) {
        if (!json.has(name)) throw new com.google.gson.JsonSyntaxException("Missing " + name + ", expected to find a JsonObject");
        if (!json.get(name).isJsonObject()) throw new com.google.gson.JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + json.get(name));
        return json.get(name).getAsJsonObject();
    }

    public static String method_15265(com.google.gson.JsonObject json, String name) {
        if (!json.has(name)) throw new com.google.gson.JsonSyntaxException("Missing " + name + ", expected to find a string");
        if (!json.get(name).isJsonPrimitive()) throw new com.google.gson.JsonSyntaxException("Expected " + name + " to be a string, was " + json.get(name));
        return json.get(name).getAsString();
    }

    public static com.google.gson.JsonObject method_15295(com.google.gson.JsonElement element, String name) {
        if (element.isJsonObject()) return element.getAsJsonObject();
        // Minecraft's message also names the element's kind.
        throw new com.google.gson.JsonSyntaxException("Expected " + name + " to be a JsonObject");
    }
}
