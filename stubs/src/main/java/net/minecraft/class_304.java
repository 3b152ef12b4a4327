// Stand-in for Minecraft's KeyBinding (class_304): a named key bound to a key code, counting its presses.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_304 {
    private static final Map<String, class_304> field_1657 = new ConcurrentHashMap<>();
    private static final Map<class_3675.class_306, class_304> field_1658 = new ConcurrentHashMap<>();
    private final String field_1660;
    private final class_3675.class_306 field_1654;
    private final String field_1659;
    private class_3675.class_306 field_1655;
    private int field_1661;

    public class_304(String translationKey, int code, String category) {
        this.field_1660 = translationKey;
        this.field_1655 = class_3675.class_307.field_1668.method_1447(code);
        this.field_1654 = this.field_1655;
        this.field_1659 = category;
        field_1657.put(translationKey, this);
        field_1658.put(field_1655, this);
    }

    /** The game calls this once for each press of a key; the binding on that key counts it. */
    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = field_1658.get(key);
        if (binding != null) ++binding.field_1661;
    }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        --field_1661;
        return true;
    }

    public String method_1431() {
        return field_1660;
    }
}
