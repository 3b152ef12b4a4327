// Stand-in for Minecraft's MultilineText (class_5489): text wrapped to a width (the stand-in keeps it whole).
package net.minecraft;

public interface class_5489 {
    static class_5489 method_30890(class_327 renderer, class_5348 text, int width) {
        return new class_5489() {
        };
    }
}
