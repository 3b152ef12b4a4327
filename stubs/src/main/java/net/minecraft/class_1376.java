// Stand-in for Minecraft's LookAroundGoal (class_1376).
package net.minecraft;

public class class_1376 extends class_1352 {
    private final class_1308 field_6485;

    public class_1376(class_1308 mob) {
        this.field_6485 = mob;
    }
}
