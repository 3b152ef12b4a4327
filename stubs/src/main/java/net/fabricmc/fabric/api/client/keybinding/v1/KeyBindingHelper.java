// Stand-in for Fabric API's KeyBindingHelper: adds a mod's key bindings to the game's key list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> MODDED = new CopyOnWriteArrayList<>();

    /** Fails for a second binding with the same translation key, as Fabric does. */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        for (class_304 existing : MODDED) {
            if (existing == keyBinding) throw new IllegalArgumentException("Attempted to register a key binding twice: " + keyBinding.method_1431());
            if (existing.method_1431().equals(keyBinding.method_1431())) throw new IllegalArgumentException("Attempted to register two key bindings with equal ID: " + keyBinding.method_1431() + "!");
        }
        MODDED.add(keyBinding);
        return keyBinding;
    }

    /** Stand-in only: the key bindings mods added to the game's options, in order. */
    public static List<class_304> registered() {
        return List.copyOf(MODDED);
    }
}
