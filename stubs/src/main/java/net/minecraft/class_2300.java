// Stand-in for Minecraft's ? (class_2300).
package net.minecraft;

public class class_2300 {
    public class_2300() {
    }
}
