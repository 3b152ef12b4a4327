// Stand-in for Minecraft's DimensionType (class_2874).
package net.minecraft;

public class class_2874 {

    public class_2960 comp_655;
}
