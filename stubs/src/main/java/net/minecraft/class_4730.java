// Stand-in for Minecraft's SpriteIdentifier (class_4730).
package net.minecraft;

public class class_4730 {
    public class_4730() {
    }

    public class_1058 method_24148() {
        return null;
    }
}
