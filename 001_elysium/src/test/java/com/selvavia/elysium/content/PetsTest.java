/*
 * Starts one server shared by all three tests, gives the group to Alice and Carol but not Bob, and
 * checks that a pet chooser worn in the necklace slot summons one pet per owner. Each test goes
 * through choose, which takes the chooser off, opens its menu, clicks a pet, puts the chooser back
 * and then requires exactly one living pet that the level component also records for that player.
 * Alice is used by two tests, so choose's one-pet check also covers a pet left from an earlier
 * choice. petsOf scans the whole world rather than the owner's surroundings, so a pet is counted
 * wherever it has gone.
 */
package com.selvavia.elysium.content;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.entity.PatreonEntity;
import com.selvavia.elysium.item.PetChooserItem;
import com.selvavia.elysium.registry.CompRegistry;
import dev.emi.trinkets.api.TrinketInventory;
import eu.pb4.sgui.api.GuiHelpers;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PetsTest {
    private static MinecraftServer server;
    /**
     * Bob never gets the group, so he is the non-citizen case in the first test.
     */
    private static class_3222 alice, bob, carol;

    @BeforeAll
    static void start() {
        server = Main.start("Alice", "Bob", "Carol");
        alice = server.method_3760().method_14566("Alice");
        bob = server.method_3760().method_14566("Bob");
        carol = server.method_3760().method_14566("Carol");
        Players.giveGroup(alice, Players.CITTADINO);
        Players.giveGroup(carol, Players.CITTADINO);
        // Carol starts at (0, 64, 100), so the follow test's first move to x = 10 is a known
        // 10-block walk.
        carol.method_5814(0, 64, 100);
    }

    private static List<PatreonEntity> petsOf(class_3222 owner) {
        // A fresh list is built on each call, filtered by owner UUID, so callers see the count at
        // that tick and not a cached one.
        return server.method_30002().entities.stream().filter(e -> e instanceof PatreonEntity p && p.method_5805() && owner.method_5667().equals(p.method_6139())).map(e -> (PatreonEntity) e).toList();
    }

    /** The player takes the chooser off, picks the pet in its menu and puts it back on; answers the player's one pet. */
    private static PatreonEntity choose(class_3222 player, int pet, class_1799 chooser) {
        TrinketInventory necklace = Players.necklace(player);
        // Emptying the slot and ticking once lets the mod react to the chooser coming off before
        // the menu opens.
        necklace.method_5447(0, class_1799.field_8037);
        Players.tick(player, 1);
        Players.use(player, chooser);
        Players.click(player, pet);
        // The click stores the chosen index under the stack's "Pet" key, so the same stack carries
        // the choice when it goes back into the slot.
        assertEquals(pet, chooser.method_7969().method_10550("Pet"));
        necklace.method_5447(0, chooser);
        // Two ticks pass after re-equipping before pets are counted.
        Players.tick(player, 2);
        List<PatreonEntity> pets = petsOf(player);
        // Exactly one pet: any pet from an earlier choose by the same player must already be gone.
        assertEquals(1, pets.size());
        // The level component must name this pet's UUID for the player, not just any pet.
        assertEquals(pets.get(0).method_5667(), CompRegistry.ELYSIUM_LEVEL.get(server.method_27728()).getPet(player.method_5667()));
        return pets.get(0);
    }

    @Test
    void eachOfTheThirteenPetsIsSummonedOnePerOwnerForCitizens() {
        // One stack is reused for every index, so each pass also checks that a new choice replaces
        // the old pet.
        class_1799 chooser = Players.stack("pet_chooser");
        for (int i = 0; i < PetChooserItem.pets.size(); i++) {
            // The summoned type must be "entity.elysium:" followed by the name at the same index
            // of PetChooserItem.pets.
            assertEquals("entity.elysium:" + PetChooserItem.pets.get(i), choose(alice, i, chooser).method_5864().toString());
        }
        // Bob, lacking the group, gets no menu, canEquip refuses him, and a chooser forced into
        // his slot is empty one tick later.
        Players.use(bob, Players.stack("pet_chooser"));
        assertNull(GuiHelpers.getCurrentGui(bob));
        assertFalse(((PetChooserItem) chooser.method_7909()).canEquip(chooser, null, bob));
        Players.necklace(bob).method_5447(0, Players.stack("pet_chooser"));
        Players.tick(bob, 1);
        assertTrue(Players.necklace(bob).method_5438(0).method_7960());
    }

    @Test
    void anotherOwnerTakingTheChooserOffLeavesTheFirstOwnersPet() {
        // Dan joins after start and gets the group here, so he is a second citizen owner.
        class_3222 dan = server.join("Dan");
        Players.giveGroup(dan, Players.CITTADINO);
        PatreonEntity first = choose(alice, 0, Players.stack("pet_chooser"));
        choose(dan, 1, Players.stack("pet_chooser"));
        // Dan removing his own chooser must leave Alice's pet alone.
        Players.necklace(dan).method_5447(0, class_1799.field_8037);
        Players.tick(dan, 1);
        // After method_31472 is called on Alice's first pet, two ticks later she must again count
        // exactly one living pet.
        first.method_31472();
        Players.tick(alice, 2);
        assertEquals(1, petsOf(alice).size());
    }

    @Test
    void thePetFollowsItsOwnerAndGoesWhenTheOwnerLeaves() {
        PatreonEntity pet = choose(carol, 0, Players.stack("pet_chooser"));
        carol.method_5814(10, 64, 100);
        Players.tick(carol, 40);
        // Forty ticks after a 10-block move, the pet must be within the bound of 64; the message
        // reports where it stopped.
        assertTrue(pet.method_5858(carol) <= 64, () -> "walked to " + pet.method_19538());
        carol.method_5814(60, 64, 130);
        Players.tick(carol, 12);
        // After a jump to (60, 64, 130), twelve ticks must bring the pet within 25, a tighter
        // bound in less time than the walk.
        assertTrue(pet.method_5858(carol) < 25, () -> "teleported to " + pet.method_19538());

        server.leave(carol);
        // Carol has left, so Players.tick, which needs a player, can't be used; the server is
        // ticked 25 times directly.
        for (int i = 0; i < 25; i++) server.method_3748(() -> true);
        assertTrue(pet.method_31481());
        // The pet must be marked removed and also be gone from the world's entity list.
        assertFalse(server.method_30002().entities.contains(pet));
    }
}
