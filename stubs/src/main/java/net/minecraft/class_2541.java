// Stand-in for Minecraft's VineBlock (class_2541).
package net.minecraft;

public class class_2541 extends class_2248 {
    public class_2541(class_4970.class_2251 settings) {
        super(settings);
    }

    private boolean method_10824(class_1922 world, class_2338 pos) {
        return true;
    }
}
