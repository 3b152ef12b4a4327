// Stand-in for Minecraft's ContainerLock (class_1273): a container's lock key; a stack named as the key opens it.
package net.minecraft;

public class class_1273 {
    public static final class_1273 field_5817 = new class_1273("");
    private final String field_5818;

    public class_1273(String key) {
        this.field_5818 = key;
    }

    public boolean method_5472(class_1799 stack) {
        return field_5818.isEmpty() || !stack.method_7960() && stack.method_7938() && field_5818.equals(stack.method_7964().getString());
    }

    public static class_1273 method_5473(class_2487 nbt) {
        return nbt.method_10573("Lock", 8) ? new class_1273(nbt.method_10558("Lock")) : field_5817;
    }
}
