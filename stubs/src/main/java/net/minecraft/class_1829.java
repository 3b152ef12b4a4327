// Stand-in for Minecraft's SwordItem (class_1829).
package net.minecraft;

public class class_1829 extends class_1831 implements class_5150 {
    private final float field_8920;
    private final float attackSpeed;
    /** The main-hand modifiers, rebuilt on each read. */
    private com.google.common.collect.Multimap<class_1320, class_1322> field_23745;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, settings);
        this.field_8920 = attackDamage + material.method_8028();
        this.attackSpeed = attackSpeed;
    }

    public float method_8020() {
        return field_8920;
    }

    /** In the main hand: the weapon's attack damage and attack speed modifiers. */
    @Override
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (slot != class_1304.field_6173) return super.method_7844(slot);
        return field_23745 = com.google.common.collect.ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", field_8920, class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed, class_1322.class_1323.field_6328));
    }
}
