// Stand-in for Minecraft's ScreenTexts (class_5244): common button texts.
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_24338 = class_2561.method_43471("gui.proceed");
}
