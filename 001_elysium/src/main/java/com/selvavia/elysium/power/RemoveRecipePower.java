/*
 * Holds a list of regular expressions for an entity's power and reports whether a recipe id string
 * is blocked by any of them.
 */
package com.selvavia.elysium.power;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;

import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.class_1309;

import org.jetbrains.annotations.NotNull;

public class RemoveRecipePower extends Power {

    private final List<String> recipes;

    public RemoveRecipePower(PowerType<?> type, class_1309 entity, List<String> recipes) {
        super(type, entity);
        this.recipes = recipes;
    }

    /**
     * Each pattern must match the whole id: "minecraft:.*_planks" blocks "minecraft:oak_planks",
     * but "planks" does not. An empty list blocks nothing, and patterns are recompiled on every
     * call.
     */
    public boolean blocks(@NotNull String recipe) {
        return recipes.stream().anyMatch(
                it -> Pattern.compile(it)
                        .matcher(recipe)
                        .matches()
        );
    }
}
