// Stand-in for Minecraft's TargetPredicate (class_4051).
package net.minecraft;

public class class_4051 {
    public class_4051() {
    }
}
