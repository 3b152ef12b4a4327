// Stand-in for Minecraft's PlantBlock (class_2261).
package net.minecraft;

public class class_2261 extends class_2248 {
    public class_2261(class_4970.class_2251 settings) {
        super(settings);
    }

    public boolean method_9695(class_2680 p0, class_1922 p1, class_2338 p2) {
        return false;
    }
}
