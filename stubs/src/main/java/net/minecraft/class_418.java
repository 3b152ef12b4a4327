// Stand-in for Minecraft's DeathScreen (class_418).
package net.minecraft;

public class class_418 extends class_437 {
    private class_2561 field_26537;
    private final java.util.List<class_4185> field_33809 = new java.util.ArrayList<>();


    /**
     * Adds no buttons, unlike the game.
     */
    @Override
    protected void method_25426() {
    }
}
