// Stand-in for Minecraft's Text (class_2561): chat text; a translatable text reads as its key followed by its arguments, as on a server without the mod's language files.
package net.minecraft;

import com.mojang.brigadier.Message;
import java.util.List;

public interface class_2561 extends Message, class_5348 {
    List<class_2561> method_10855();

    class_5250 method_27661();

    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_2561 method_30163(String text) {
        return method_43470(text == null ? "" : text);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    boolean method_44745(class_2561 p0);

    class class_2562 {
        public static String method_10867(class_2561 text) {
            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
            json.addProperty("text", text.getString());
            return json.toString();
        }

        public static class_5250 method_10877(String json) {
            return class_2561.method_43470(com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
        }
    }
}
