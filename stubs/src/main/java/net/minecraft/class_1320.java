// Stand-in for Minecraft's EntityAttribute (class_1320).
package net.minecraft;

public class class_1320 {
    private double field_23697;
    private String field_23699;
    private boolean field_23698;

    /**
     * Minecraft has no such constructor; here the key stays null and the fallback 0.
     */
    public class_1320() {
    }

    protected class_1320(String translationKey, double fallback) {
        this.field_23699 = translationKey;
        this.field_23697 = fallback;
    }

    public class_1320 method_26829(boolean tracked) {
        this.field_23698 = tracked;
        return this;
    }

    public boolean method_6168() {
        return field_23698;
    }

    public double method_6169() {
        return field_23697;
    }

    public double method_6165(double value) {
        return value;
    }

    public java.lang.String method_26830() {
        return field_23699;
    }
}
