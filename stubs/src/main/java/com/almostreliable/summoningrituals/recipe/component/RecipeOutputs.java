// Stand-in for Summoning Rituals' RecipeOutputs: what a ritual gives, as item id and count entries.
package com.almostreliable.summoningrituals.recipe.component;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class RecipeOutputs {
    private final List<JsonObject> outputs = new ArrayList<>();

    public static RecipeOutputs fromJson(JsonArray json) {
        RecipeOutputs result = new RecipeOutputs();
        for (JsonElement element : json) result.outputs.add(element.getAsJsonObject().deepCopy());
        return result;
    }

    public JsonArray toJson() {
        JsonArray json = new JsonArray();
        for (JsonObject output : outputs) json.add(output.deepCopy());
        return json;
    }

    /** The first output as a stack (empty when there is none). */
    public class_1799 first() {
        if (outputs.isEmpty()) return class_1799.field_8037;
        JsonObject output = outputs.get(0);
        int count = output.has("count") ? output.get("count").getAsInt() : 1;
        return new class_1799(class_2378.field_11142.method_10223(new class_2960(output.get("item").getAsString())), count);
    }
}
