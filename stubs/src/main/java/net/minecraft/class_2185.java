// Stand-in for Minecraft's AbstractBannerBlock (class_2185).
package net.minecraft;

public abstract class class_2185 extends class_2237 {
    protected class_2185(class_1767 color, class_4970.class_2251 settings) {
        super(settings);
    }
}
