// Stand-in for Minecraft's FleeEntityGoal (class_1338).
package net.minecraft;

public class class_1338<T extends class_1309> extends class_1352 {
    protected T field_6390;

    @Override
    public boolean method_6264() {
        return field_6390 != null;
    }
}
