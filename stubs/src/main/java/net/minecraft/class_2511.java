// Stand-in for Minecraft's GourdBlock (class_2511).
package net.minecraft;

public abstract class class_2511 extends class_2248 {
    public class_2511(class_4970.class_2251 settings) {
        super(settings);
    }
}
