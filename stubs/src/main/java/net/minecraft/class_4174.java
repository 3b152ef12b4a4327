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
}
