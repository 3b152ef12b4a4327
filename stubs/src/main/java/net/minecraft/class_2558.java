// Stand-in for Minecraft's ClickEvent (class_2558).
package net.minecraft;

public class class_2558 {
    private final class_2559 field_11867;
    private final String field_11866;

    public class_2558(class_2559 action, String value) {
        this.field_11867 = action;
        this.field_11866 = value;
    }

    public enum class_2559 {
        /**
         * Only two actions; Minecraft's enum has more.
         */
        field_11750, field_21462;
    }
}
