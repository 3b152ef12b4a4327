// Stand-in for owo-lib's Color: an ARGB colour.
package io.wispforest.owo.ui.core;

public record Color(float red, float green, float blue, float alpha) {
    public static final Color RED = new Color(1f, 0f, 0f, 1f);

    public int rgb() {
        return (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
    }
}
