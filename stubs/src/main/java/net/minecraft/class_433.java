// Stand-in for Minecraft's GameMenuScreen (class_433): the in-game pause menu.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433(boolean showMenu) {
        super(class_2561.method_43471("menu.game"));
    }

    private void method_20543() {
    }
}
