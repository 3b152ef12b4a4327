// Stand-in for Minecraft's DamageTracker (class_1283): the damage an entity has taken recently.
package net.minecraft;

public class class_1283 {
    private final class_1309 field_5877;
    private final java.util.List<Float> field_5873 = new java.util.ArrayList<>();

    public class_1283(class_1309 entity) {
        this.field_5877 = entity;
    }

    public void method_5547(class_1282 damageSource, float originalHealth, float damage) {
        field_5873.add(damage);
    }
}
