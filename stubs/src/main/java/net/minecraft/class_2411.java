// Stand-in for Minecraft's MelonBlock (class_2411).
package net.minecraft;

public class class_2411 extends class_2511 {
    public class_2411(class_4970.class_2251 settings) {
        super(settings);
    }
}
