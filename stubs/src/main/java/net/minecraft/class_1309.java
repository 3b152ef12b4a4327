// Stand-in for Minecraft's LivingEntity (class_1309): an entity with health.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20f;
    private float absorption;
    protected final class_5131 attributes;
    private final java.util.Map<class_1291, class_1293> activeStatusEffects = new java.util.LinkedHashMap<>();
    private final java.util.Map<class_1304, class_1799> equipment = new java.util.EnumMap<>(class_1304.class);

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724);
    }

    private class_1268 activeHand;

    public void method_6019(class_1268 hand) {
        this.activeHand = hand;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public class_5131 method_6127() {
        return attributes;
    }

    public class_1293 method_6112(class_1291 type) {
        return activeStatusEffects.get(type);
    }

    public boolean method_6012() {
        if (activeStatusEffects.isEmpty()) return false;
        for (class_1291 type : java.util.List.copyOf(activeStatusEffects.keySet())) method_6016(type);
        return true;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /** Each tick: active effects apply and count down; those run out are removed. */
    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1293 effect : java.util.List.copyOf(activeStatusEffects.values())) {
            if (!effect.method_5585(this, () -> {})) method_6016(effect.method_5579());
        }
        // Trinkets hooks here: worn trinkets get equip/unequip calls and their tick.
        dev.emi.trinkets.api.TrinketsApi.getTrinketComponent(this).ifPresent(c -> ((dev.emi.trinkets.api.LivingEntityTrinketComponent) c).tick());
    }

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = new class_5131(class_5135.method_26873(type));
        method_6033(method_6063());
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, health);
    }

    public boolean method_5805() {
        return !method_31481() && health > 0;
    }

    public float field_6220;

    public float field_6241;

    public float field_6283;

    public boolean method_18391(class_1309 p0, class_4051 p1) {
        return false;
    }

    protected float method_18394(class_4050 p0, class_4048 p1) {
        return 0f;
    }

    public void method_20235(class_1304 p0) {
    }

    public void method_20236(class_1268 p0) {
    }

    public double method_26825(class_1320 attribute) {
        return attributes.method_26852(attribute);
    }

    public boolean method_29504() {
        return false;
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 current = activeStatusEffects.get(effect.method_5579());
        if (current == null) {
            activeStatusEffects.put(effect.method_5579(), effect);
            effect.method_5579().method_5555(this, attributes, effect.method_5578());
            return true;
        }
        return current.method_5590(effect);
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.method_26842(attribute);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public boolean method_5999() {
        return false;
    }

    public boolean method_6016(class_1291 type) {
        class_1293 removed = activeStatusEffects.remove(type);
        if (removed == null) return false;
        type.method_5562(this, attributes, removed.method_5578());
        return true;
    }

    public void method_6025(float amount) {
        if (method_6032() > 0) method_6033(Math.min(method_6063(), method_6032() + amount));
    }

    public java.util.Collection<class_1293> method_6026() {
        return activeStatusEffects.values();
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_5819 method_6051() {
        return field_6002 == null ? class_5819.method_43047() : field_6002.method_8409();
    }

    public boolean method_6059(class_1291 type) {
        return activeStatusEffects.containsKey(type);
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public float method_6067() {
        return absorption;
    }

    public void method_6073(float amount) {
        this.absorption = Math.max(0, amount);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    protected void method_6087(class_1297 p0) {
    }

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    public int method_6096() {
        return 0;
    }

    public boolean method_6101() {
        return false;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public boolean method_6121(class_1297 p0) {
        return false;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public void method_6125(float p0) {
    }

    protected int method_6130(int p0) {
        return 0;
    }

    // KubeJS's injected LivingEntity member (LivingEntityKJS).
    public void kjs$setMainHandItem(class_1799 item) {
        method_6122(class_1268.field_5808, item);
    }
}
