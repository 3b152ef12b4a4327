// Stand-in for sgui's GuiHelpers: which gui each player has open (recorded by SimpleGui.open and close).
package eu.pb4.sgui.api;

import eu.pb4.sgui.api.gui.GuiInterface;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.class_3222;

public final class GuiHelpers {
    private static final Map<class_3222, GuiInterface> OPEN = new WeakHashMap<>();

    private GuiHelpers() {
    }

    public static GuiInterface getCurrentGui(class_3222 player) {
        return OPEN.get(player);
    }

    /** Stand-in bookkeeping used by the guis: a null gui clears the player's entry. */
    public static void setCurrentGui(class_3222 player, GuiInterface gui) {
        if (gui == null) OPEN.remove(player);
        else OPEN.put(player, gui);
    }
}
