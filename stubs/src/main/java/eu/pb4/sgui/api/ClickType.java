// Stand-in for sgui's ClickType: which click the player made on a gui slot.
package eu.pb4.sgui.api;

public enum ClickType {
    MOUSE_LEFT, MOUSE_RIGHT, MOUSE_LEFT_SHIFT, MOUSE_RIGHT_SHIFT, MOUSE_MIDDLE, DROP, CTRL_DROP, OFFHAND_SWAP;
}
