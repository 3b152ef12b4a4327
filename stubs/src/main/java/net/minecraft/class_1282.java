// Stand-in for Minecraft's DamageSource (class_1282).
package net.minecraft;

public class class_1282 {
    public class_1282() {
    }

    public static class_1282 field_5846;

    public static class_1282 field_5849;

    public static class_1282 field_5850;

    public class_1282 method_5508() {
        return null;
    }

    public static class_1282 method_5511(class_1309 p0) {
        return null;
    }

    public class_1297 method_5529() {
        return null;
    }

    public static class_1282 method_5536(class_1297 p0, class_1297 p1) {
        return null;
    }
}
