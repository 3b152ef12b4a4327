// Stand-in for Diet's player tracker: keeps one player's food group values.
package com.illusivesoulworks.diet.common;

import com.illusivesoulworks.diet.api.type.IDietTracker;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1657;

public class PlayerDietTracker implements IDietTracker {
    /** The food groups a new tracker starts with (Diet's default group set), each at 0. */
    public static final List<String> DEFAULT_GROUPS = new ArrayList<>(List.of("fruits", "grains", "proteins", "sugars", "vegetables"));
    private final class_1657 player;
    private final Map<String, Float> values = new LinkedHashMap<>();
    private int syncs;

    public PlayerDietTracker(class_1657 player) {
        this.player = player;
        for (String group : DEFAULT_GROUPS) values.put(group, 0f);
    }

    @Override
    public float getValue(String group) {
        return values.getOrDefault(group, 0f);
    }

    @Override
    public void setValue(String group, float amount) {
        values.put(group, amount);
    }

    @Override
    public Map<String, Float> getValues() {
        return values;
    }

    @Override
    public void setValues(Map<String, Float> groups) {
        values.clear();
        values.putAll(groups);
    }

    /** Counts syncs; there is no client to send to. */
    @Override
    public void sync() {
        syncs++;
    }

    public int getSyncCount() {
        return syncs;
    }

    @Override
    public class_1657 getPlayer() {
        return player;
    }
}
