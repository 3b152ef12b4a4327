// Stand-in for Minecraft's DamageSource (class_1282): a kind of damage by name; EntityDamageSource (class_1285) adds the attacker.
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5846 = new class_1282("magic");

    public static final class_1282 field_5849 = new class_1282("outOfWorld");

    public static final class_1282 field_5850 = new class_1282("wither");

    public final String field_5841;

    public class_1282() {
        this("generic");
    }

    public class_1282(String name) {
        this.field_5841 = name;
    }

    public String method_5525() {
        return field_5841;
    }

    /** Armor is not modelled, so nothing changes. */
    public class_1282 method_5508() {
        return this;
    }

    public static class_1282 method_5511(class_1309 attacker) {
        return new class_1285("mob", attacker);
    }

    public static class_1282 method_5532(class_1657 attacker) {
        return new class_1285("player", attacker);
    }

    public class_1297 method_5529() {
        return null;
    }

    public static class_1282 method_5536(class_1297 p0, class_1297 p1) {
        return null;
    }

    public static final class_1282 field_5855 = new class_1282("inWall");

    public static final class_1282 field_5859 = new class_1282("generic");

    public class_1297 method_5526() {
        return null;
    }

    /**
     * A plain entity source, so method_5533 gives false; the game's thrown source counts as a
     * projectile.
     */
    public static class_1282 method_5524(class_1297 projectile, class_1297 attacker) {
        return new class_1285("thrown", attacker);
    }

    /**
     * Always false here; the game gives true for sources set to bypass armour, such as
     * out-of-world damage.
     */
    public boolean method_5504() {
        return false;
    }

    public boolean method_44327() {
        return false;
    }

    public boolean method_5538() {
        return this == field_5849;
    }

    public boolean method_33329() {
        return false;
    }

    public boolean method_5533() {
        return this instanceof class_1284;
    }

    public float method_5528() {
        return 0.1F;
    }

    public class_1282 method_5515() {
        return this;
    }

    public class_1282 method_5507() {
        return this;
    }
}
