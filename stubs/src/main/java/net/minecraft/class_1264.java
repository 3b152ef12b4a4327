// Stand-in for Minecraft's ItemScatterer (class_1264): drops stacks into the world as item entities.
package net.minecraft;

public class class_1264 {
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        if (!stack.method_7960()) world.method_8649(new class_1542(world, x, y, z, stack));
    }

    public static void method_5450(class_1937 world, double x, double y, double z, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) method_5449(world, x, y, z, inventory.method_5438(i));
    }
}
