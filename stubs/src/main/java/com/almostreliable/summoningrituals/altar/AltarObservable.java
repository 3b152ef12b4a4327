// Stand-in for Summoning Rituals' AltarObservable: listeners told of a summoning, any of which may cancel it.
package com.almostreliable.summoningrituals.altar;

import com.almostreliable.summoningrituals.recipe.AltarRecipe;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class AltarObservable {
    private final List<Observer> observers = new ArrayList<>();

    public void register(Observer observer) {
        observers.add(observer);
    }

    public boolean invoke(class_3218 world, class_2338 pos, AltarRecipe recipe, class_3222 player) {
        for (Observer observer : observers) if (!observer.run(world, pos, recipe, player)) return false;
        return true;
    }

    public interface Observer {
        boolean run(class_3218 world, class_2338 pos, AltarRecipe recipe, class_3222 player);
    }
}
