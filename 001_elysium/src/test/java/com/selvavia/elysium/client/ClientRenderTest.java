/*
 * Checks client rendering hooks in one shared world, with Alice standing near the iron block at
 * POS and the crosshair fixed on its top face. It covers the red outlines the precision and gross
 * chisels draw, the packet a chisel attack sends, the wing texture WingsFeature picks from an
 * effects chooser worn as a cape trinket, and the particle the MESMERIZED effect spawns. Setup
 * runs once, and each test changes the held item or clears the particles before looking at
 * results.
 */
package com.selvavia.elysium.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.selvavia.elysium.feature.WingsFeature;
import com.selvavia.elysium.item.EffectsChooserItem;
import com.selvavia.elysium.item.tools.PrecisionChisel;
import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.registry.StatusEffectRegistry;
import dev.emi.trinkets.api.TrinketInventory;
import dev.emi.trinkets.api.TrinketsApi;
import io.github.coolmineman.bitsandchisels.api.client.RedBoxCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.spell_engine.api.effect.CustomParticleStatusEffect;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientRenderTest {
    private static class_310 client;
    private static class_638 world;
    private static class_746 player;
    private static final class_2338 POS = new class_2338(2, 64, 2);

    @BeforeAll
    static void start() {
        client = Main.start();
        world = client.field_1687 = new class_638(class_1937.field_25179, true);
        player = client.field_1724 = new class_746(world, new class_2338(2, 65, 5), 0, new GameProfile(UUID.randomUUID(), "Alice"));
        // The targeted block; both the chisel outlines and the attack packet are computed from
        // this position and the hit point below.
        world.method_8501(POS, class_2246.field_10085.method_9564());
        // the crosshair is on the iron block's top face, in bit (4, 15, 8)
        client.field_1765 = new class_3965(new class_243(2.3, 65.0, 2.5), class_2350.field_11036, POS, false);
    }

    /** The outlines the chisel in hand draws over the targeted block, as "x1 y1 z1 x2 y2 z2". */
    private static List<String> redBoxes(String chisel) {
        // Puts the named chisel in hand first, since the outline drawn depends on which chisel is
        // held.
        player.method_6122(class_1268.field_5808, new class_1799(ItemRegistry.ITEMS.get(chisel)));
        List<String> boxes = new ArrayList<>();
        // The callback gets a recorder instead of a drawer, so each outline is kept as its six
        // coordinates and nothing is rendered.
        RedBoxCallback.EVENT.invoker().render((matrices, lines, pos, x1, y1, z1, x2, y2, z2, camera, red, alpha) ->
                boxes.add(x1 + " " + y1 + " " + z1 + " " + x2 + " " + y2 + " " + z2), new class_4587(), null, null, 1, 1);
        return boxes;
    }

    @Test
    void chiselsAttackSendsTheBitAndDrawTheirBoxes() {
        // The precision chisel outlines the single bit (4, 15, 8) to (5, 16, 9); the gross chisel
        // outlines the 4-bit cube from (4, 12, 8) to (8, 16, 12), which holds that same bit.
        assertEquals(List.of("4 15 8 5 16 9"), redBoxes("iron_chisel_precision"));
        assertEquals(List.of("4 12 8 8 16 12"), redBoxes("iron_chisel_gross"));

        player.method_6122(class_1268.field_5808, new class_1799(ItemRegistry.ITEMS.get("iron_chisel_precision")));
        // sent marks where the attack's packet will land in the SENT log, so the lookup below
        // finds it and not an earlier packet.
        int sent = ClientPlayNetworking.SENT.size();
        // The attack must be answered with field_5812 from the attack callback.
        assertEquals(class_1269.field_5812, AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, POS, class_2350.field_11036));
        class_2817 packet = (class_2817) ClientPlayNetworking.SENT.get(sent);
        assertEquals(PrecisionChisel.PACKET_ID, packet.method_36169());
        assertEquals(POS, packet.method_36170().method_10811());
        // The payload is the block position followed by the bit's three coordinates, the same bit
        // the precision outline covered.
        assertEquals(List.of(4, 15, 8), List.of(packet.method_36170().readInt(), packet.method_36170().readInt(), packet.method_36170().readInt()));
    }

    @Test
    void wingsFeatureDrawsTheChosenWings() {
        class_1799 chooser = new class_1799(ItemRegistry.ITEMS.get("effects_chooser"));
        // The Effect index is set six past the end of the effects list; the final assertion shows
        // this index selects the fire wing texture.
        chooser.method_7948().method_10569("Effect", EffectsChooserItem.effects.size() + 6);
        TrinketInventory cape = new TrinketInventory(TrinketsApi.getTrinketComponent(player).orElseThrow(), "chest", "cape", 1);
        cape.method_5447(0, chooser);
        // The cape inventory is stored in the chest group under the cape slot, which is where
        // WingsFeature reads the chooser from.
        TrinketsApi.getTrinketComponent(player).orElseThrow().getInventory().put("chest", Map.of("cape", cape));
        // A minimal renderer context that only supplies a model, which is all WingsFeature asks of
        // it here.
        class_3883<class_746, class_572<class_746>> renderer = new class_3883<>() {
            public class_572<class_746> method_4038() { return new class_572<>(); }
            public class_2960 method_3931(class_746 entity) { return null; }
        };
        List<class_1921> layers = new ArrayList<>();
        // The consumer records each requested layer and returns null, so only the choice of
        // texture is observed.
        new WingsFeature<>(renderer).method_4199(new class_4587(), layer -> { layers.add(layer); return null; }, 0, player, 0, 0, 0, 0, 0, 0);
        assertEquals(List.of(class_1921.method_23689(new class_2960("elysium", "textures/wings/fire_wing.png"))), layers);
    }

    @Test
    void mesmerizedSpawnsStunParticlesOverTheEntity() {
        world.particles.clear();
        CustomParticleStatusEffect.spawnerOf(StatusEffectRegistry.MESMERIZED).spawnParticles(player, 0);
        assertEquals(1, world.particles.size());
        assertSame(class_2398.field_11205, world.particles.get(0).effect());
        // There is exactly one particle, of effect field_11205, and its height exceeds the
        // player's position plus its size value, so it sits over the entity.
        assertTrue(world.particles.get(0).y() > player.method_23318() + player.method_17682());
    }
}
