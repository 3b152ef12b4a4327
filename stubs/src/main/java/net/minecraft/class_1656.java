// Stand-in for Minecraft's PlayerAbilities (class_1656).
package net.minecraft;

public class class_1656 {
    public class_1656() {
    }

    public boolean field_7477;

    public boolean field_7476 = true;
}
