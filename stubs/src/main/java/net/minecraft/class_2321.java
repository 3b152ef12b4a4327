// Stand-in for Minecraft's SuggestionProviders (class_2321).
package net.minecraft;

public class class_2321 {
    public class_2321() {
    }

    public static com.mojang.brigadier.suggestion.SuggestionProvider field_10935;
}
