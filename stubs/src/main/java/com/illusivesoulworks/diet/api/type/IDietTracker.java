// Stand-in for Diet's IDietTracker: a player's value per food group.
package com.illusivesoulworks.diet.api.type;

import java.util.Map;
import net.minecraft.class_1657;

public interface IDietTracker {
    float getValue(String group);

    void setValue(String group, float amount);

    Map<String, Float> getValues();

    void setValues(Map<String, Float> groups);

    void sync();

    class_1657 getPlayer();
}
