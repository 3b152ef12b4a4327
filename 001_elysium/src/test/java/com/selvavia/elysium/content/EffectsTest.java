/*
 * Starts a server with no players and, in each test, joins a fresh player, applies one of the
 * mod's status effects or commands, advances the server tick by tick, and checks what results for
 * attributes, position, other effects or received chat. Effects are looked up in the registry
 * under the elysium namespace, and several checks compare a registered entry with the mod's static
 * constant to show they are the same object. The config test edits general.json5 on disk, reloads
 * it, and in a finally block writes back the saved text and reloads again, so the other tests see
 * the original settings.
 */
package com.selvavia.elysium.content;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.effect.DeathSentenceEffect;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.effect.MortalityEffect;
import com.selvavia.elysium.effect.VanishingSoulEffect;
import com.selvavia.elysium.registry.StatusEffectRegistry;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4208;
import net.minecraft.class_5134;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.spell_power.api.MagicSchool;
import net.spell_power.api.SpellPower;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsTest {
    private static MinecraftServer server;

    @BeforeAll
    static void start() {
        server = Main.start();
    }

    private static void tick(int ticks) {
        // An effect that acts on its last tick needs as many ticks here as its duration, e.g.
        // tick(2) for a 2-tick effect.
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    private static class_1291 effect(String id) {
        return class_2378.field_11159.method_10223(new class_2960("elysium", id));
    }

    @Test
    void helperInhibitGivesTheInhibitionItsChecksRead() {
        class_3222 p = server.join("Inhibited");
        // A duration argument of 30 shows up below as 600, twenty times the value given.
        Main.runLine(server, "helper inhibit Inhibited drop 30");
        // With no duration argument the attack inhibition is still applied.
        Main.runLine(server, "helper inhibit Inhibited inhibit_attack");
        assertAll(
                () -> assertSame(InhibitionEffect.DROP, effect("inhibit_drop")),
                () -> assertTrue(InhibitionEffect.noDrop(p)),
                () -> assertEquals(600, p.method_6112(InhibitionEffect.DROP).method_5584()),
                () -> assertTrue(InhibitionEffect.noAttack(p)),
                () -> assertEquals(0.0, p.method_26825(class_5134.field_23723)),
                () -> assertFalse(InhibitionEffect.noPickup(p)));
    }

    @Test
    void deathWithImmortalityDisabledLeavesThePlayerMortal() throws IOException {
        Path general = Path.of("config", "elysium", "general.json5");
        // The text is kept to be written back later; if the exact text disableImmortality: false
        // is absent, replace changes nothing and the saved setting stays in force.
        String saved = Files.readString(general);
        class_3222 p = server.join("Doomed");
        try {
            Files.writeString(general, saved.replace("disableImmortality: false", "disableImmortality: true"));
            Main.runLine(server, "helper config reload");
            // Damage of 100 is dealt while the edited setting is loaded, and the player must come
            // out with mortality.
            p.method_5643(class_1282.field_5849, 100);
            assertTrue(p.method_6059(MortalityEffect.MORTALITY));
        } finally {
            // Restoring and reloading run even if an assertion fails, so the edited setting does
            // not reach the other tests.
            Files.writeString(general, saved);
            Main.runLine(server, "helper config reload");
        }
        // Mortality is checked again after the config is restored, so it stays once given.
        assertTrue(MortalityEffect.isMortal(p));
    }

    @Test
    void vanishingSoulTellsThePlayerWhenItEnds() {
        class_3222 p = server.join("Vanishing");
        // The message must be absent after 19 ticks and present after the 20th, so this instance
        // ends on tick 20.
        p.method_6092(VanishingSoulEffect.VANISHING_SOUL.getEffectInstance(1));
        tick(19);
        assertFalse(p.received.contains("You are vanishing"));
        tick(1);
        assertTrue(p.received.contains("You are vanishing"));
    }

    @Test
    void cleanserTakesAllHarmfulEffectsThenOneAndItsPotionBrewsFromAwkward() {
        class_3222 p = server.join("Cleansed");
        for (class_1291 e : new class_1291[]{class_1294.field_5899, class_1294.field_5911, MortalityEffect.MORTALITY, DeathSentenceEffect.DEATH_SENTENCE})
            p.method_6092(new class_1293(e, 1000));
        // Cleanser at amplifier 1 after four harmful effects: after one tick the first two are
        // gone while mortality and death sentence remain.
        p.method_6092(new class_1293(effect("cleanser"), 1, 1));
        tick(1);
        assertAll(
                () -> assertFalse(p.method_6059(class_1294.field_5899) || p.method_6059(class_1294.field_5911)),
                () -> assertTrue(p.method_6059(MortalityEffect.MORTALITY) && p.method_6059(DeathSentenceEffect.DEATH_SENTENCE)));
        p.method_6092(new class_1293(class_1294.field_5899, 1000));
        p.method_6092(new class_1293(class_1294.field_5911, 1000));
        // At amplifier 0 the cleanser removes exactly one of the two remaining effects, hence the
        // exclusive or.
        p.method_6092(new class_1293(effect("cleanser"), 1, 0));
        tick(1);
        assertTrue(p.method_6059(class_1294.field_5899) ^ p.method_6059(class_1294.field_5911));
        class_1842 potion = class_2378.field_11143.method_10223(new class_2960("elysium", "cleanser"));
        // The potion's first effect is the milk effect constant rather than an effect registered
        // under the cleanser id.
        assertSame(StatusEffectRegistry.MILK_STATUS_EFFECT, potion.method_8049().get(0).method_5579());
        // Brewing the base potion with the ingredient must give back this very registered
        // instance.
        assertSame(potion, class_1845.brew(class_1847.field_8999, class_1802.field_8634));
    }

    @Test
    void recallEffectsTeleportOnTheirLastTick() {
        class_3222 p = server.join("Traveller");
        class_3218 nether = server.method_3847(class_1937.field_25180);
        p.method_5814(100, 80, 100);
        p.method_6092(new class_1293(effect("spawn_recall"), 2));
        // With a duration of 2, spawn recall leaves x at 100 after the first tick and moves the
        // player to (0, 64, 0) on the second.
        tick(1);
        assertEquals(100, p.method_23317());
        tick(1);
        assertEquals(new class_2338(0, 64, 0), p.method_24515());

        class_2338 anchor = new class_2338(10, 70, 10);
        nether.method_8501(anchor, class_2378.field_11146.method_10223(new class_2960("respawn_anchor")).method_9564());
        // The spawn point is set at the anchor in the other world; home return must bring the
        // player into that world and near the anchor, within the bound of 3 passed to
        // method_10262.
        p.method_26284(class_1937.field_25180, anchor, 0, false, false);
        p.method_6092(new class_1293(effect("home_return"), 2));
        tick(2);
        assertSame(nether, p.method_37908());
        assertTrue(p.method_24515().method_10262(anchor) <= 3, p.method_24515().toString());

        // A stored position (-5, 40, -5) in the other world is set, and death recall must land
        // exactly on it.
        p.method_43120(Optional.of(class_4208.method_19443(class_1937.field_25180, new class_2338(-5, 40, -5))));
        p.method_6092(new class_1293(effect("death_recall"), 2));
        tick(2);
        assertEquals(new class_2338(-5, 40, -5), p.method_24515());
    }

    @Test
    void homeReturnPutsThePlayerOnTheAnchorItself() {
        class_3222 p = server.join("Homebound");
        class_2338 anchor = new class_2338(30, 70, 30);
        server.method_30002().method_8501(anchor, class_2378.field_11146.method_10223(new class_2960("respawn_anchor")).method_9564());
        p.method_26284(class_1937.field_25179, anchor, 0, false, false);
        p.method_6092(new class_1293(effect("home_return"), 2));
        tick(2);
        // In the same world the player ends exactly one block above the anchor.
        assertEquals(anchor.method_10084(), p.method_24515());
    }

    @Test
    void mesmerizedStopsTheEntityThenAwakenKeepsItFree() {
        class_3222 p = server.join("Mesmerized");
        p.method_6092(new class_1293(StatusEffectRegistry.MESMERIZED, 3));
        // The attribute already reads 0 right after the effect is applied, before any tick.
        assertEquals(0.0, p.method_26825(class_5134.field_23719));
        tick(3);
        // After its 3 ticks mesmerized ends, awaken follows with 120 ticks, and the attribute is
        // back at 0.1.
        assertAll(
                () -> assertFalse(p.method_6059(StatusEffectRegistry.MESMERIZED)),
                () -> assertEquals(120, p.method_6112(StatusEffectRegistry.AWAKEN).method_5584()),
                () -> assertEquals(0.1, p.method_26825(class_5134.field_23719), 1e-9));
        p.method_6092(new class_1293(StatusEffectRegistry.MESMERIZED, 100));
        tick(1);
        // While awaken lasts, a new 100-tick mesmerized is gone after a single tick.
        assertFalse(p.method_6059(StatusEffectRegistry.MESMERIZED));
    }

    @Test
    void sacrificeDarkensEveryoneItIsGiven() {
        class_3222 first = server.join("Sacrificed"), second = server.join("SacrificedToo"), later = server.join("SacrificedLater");
        first.method_6092(new class_1293(StatusEffectRegistry.SACRIFICE, 10));
        second.method_6092(new class_1293(StatusEffectRegistry.SACRIFICE, 10));
        tick(1);
        // The third player gets sacrifice one tick after the first two; all three must end up with
        // the checked effect.
        later.method_6092(new class_1293(StatusEffectRegistry.SACRIFICE, 10));
        tick(1);
        for (class_3222 p : new class_3222[]{first, second, later}) assertTrue(p.method_6059(class_1294.field_38092), p.method_5820());
    }

    @Test
    void graceFadesToLevelZeroThenEndsWithItsMessages() {
        class_3222 p = server.join("Graced");
        // Any grace left over is removed first so that only the instance given next counts.
        p.method_6016(StatusEffectRegistry.GRACE);
        p.method_6092(new class_1293(StatusEffectRegistry.GRACE, 2, 1));
        tick(2);
        // Grace at amplifier 1 with 2 ticks does not end; it drops to amplifier 0 with 30000
        // ticks.
        assertEquals(0, p.method_6112(StatusEffectRegistry.GRACE).method_5578());
        assertEquals(30000, p.method_6112(StatusEffectRegistry.GRACE).method_5584());
        p.method_6016(StatusEffectRegistry.GRACE);
        p.method_6092(new class_1293(StatusEffectRegistry.GRACE, 2, 0));
        tick(2);
        // At amplifier 0 the same 2 ticks end grace and leave both messages in the received chat.
        assertFalse(p.method_6059(StatusEffectRegistry.GRACE));
        assertTrue(p.received.containsAll(java.util.List.of("La grazia inizia a svanire", "La grazia \u00e8 svanita")));
    }

    @Test
    void attributeEffectsChangeTheAttributesWhileTheyLast() {
        class_3222 p = server.join("Strong");
        // The bonus comes from config, so the expected value follows it: a bonus of 0.5 would give
        // 1.5 over the base of 1.0.
        float strength = Config.getEffect().strength;
        p.method_6092(new class_1293(StatusEffectRegistry.STRENGTH, 100));
        p.method_6092(new class_1293(effect("haste_song"), 100, 1));
        p.method_6092(new class_1293(StatusEffectRegistry.ABSORPTION_SONG, 100, 1));
        assertAll(
                () -> assertEquals(1.0 + strength, p.method_26825(class_5134.field_23721), 1e-6),
                () -> assertEquals(4.2, p.method_26825(class_5134.field_23723), 1e-6),
                () -> assertEquals(4.0f, p.method_6067()));
        // Clearing every effect must undo all three changes: back to 1.0 and 4.0, and no
        // absorption.
        p.method_6012();
        assertAll(
                () -> assertEquals(1.0, p.method_26825(class_5134.field_23721), 1e-6),
                () -> assertEquals(4.0, p.method_26825(class_5134.field_23723), 1e-6),
                () -> assertEquals(0f, p.method_6067()));
    }

    @Test
    void fireEnduranceExtinguishAndInstantHealthFromTheirPotions() {
        class_3222 p = server.join("Brewer");
        p.method_20803(100);
        // The player starts with 100 fire and 5 health; extinguish must bring fire to 0, and
        // healing3 must raise health by 12 to 17.
        p.method_6033(5);
        for (String potion : new String[]{"fire_endurance_potion_lv2", "extinguish", "healing3"})
            for (class_1293 e : class_2378.field_11143.method_10223(new class_2960("elysium", potion)).method_8049())
                if (e.method_5579().method_5561()) e.method_5579().method_5564(p, p, p, e.method_5578(), 1.0);
                else p.method_6092(new class_1293(e));
        assertAll(
                () -> assertEquals(2 * Config.getEffect().fire_endurance_bonus, SpellPower.getVulnerability(p, MagicSchool.FIRE).powerMultiplier(), 1e-6),
                () -> assertEquals(0, p.method_20802()),
                () -> assertEquals(17f, p.method_6032()));
    }
}
