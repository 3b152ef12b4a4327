// Stand-in for Spell Engine's SoundHelper: registers its sounds.
package net.spell_engine.utils;

public class SoundHelper {
    public static void registerSounds() {
    }
}
