// Stand-in for Minecraft's RealmsScreen (class_4905).
package net.minecraft;

public abstract class class_4905 extends class_437 {
    public class_4905(class_2561 title) {
        super(title);
    }
}
