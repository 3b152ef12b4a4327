// Stand-in for Minecraft's HungerManager (class_1702): a player's food and saturation levels.
package net.minecraft;

public class class_1702 {
    private int field_7756 = 20;
    private float field_7753 = 5.0f;
    private float field_7752;
    private int field_7755;

    public void method_7585(int food, float saturationModifier) {
        field_7756 = Math.min(food + field_7756, 20);
        field_7753 = Math.min(field_7753 + food * saturationModifier * 2.0f, field_7756);
    }

    public int method_7586() {
        return field_7756;
    }

    public void method_7580(int foodLevel) {
        field_7756 = foodLevel;
    }

    /** Eating adds the food's hunger and saturation. */
    public void method_7579(class_1792 item, class_1799 stack) {
        if (item.method_19263()) method_7585(item.method_19264().method_19230(), item.method_19264().method_19231());
    }

    public void method_7588(class_1657 player) {
    }
}
