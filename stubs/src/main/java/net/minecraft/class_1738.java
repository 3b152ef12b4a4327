// Stand-in for Minecraft's ArmorItem (class_1738).
package net.minecraft;

public class class_1738 extends class_1792 {
    protected final class_1304 field_7880;
    protected final class_1741 field_7881;
    protected final int field_7878;
    /** The worn modifiers, rebuilt from the material values on each read. */
    private com.google.common.collect.Multimap<class_1320, class_1322> field_23741;

    /**
     * Registers no dispenser behaviour, unlike Minecraft, whose armor constructor lets dispensers
     * equip it.
     */
    public class_1738(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_7696(slot)));
        this.field_7881 = material;
        this.field_7880 = slot;
        this.field_7878 = material.method_7697(slot);
        this.field_7877 = material.method_7700();
        this.field_21976 = material.method_24355();
    }

    public class_1304 method_7685() {
        return field_7880;
    }

    private static final java.util.UUID[] MODIFIERS = {java.util.UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), java.util.UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), java.util.UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), java.util.UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    /** Worn in its slot: armor, toughness and knockback resistance from the material. */
    @Override
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (slot != field_7880) return super.method_7844(slot);
        java.util.UUID uuid = MODIFIERS[slot.method_5927()];
        com.google.common.collect.ImmutableMultimap.Builder<class_1320, class_1322> builder = com.google.common.collect.ImmutableMultimap.builder();
        builder.put(class_5134.field_23724, new class_1322(uuid, "Armor modifier", field_7878, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23725, new class_1322(uuid, "Armor toughness", field_7877, class_1322.class_1323.field_6328));
        if (field_21976 > 0) builder.put(class_5134.field_23718, new class_1322(uuid, "Armor knockback resistance", field_21976, class_1322.class_1323.field_6328));
        return field_23741 = builder.build();
    }

    /** Right-click puts it on when its slot is empty. */
    @Override
    public class_1271 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!user.method_6118(field_7880).method_7960()) return class_1271.method_22431(stack);
        user.method_5673(field_7880, stack.method_7972());
        stack.method_7939(0);
        return class_1271.method_29237(stack, world.method_8608());
    }

    public int method_7687() {
        return field_7878;
    }

    public class_1741 method_7686() {
        return field_7881;
    }

    /**
     * Not final here, unlike Minecraft, so the setters below can change it.
     */
    protected float field_7877;
    protected float field_21976;

    public float method_26353() {
        return field_7877;
    }

    // KubeJS's injected ArmorItem members.
    public void kjs$setArmorToughness(float toughness) {
        this.field_7877 = toughness;
    }

    public void kjs$setArmorKnockbackResistance(float resistance) {
        this.field_21976 = resistance;
    }
}
