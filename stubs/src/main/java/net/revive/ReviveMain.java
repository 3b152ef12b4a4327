// Stand-in for Revive's main class: its status effects.
package net.revive;

import net.minecraft.class_1291;
import net.revive.effect.AftermathEffect;
import net.revive.effect.LivelyAftermathEffect;

public class ReviveMain {
    public static final class_1291 AFTERMATH_EFFECT = new AftermathEffect();
    public static final class_1291 LIVELY_AFTERMATH_EFFECT = new LivelyAftermathEffect();
}
