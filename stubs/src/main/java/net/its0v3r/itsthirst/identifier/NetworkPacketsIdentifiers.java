// Stand-in for It's Thirst's NetworkPacketsIdentifiers: its packet channels.
package net.its0v3r.itsthirst.identifier;

import net.minecraft.class_2960;

public class NetworkPacketsIdentifiers {
    public static final class_2960 SWING_HAND_ID = new class_2960("itsthirst", "swing_hand");
}
