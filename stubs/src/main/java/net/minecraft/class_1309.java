// Stand-in for Minecraft's LivingEntity (class_1309): an entity with health.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20f;
    private float absorption;
    protected final class_5131 attributes;
    private final java.util.Map<class_1291, class_1293> field_6280 = new java.util.LinkedHashMap<>();
    private final java.util.Map<class_1304, class_1799> equipment = new java.util.EnumMap<>(class_1304.class);
    private final java.util.Map<class_1304, class_1799> lastEquipment = new java.util.EnumMap<>(class_1304.class);

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724);
    }

    private class_1268 activeHand;
    private int itemUseTimeLeft;

    /** The player starts using the item in the hand (eating, drinking): it is finished after its use time. */
    public void method_6019(class_1268 hand) {
        this.activeHand = hand;
        // The game ignores an empty hand or a use already running; this stub always starts the
        // use.
        this.itemUseTimeLeft = method_5998(hand).method_7935();
    }

    public boolean method_6115() {
        return activeHand != null;
    }

    public void method_6021() {
        activeHand = null;
        itemUseTimeLeft = 0;
    }

    /** The food is eaten: one item of the stack is used up, except by a creative player. */
    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        // The game also plays the eating sound and applies the food's effects; here only the stack
        // shrinks.
        if (!(this instanceof class_1657 player && player.method_31549().field_7477)) stack.method_7934(1);
        return stack;
    }

    public class_1268 method_6058() {
        // When no item is in use this is null here, while the game gives the main hand.
        return activeHand;
    }

    public class_5131 method_6127() {
        return attributes;
    }

    public class_1293 method_6112(class_1291 type) {
        return field_6280.get(type);
    }

    public boolean method_6012() {
        if (field_6280.isEmpty()) return false;
        for (class_1291 type : java.util.List.copyOf(field_6280.keySet())) method_6016(type);
        return true;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /** Each tick: active effects apply and count down; those run out are removed. */
    @Override
    public void method_5773() {
        super.method_5773();
        // An effect run out is removed unless its own tick already replaced it, as the game's iterator removal fails then.
        for (class_1293 effect : java.util.List.copyOf(field_6280.values())) {
            if (!effect.method_5585(this, () -> {}) && field_6280.get(effect.method_5579()) == effect) method_6016(effect.method_5579());
        }
        // The item in use counts down and is finished (consumeItem).
        if (activeHand != null && --itemUseTimeLeft <= 0 && !field_6002.field_9236) {
            class_1268 hand = activeHand;
            method_6021();
            method_6122(hand, method_5998(hand).method_7910(field_6002, this));
        }
        // Equipment changes: the old stack's attribute modifiers leave, the new one's come in.
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = method_6118(slot), last = lastEquipment.getOrDefault(slot, class_1799.field_8037);
            if (class_1799.method_7973(last, stack)) continue;
            if (!last.method_7960()) attributes.method_26847(last.method_7926(slot));
            if (!stack.method_7960()) attributes.method_26854(stack.method_7926(slot));
            lastEquipment.put(slot, stack.method_7972());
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
        // Only the floor of 0 is kept; the game also caps health at the maximum.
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
        return method_6032() <= 0;
    }

    public boolean field_6272;

    /** Health drops by the amount (armor is not modelled); at 0 the entity dies unless an ALLOW_DEATH listener says no, as Fabric hooks the game's death check. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (field_6002 == null || field_6002.field_9236 || method_29504()) return false;
        method_6033(method_6032() - amount);
        if (method_29504() && net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) method_6078(source);
        return true;
    }

    /** Killed as by /kill: out-of-world damage of any amount. */
    @Override
    public void method_5768() {
        method_5643(class_1282.field_5849, Float.MAX_VALUE);
    }

    public void method_6078(class_1282 source) {
        // The game also drops loot and experience here; this stub only marks the entity dead.
        field_6272 = true;
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 current = field_6280.get(effect.method_5579());
        if (current == null) {
            field_6280.put(effect.method_5579(), effect);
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
        class_1293 removed = field_6280.remove(type);
        if (removed == null) return false;
        type.method_5562(this, attributes, removed.method_5578());
        return true;
    }

    public void method_6025(float amount) {
        if (method_6032() > 0) method_6033(Math.min(method_6063(), method_6032() + amount));
    }

    public java.util.Collection<class_1293> method_6026() {
        return field_6280.values();
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_5819 method_6051() {
        return field_6002 == null ? class_5819.method_43047() : field_6002.method_8409();
    }

    public boolean method_6059(class_1291 type) {
        return field_6280.containsKey(type);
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
        // This is always 0, while the game reads the armor attribute.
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

    public void method_6104(class_1268 hand) {
    }

    public void method_6007() {
    }

    public int field_6213;

    public int field_6235;

    public double method_26826(class_1320 attribute) {
        class_1324 instance = method_5996(attribute);
        return instance == null ? 0.0 : instance.method_6201();
    }

    public boolean method_6109() {
        return false;
    }

    public class_3414 method_18869(class_1799 stack) {
        // This gives null, while the game returns the stack's own eat sound.
        return null;
    }

    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
    }

    protected float method_6132(class_1282 source, float amount) {
        // The game reduces the amount by armor here; this stub returns it unchanged.
        return amount;
    }

    protected float method_6036(class_1282 source, float amount) {
        // The game applies resistance and protection here; this stub leaves the amount unchanged.
        return amount;
    }

    private final class_1283 field_6256 = new class_1283(this);

    public class_1283 method_6066() {
        return field_6256;
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return java.util.List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public int method_6014() {
        return itemUseTimeLeft;
    }

    public class_1799 method_6030() {
        return activeHand == null ? class_1799.field_8037 : method_5998(activeHand);
    }

    public boolean field_6252;

    protected void method_23733(class_1309 adversary) {
    }

    public void method_6005(double strength, double x, double z) {
        class_243 v = method_18798();
        // The game scales by knockback resistance, normalises x and z and lifts only on the
        // ground; here they are used raw and y is always 0.4.
        method_18799(new class_243(v.field_1352 / 2.0 - x * strength, 0.4, v.field_1350 / 2.0 - z * strength));
    }

    protected void method_6069() {
    }

    /** The attribute base values ("Attributes": [{Name, Base}]), then "Health". */
    @Override
    protected void method_5749(class_2487 nbt) {
        class_2499 list = nbt.method_10554("Attributes", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2960 id = class_2960.method_12829(list.method_10602(i).method_10558("Name"));
            class_1324 instance = id == null || !class_2378.field_23781.method_10250(id) ? null : attributes.method_26842(class_2378.field_23781.method_10223(id));
            if (instance != null) instance.method_6192(list.method_10602(i).method_10574("Base"));
        }
        if (nbt.method_10573("Health", 99)) method_6033(nbt.method_10583("Health"));
    }

    public void method_6091(class_243 movementInput) {
    }

    protected void method_6074(class_1282 source, float amount) {
        // The game applies armor, resistance and absorption first; this stub takes the amount
        // straight off health.
        if (!method_5679(source)) method_6033(method_6032() - amount);
    }

    protected void method_6098(class_1799 stack, int particleCount) {
    }

    protected void method_6050() {
    }

    protected void method_6027() {
    }

    protected void method_6108() {
    }

    public void method_5997(class_1309 target) {
    }

    public class_1799 method_18808(class_1799 stack) {
        return class_1799.field_8037;
    }

    public void method_6043() {
    }
}
