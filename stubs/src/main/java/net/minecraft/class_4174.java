// Stand-in for Minecraft's FoodComponent (class_4174).
package net.minecraft;

public class class_4174 {
    private final int field_18614;
    private final float field_18615;
    private final boolean field_18616;
    private final boolean field_18617;
    private final boolean field_18618;

    public class_4174() {
        this(0, 0F, false, false, false);
    }

    public class_4174(int hunger, float saturationModifier, boolean meat, boolean alwaysEdible, boolean snack) {
        this.field_18614 = hunger;
        this.field_18615 = saturationModifier;
        this.field_18616 = meat;
        this.field_18617 = alwaysEdible;
        this.field_18618 = snack;
    }

    public int method_19230() {
        return field_18614;
    }

    public float method_19231() {
        return field_18615;
    }

    public boolean method_19232() {
        return field_18616;
    }

    public boolean method_19233() {
        return field_18617;
    }

    public boolean method_19234() {
        return field_18618;
    }

    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private boolean alwaysEdible;
        private final java.util.List<com.mojang.datafixers.util.Pair<class_1293, Float>> effects = new java.util.ArrayList<>();

        public class_4174.class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4174.class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4174.class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        public class_4174.class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(com.mojang.datafixers.util.Pair.of(effect, chance));
            return this;
        }

        /**
         * Builder effects are dropped and meat and snack are always false here; the game's built
         * component keeps them all.
         */
        public class_4174 method_19242() {
            return new class_4174(hunger, saturationModifier, false, alwaysEdible, false);
        }
    }
}
