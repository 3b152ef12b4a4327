// Stand-in for REI's EntryStack: one thing REI lists (an item stack here), drawn as itself.
package me.shedaniel.rei.api.common.entry;

import me.shedaniel.rei.api.client.gui.Renderer;

public interface EntryStack<T> extends Renderer {
    T getValue();
}
