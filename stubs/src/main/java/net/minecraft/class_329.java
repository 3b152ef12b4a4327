// Stand-in for Minecraft's InGameHud (class_329): the client's heads-up display.
package net.minecraft;

public class class_329 extends class_332 {
    private final class_310 field_2035;
    private int field_2011;
    private int field_2029;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    public class_327 method_1756() {
        return new class_327();
    }
}
