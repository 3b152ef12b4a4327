// Stand-in for Minecraft's LockableContainerBlockEntity (class_2624).
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263,class_3908,class_1275 {
    public class_2624() {
    }

    public boolean method_17489(class_1657 p0) {
        return false;
    }
}
