// Stand-in for LibGui's NetworkSide: which side of a screen a message is handled on.
package io.github.cottonmc.cotton.gui.networking;

public enum NetworkSide {
    CLIENT, SERVER
}
