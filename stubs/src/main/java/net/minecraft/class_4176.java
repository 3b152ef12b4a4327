// Stand-in for Minecraft's FoodComponents (class_4176).
package net.minecraft;

public class class_4176 {
    public class_4176() {
    }

    public static final class_4174 field_20381 = new class_4174(6, 0.1F, false, false, false);
}
