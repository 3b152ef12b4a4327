// Stand-in for Minecraft's DimensionType (class_2874): whether a dimension is natural, and which sky effects it uses.
package net.minecraft;

public record class_2874(boolean comp_645, class_2960 comp_655) {
}
