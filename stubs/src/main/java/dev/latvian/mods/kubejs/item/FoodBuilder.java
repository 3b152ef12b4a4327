// Stand-in for KubeJS's FoodBuilder: builds Minecraft food properties (class_4174).
package dev.latvian.mods.kubejs.item;

import net.minecraft.class_4174;

public class FoodBuilder {
    private int hunger;
    private float saturation;
    private boolean meat;
    private boolean alwaysEdible;
    private boolean fastToEat;

    public FoodBuilder() {
    }

    /**
     * This stub copies no status effects from the given properties and builds food without any,
     * while KubeJS keeps them.
     */
    public FoodBuilder(class_4174 properties) {
        this.hunger = properties.method_19230();
        this.saturation = properties.method_19231();
        this.meat = properties.method_19232();
        this.alwaysEdible = properties.method_19233();
        this.fastToEat = properties.method_19234();
    }

    public FoodBuilder hunger(int h) {
        hunger = h;
        return this;
    }

    public FoodBuilder saturation(float s) {
        saturation = s;
        return this;
    }

    public FoodBuilder alwaysEdible(boolean flag) {
        alwaysEdible = flag;
        return this;
    }

    public class_4174 build() {
        return new class_4174(hunger, saturation, meat, alwaysEdible, fastToEat);
    }
}
