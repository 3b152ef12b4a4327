// Stand-in for Minecraft's SwordItem (class_1829).
package net.minecraft;

public class class_1829 extends class_1831 implements class_5150 {
    private final float field_8920;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, settings);
        this.field_8920 = attackDamage + material.method_8028();
    }

    public float method_8020() {
        return field_8920;
    }
}
