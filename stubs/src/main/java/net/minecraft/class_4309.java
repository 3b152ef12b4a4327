// Stand-in for Minecraft's JsonDataLoader (class_4309): reads a data folder of JSON files.
package net.minecraft;

public abstract class class_4309 extends class_4080<java.util.Map<class_2960, com.google.gson.JsonElement>> {
}
