// Stand-in for Minecraft's BlockSoundGroup (class_2498).
package net.minecraft;

public class class_2498 {
    public class_3414 method_10595() {
        return null;
    }
}
