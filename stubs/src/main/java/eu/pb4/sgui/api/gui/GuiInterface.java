// Stand-in for sgui's GuiInterface: a server-side gui shown to one player.
package eu.pb4.sgui.api.gui;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public interface GuiInterface {
    class_3222 getPlayer();

    class_2561 getTitle();

    void setTitle(class_2561 title);

    boolean open();

    void close();

    boolean isOpen();

    default void onClose() {
    }
}
