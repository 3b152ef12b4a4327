// Stand-in for Minecraft's SuggestionProviders (class_2321): the entity type ids as suggestions.
package net.minecraft;

import com.mojang.brigadier.suggestion.SuggestionProvider;

public class class_2321 {
    public static final SuggestionProvider<class_2168> field_10935 = (context, builder) -> class_2172.method_9265(class_2378.field_11145.method_10235().stream().map(class_2960::toString).toList(), builder);
}
