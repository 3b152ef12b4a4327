// Stand-in for Clutter's ModPotions: its potions.
package net.emilsg.clutter.potion;

public class ModPotions {
}
