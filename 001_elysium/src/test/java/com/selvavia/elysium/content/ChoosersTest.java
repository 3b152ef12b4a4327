/*
 * Starts one server with three players, gives two of them groups, and checks the hat and effects
 * choosers: the clicked menu slot is stored in the item's tag, and wearing the item acts only for
 * players in the right group. The server and players are static and set up once, so both tests
 * share them and see each other's changes. choose runs use, click and close in that order.
 * canEquip asks the trinket registered for the item.
 */
package com.selvavia.elysium.content;

import static org.junit.jupiter.api.Assertions.*;

import dev.emi.trinkets.api.TrinketsApi;
import eu.pb4.sgui.api.GuiHelpers;
import eu.pb4.sgui.api.gui.SimpleGui;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChoosersTest {
    private static MinecraftServer server;
    private static class_3222 noble, traveller, guest;

    @BeforeAll
    static void start() {
        // The guest never gets a group, so it stands for the player both choosers must refuse.
        server = Main.start("Alice", "Bob", "Carol");
        noble = server.method_3760().method_14566("Alice");
        guest = server.method_3760().method_14566("Bob");
        traveller = server.method_3760().method_14566("Carol");
        Players.giveGroup(noble, Players.NOBILE);
        Players.giveGroup(traveller, Players.VIANDANTE);
    }

    /** Uses the chooser, clicks the slot, and answers the chooser's menu; null when no menu opened. */
    private static SimpleGui choose(class_3222 player, class_1799 chooser, int slot) {
        Players.use(player, chooser);
        // Any open screen is cast to SimpleGui; a null result means the use opened nothing.
        SimpleGui gui = (SimpleGui) GuiHelpers.getCurrentGui(player);
        if (gui != null) {
            Players.click(player, slot);
            // The gui is closed after the click but still returned, so callers can read its title
            // and slots.
            gui.close();
        }
        return gui;
    }

    private static boolean canEquip(class_1799 stack, class_3222 player) {
        return TrinketsApi.getTrinket(stack.method_7909()).canEquip(stack, null, player);
    }

    @Test
    void hatChooserKeepsTheChosenHatForTravellersAndUp() {
        class_1799 chooser = Players.stack("hat_chooser");
        // The clicked index 7 must come back unchanged as the integer stored under Hat.
        SimpleGui gui = choose(traveller, chooser, 7);
        assertEquals("Choose the hat to equip", gui.getTitle().getString());
        assertEquals(7, chooser.method_7969().method_10550("Hat"));
        assertTrue(gui.getSlot(7).getItemStack().method_7969().method_10545("Enchantments"));
        Players.necklace(traveller).method_5447(0, chooser);
        // A single tick with the chooser in slot 0 of the necklace inventory is enough to write
        // Patreon as 1.
        Players.tick(traveller, 1);
        assertEquals(1, chooser.method_7969().method_10550("Patreon"));

        class_1799 other = Players.stack("hat_chooser");
        // Without a group no menu opens, and the fresh stack gets no tag at all.
        assertNull(choose(guest, other, 7));
        assertNull(other.method_7969());
        assertTrue(canEquip(chooser, traveller));
        assertFalse(canEquip(chooser, guest));
    }

    @Test
    void effectsChooserShowsTheChosenParticlesForNobles() {
        class_1799 chooser = Players.stack("effects_chooser");
        // The traveller's group is enough for the hat chooser but not for this one.
        assertNull(choose(traveller, chooser, 18));
        assertFalse(canEquip(chooser, traveller));

        SimpleGui gui = choose(noble, chooser, 18);
        assertEquals("Choose the effect to enable", gui.getTitle().getString());
        assertEquals(18, chooser.method_7969().method_10550("Effect"));
        Players.necklace(noble).method_5447(0, chooser);
        // Earlier particles are cleared so the check sees only what ten ticks of the worn chooser
        // spawn; slot 18 must yield lava.
        server.method_30002().particles.clear();
        Players.tick(noble, 10);
        assertTrue(server.method_30002().particles.stream().anyMatch(p -> p.getKey() == class_2378.field_11141.method_10223(new class_2960("minecraft:lava"))));
        // Showing the effect neither replaces nor empties the worn stack.
        assertSame(chooser, Players.necklace(noble).method_5438(0));
        assertFalse(chooser.method_7960());
        // a traveller has one on: it is taken off
        Players.necklace(traveller).method_5447(0, Players.stack("effects_chooser"));
        Players.tick(traveller, 1);
        assertTrue(Players.necklace(traveller).method_5438(0).method_7960());

        // another noble putting one on and taking it off leaves Alice's particles
        class_3222 dave = server.join("Dave");
        Players.giveGroup(dave, Players.NOBILE);
        Players.necklace(dave).method_5447(0, Players.stack("effects_chooser"));
        Players.tick(dave, 1);
        Players.necklace(dave).method_5447(0, class_1799.field_8037);
        Players.tick(dave, 1);
        server.method_30002().particles.clear();
        Players.tick(noble, 10);
        assertFalse(server.method_30002().particles.isEmpty());
    }
}
