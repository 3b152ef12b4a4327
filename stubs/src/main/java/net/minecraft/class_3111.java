// Stand-in for Minecraft's DefaultFeatureConfig (class_3111).
package net.minecraft;

public class class_3111 implements class_3037 {
}
