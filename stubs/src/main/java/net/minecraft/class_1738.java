// Stand-in for Minecraft's ArmorItem (class_1738).
package net.minecraft;

public class class_1738 extends class_1792 {
    protected final class_1304 field_7880;
    protected final class_1741 field_7878;
    protected final int field_7879;

    public class_1738(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_7696(slot)));
        this.field_7878 = material;
        this.field_7880 = slot;
        this.field_7879 = material.method_7697(slot);
        this.field_7877 = material.method_7700();
        this.field_21976 = material.method_24355();
    }

    public class_1304 method_7685() {
        return field_7880;
    }

    public int method_7687() {
        return field_7879;
    }

    public class_1741 method_7686() {
        return field_7878;
    }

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
