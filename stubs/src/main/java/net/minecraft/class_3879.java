// Stand-in for Minecraft's Model (class_3879).
package net.minecraft;

public abstract class class_3879 {
    public class_3879() {
    }
}
