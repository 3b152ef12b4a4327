/*
 * Registers key bindings through KeyBindingHelper, each with the translation key "key.elysium."
 * plus a name and the shared category key "key.elysium.category". SCREEN_IMG defaults to
 * GLFW_KEY_Y and is created and kept when the class loads. register() adds sixteen more whose
 * default is the code from class_3675.field_16237.method_1444(), and their bindings are not stored
 * in any field.
 */
package com.selvavia.elysium.registry;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeybindRegistry {
    private static final String LANG_KEY = "key.elysium.";

    public static final class_304
            SCREEN_IMG = makeKeybind("img", GLFW.GLFW_KEY_Y);

    public static void register() {
        // Toggle invisibility for admin
        makeEmptyKey("admin_toggle_invisibility");

        // Report players
        makeEmptyKey("report");

        makeEmptyKey("active_power_3");
        makeEmptyKey("active_power_4");
        makeEmptyKey("active_power_5");
        makeEmptyKey("active_power_6");
        makeEmptyKey("active_power_7");
        makeEmptyKey("active_power_8");

        makeEmptyKey("function_1");
        makeEmptyKey("function_2");
        makeEmptyKey("function_3");
        makeEmptyKey("function_4");
        makeEmptyKey("function_5");
        makeEmptyKey("function_6");
        makeEmptyKey("function_7");
        makeEmptyKey("function_8");
    }

    /**
     * Discards the binding that makeKeybind returns; the binding is still registered, only no
     * reference to it is kept here.
     */
    public static void makeEmptyKey(String name) {
        makeKeybind(
                name,
                class_3675.field_16237.method_1444()
        );
    }

    /**
     * Builds the translation and category keys by string concatenation, so makeKeybind("img", ...)
     * yields "key.elysium.img". It returns the binding from registerKeyBinding, which is what
     * SCREEN_IMG holds.
     */
    public static class_304 makeKeybind( String name, int defaultKey ) {
        return KeyBindingHelper.registerKeyBinding(
                new class_304(
                        LANG_KEY + name,
                        defaultKey,
                        LANG_KEY + "category"
                )
        );
    }

}
