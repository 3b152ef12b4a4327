// Stand-in for REI's Widget: one element of a recipe display, at a position, showing what it was made from.
package me.shedaniel.rei.api.client.gui.widgets;

public abstract class Widget {
}
