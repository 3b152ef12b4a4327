// Stand-in for Spell Engine's SpellHelper: casting and impacts.
package net.spell_engine.internals;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.spell_engine.api.spell.Spell;
import net.spell_power.api.MagicSchool;

public class SpellHelper {
    public static class ImpactContext {
    }

    /**
     * Succeeds whenever the id is registered, while Spell Engine also checks cooldown and ammo.
     */
    public static SpellCast.Attempt attemptCasting(class_1657 player, class_1799 itemStack, class_2960 spellId, boolean checkAmmo) {
        return SpellRegistry.getSpell(spellId) == null ? SpellCast.Attempt.none() : new SpellCast.Attempt(SpellCast.Attempt.Result.SUCCESS);
    }

    /**
     * Does nothing here, unlike Spell Engine, which casts the spell.
     */
    public static void performSpell(class_1937 world, class_1657 player, class_2960 spellId, java.util.List<class_1297> targets, class_1799 itemStack, SpellCast.Action action, class_1268 hand, int remainingUseTicks) {
    }

    private static boolean performImpact(class_1937 world, class_1309 caster, class_1297 target, MagicSchool school, Spell.Impact impact, ImpactContext context, java.util.Collection<class_3222> trackers) {
        return false;
    }
}
