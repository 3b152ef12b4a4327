// Stand-in for Spell Engine's SpellCastSyncHelper: which spell each player is casting, set and cleared on the server.
package net.spell_engine.internals;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

public class SpellCastSyncHelper {
    private static final Map<UUID, class_2960> CASTING = new ConcurrentHashMap<>();

    public static void setCasting(class_1657 player, class_2960 spellId) {
        CASTING.put(player.method_5667(), spellId);
    }

    /** Null when the player is not casting. */
    public static class_2960 getCasting(class_1657 player) {
        return CASTING.get(player.method_5667());
    }

    public static void clearCasting(class_1657 player) {
        CASTING.remove(player.method_5667());
    }
}
