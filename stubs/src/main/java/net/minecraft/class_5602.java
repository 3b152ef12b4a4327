// Stand-in for Minecraft's EntityModelLayers (class_5602): the game's own model layers that the code names.
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27604 = new class_5601(new class_2960("minecraft", "husk"), "main");
    public static final class_5601 field_27605 = new class_5601(new class_2960("minecraft", "husk"), "inner_armor");
    public static final class_5601 field_27606 = new class_5601(new class_2960("minecraft", "husk"), "outer_armor");
    public static final class_5601 field_27658 = new class_5601(new class_2960("minecraft", "spider"), "main");
}
