// Stand-in for Minecraft's Goal (class_1352).
package net.minecraft;

public abstract class class_1352 {
    public class_1352() {
    }

    public int method_38847(int p0) {
        return 0;
    }

    public boolean method_6264() {
        return false;
    }

    /** By default a goal goes on while it could start. */
    public boolean method_6266() {
        return method_6264();
    }

    public void method_6268() {
    }

    public void method_6269() {
    }

    public void method_6270() {
    }
}
