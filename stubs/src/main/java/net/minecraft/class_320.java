// Stand-in for Minecraft's Session (class_320): the signed-in account.
package net.minecraft;

public class class_320 {
    private final String field_1982;
    private final java.util.UUID field_39771;

    public class_320(String username, java.util.UUID uuid) {
        this.field_1982 = username;
        this.field_39771 = uuid;
    }

    public java.util.UUID method_44717() {
        return field_39771;
    }
}
