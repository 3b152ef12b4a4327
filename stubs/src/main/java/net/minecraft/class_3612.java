// Stand-in for Minecraft's Fluids (class_3612): the vanilla fluids the code names, registered at bootstrap.
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = class_2378.method_10226(class_2378.field_11154, "empty", new class_3611() {});
    public static final class_3609 field_15910 = class_2378.method_10226(class_2378.field_11154, "water", new class_3609() {});

    public class_3612() {
    }
}
