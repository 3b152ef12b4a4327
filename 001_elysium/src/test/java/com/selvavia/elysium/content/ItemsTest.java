/*
 * Checks the mod's items on a server with no players at start: each test joins its own player at
 * its own coordinates, builds whatever the item needs (claims, origins, trinket slots or blocks),
 * uses the item through the shared Players helpers, and checks the world, the player's inventory,
 * and the messages and packets sent. claim places the anchor block, creates the claim with its
 * box, attaches it to the anchor's block entity and the world's claim list, and files it in
 * ClaimSaverAndLoader.playerClaims under the player even when confiscated. Tests use coordinates
 * far from each other's.
 */
package com.selvavia.elysium.content;

import static com.selvavia.elysium.content.Players.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;
import com.selvavia.elysium.item.Contract;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Claims;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.PlayerClaimData;
import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketInventory;
import dev.emi.trinkets.api.TrinketsApi;
import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.block.ClaimAnchorBlock;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;
import draylar.goml.registry.GOMLBlocks;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3612;
import net.minecraft.class_5134;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    static MinecraftServer server;
    static class_3218 world;

    @BeforeAll
    static void start() {
        server = Main.start();
        world = server.method_30002();
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    static class_1792 item(String id) {
        // The registry check comes first, so an unknown id fails with the id as the message
        // instead of carrying on with whatever the lookup returns.
        assertTrue(class_2378.field_11142.method_10250(new class_2960("elysium", id)), id);
        return class_2378.field_11142.method_10223(new class_2960("elysium", id));
    }

    static class_3222 join(String name, int x, int z) {
        class_3222 p = server.join(name);
        // Players stand at the block centre, x + 0.5 and z + 0.5, at y 64.
        p.method_5814(x + 0.5, 64, z + 0.5);
        return p;
    }

    static void origin(class_3222 p, String layer, String origin) {
        class_2960 id = new class_2960("elysium", layer);
        // A layer missing from OriginLayers is added first; the origin id is the layer, a slash
        // and the name, e.g. elysium:class/carpenter1.
        if (!OriginLayers.contains(id)) OriginLayers.add(new OriginLayer(id));
        ModComponents.ORIGIN.get(p).setOrigin(OriginLayers.getLayer(id), new Origin(new class_2960("elysium", layer + "/" + origin)));
    }

    /** A claim the player placed (GOML's claim at its anchor, and the mod's record of it); a confiscated one has lost its owner. */
    static Claim claim(class_3222 owner, class_2338 origin, boolean confiscated, Pair<ClaimAnchorBlock, class_1792> anchor) {
        return claim(world, owner, origin, confiscated, anchor);
    }

    static Claim claim(class_3218 world, class_3222 owner, class_2338 origin, boolean confiscated, Pair<ClaimAnchorBlock, class_1792> anchor) {
        world.method_8501(origin, anchor.getFirst().method_9564());
        // A confiscated claim gets an empty owner set but keeps the owner's UUID in the mod's
        // record below.
        Claim claim = new Claim(confiscated ? Set.of() : Set.of(owner.method_5667()), Set.of(), origin);
        // The monocle test reads corners 10 blocks out on every axis: for an anchor at (2000, 64,
        // 2040), (1990, 54, 2030) and (2010, 74, 2050).
        ClaimBox box = new ClaimBox(origin, 10, 10, false);
        claim.internal_setClaimBox(box);
        claim.internal_setWorld(world.method_27983().method_29177());
        ((ClaimAnchorBlockEntity) world.method_8321(origin)).setClaim(claim, box);
        GetOffMyLawn.CLAIM.get(world).add(claim);
        // The record starts with time 0 and no carpenters, and holds the origin as its only claim
        // position; put replaces any earlier record for the player.
        ClaimSaverAndLoader.playerClaims.put(owner.method_5667(), new Claims(new PlayerClaimData(owner.method_5667(), 0, false, confiscated, new HashMap<>()), new HashSet<>(List.of(origin))));
        return claim;
    }

    @Test
    void claimContractRecoversAConfiscatedClaimOnce() {
        class_3222 p = join("Evicted", 200, 200);
        class_2338 origin = new class_2338(200, 64, 200);
        // The confiscated claim sits on an admin anchor; recovery must swap in a makeshift anchor
        // whose block entity holds the same claim.
        Claim claim = claim(p, origin, true, GOMLBlocks.ADMIN_CLAIM_ANCHOR);
        use(p, new class_1799(item("claim_contract")));
        assertAll(
                () -> assertTrue(claim.isOwner(p)),
                () -> assertSame(GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR.getFirst(), world.method_8320(origin).method_26204()),
                () -> assertSame(claim, ((ClaimAnchorBlockEntity) world.method_8321(origin)).getClaim()),
                () -> assertFalse(ClaimSaverAndLoader.getData(p.method_5667()).isConfiscated()),
                () -> assertEquals(world.method_8510() + 36000, ClaimSaverAndLoader.getData(p.method_5667()).getTime()),
                () -> assertTrue(p.method_6047().method_7960()),
                () -> assertTrue(p.received.contains("[Claim Contract] Claim successfully recovered")));
        // A second contract is refused because the recovered claim is now active.
        use(p, new class_1799(item("claim_contract")));
        assertTrue(p.received.contains("[Claim Contract] You have an active claim"));
    }

    @Test
    void carpenterContractBindsTheClaimAndCarpenterThenStartsAndResolves() {
        class_3222 owner = join("Landlord", 300, 300), carpenter = join("Joiner", 301, 300);
        origin(carpenter, "class", "carpenter1");
        Claim claim = claim(owner, new class_2338(300, 64, 300), false, GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR);
        class_1792 contract = item("carpenter_contract");
        use(owner, new class_1799(contract));
        owner.method_7287(carpenter, class_1268.field_5808);
        // A first use, an interaction with the carpenter in the main hand, and one more use
        // together grant permission, store an end time of 3 × 1_728_000 past now, and give the
        // carpenter a copy of the contract.
        use(owner, owner.method_6047());
        assertAll(
                () -> assertTrue(claim.hasPermission(carpenter)),
                () -> assertEquals(world.method_8510() + 3 * 1_728_000L, ClaimSaverAndLoader.getData(owner.method_5667()).getCarpenters().get(carpenter.method_5667())),
                () -> assertTrue(carpenter.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(contract))));
        // One further use leaves the permission in place.
        use(owner, owner.method_6047());
        assertTrue(claim.hasPermission(carpenter));
        // The use after that resolves the contract: permission and end time go, and the owner's
        // item is used up.
        use(owner, owner.method_6047());
        assertAll(
                () -> assertFalse(claim.hasPermission(carpenter)),
                () -> assertTrue(ClaimSaverAndLoader.getData(owner.method_5667()).getCarpenters().isEmpty()),
                () -> assertTrue(owner.method_6047().method_7960()),
                () -> assertTrue(owner.received.contains("[Carpenter Contract] Contract resolved")));
    }

    @Test
    void towerConcessionRaisesTheOwnersClaimsOnce() {
        class_3222 p = join("Builder", 400, 400);
        Claim claim = claim(p, new class_2338(400, 64, 400), false, GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR);
        use(p, new class_1799(item("tower_concession")));
        assertAll(
                () -> assertEquals(25, claim.getClaimBox().radiusY()),
                () -> assertTrue(ClaimUtils.getClaimsAt(world, new class_2338(400, 64 + 20, 400)).anyMatch(e -> e.getValue() == claim)),
                () -> assertTrue(p.method_6047().method_7960()));
        // A second concession leaves the radius at 25 and reports that the claims are already
        // towered.
        use(p, new class_1799(item("tower_concession")));
        assertEquals(25, claim.getClaimBox().radiusY());
        assertTrue(p.received.contains("[Tower Concession] Your claims are already towered"));
    }

    @Test
    void towerConcessionRaisesAClaimInTheNether() {
        class_3218 nether = server.method_3847(class_1937.field_25180);
        class_3222 p = join("Netherite", 460, 400);
        // The player moves into the nether before the claim is made there, so player and claim
        // share that world.
        p.method_14251(nether, 460.5, 64, 400.5, 0, 0);
        Claim claim = claim(nether, p, new class_2338(460, 64, 400), false, GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR);
        use(p, new class_1799(item("tower_concession")));
        assertEquals(25, claim.getClaimBox().radiusY());
    }

    @Test
    void towerConcessionIsUsedUpWhenItRaisesANewClaimBesideAToweredOne() {
        class_3222 p = join("Climber", 500, 400), partner = join("Partner", 530, 400);
        claim(p, new class_2338(500, 64, 400), false, GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR);
        use(p, new class_1799(item("tower_concession")));
        Claim shared = claim(partner, new class_2338(530, 64, 400), false, GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR);
        shared.addOwner(p.method_5667());
        // The player's own claim is already towered, but the shared claim is not; the concession
        // must raise the shared one and be used up.
        use(p, new class_1799(item("tower_concession")));
        assertEquals(25, shared.getClaimBox().radiusY());
        assertTrue(p.method_6047().method_7960());
    }

    @Test
    void claimMonocleInTheOffhandSendsTheOutlinesOfNearbyClaims() {
        class_3222 p = join("Surveyor", 2000, 2000);
        claim(join("Neighbour", 2000, 2040), new class_2338(2000, 64, 2040), false, GOMLBlocks.MAKESHIFT_CLAIM_ANCHOR);
        p.method_6122(class_1268.field_5810, new class_1799(item("claim_monocle")));
        // With the monocle in the off hand, 70 ticks pass before the last packet on the outline
        // channel is decoded.
        tick(70);
        class_2540 buf = p.field_13987.sent.stream().filter(s -> s instanceof class_2658 c && c.method_11456().equals(Const.CLAIM_OUTLINES_ID))
                .map(s -> ((class_2658) s).method_11458()).reduce((a, b) -> b).orElseThrow();
        // The payload starts with the count of outlines, one for the neighbour's claim, followed
        // by a long array whose entries 1 and 2 are the packed corners.
        assertEquals(1, buf.readInt());
        long[] outline = buf.method_10801(null);
        assertEquals(new class_2338(1990, 54, 2030), class_2338.method_10092(outline[1]));
        assertEquals(new class_2338(2010, 74, 2050), class_2338.method_10092(outline[2]));
    }

    @Test
    void ownershipContractIsFilledByTheOwnerAndHandsTheEntityOver() {
        class_3222 seller = join("Seller", 600, 600), buyer = join("Buyer", 601, 600);
        class_1642 pet = class_1299.field_6051.method_5883(world);
        world.method_8649(pet);
        pet.method_5780("Owner:Seller");
        class_1799 blank = new class_1799(item("ownership_contract"), 2);
        // What PlayerEntityMixin's entity interaction does with a contract: the owner fills one, the buyer uses it within 30 s.
        assertTrue(Contract.isTargetOwned(seller, pet));
        // Filling takes one of the two blanks, leaving one, and puts a filled contract into the
        // seller's main inventory, where isContractFilled finds it.
        Contract.fillContract(blank, seller, pet);
        class_1799 filled = seller.method_31548().field_7547.stream().filter(Contract::isContractFilled).findFirst().orElseThrow();
        assertTrue(Contract.isContractValid(filled, pet));
        ((Contract) filled.method_7909()).transferOwnership(buyer, pet);
        assertAll(
                () -> assertEquals(1, blank.method_7947()),
                () -> assertTrue(Contract.isTargetOwned(buyer, pet)),
                () -> assertFalse(Contract.isTargetOwned(seller, pet)),
                () -> assertFalse(Contract.isContractValid(filled, pet)));
    }

    @Test
    void factionRingIsWornOnlyByItsFactionAndSparklesWhileItCelebrates() {
        class_3222 p = join("Galdionite", 700, 700);
        origin(p, "faction", "galdion");
        TrinketComponent trinkets = TrinketsApi.getTrinketComponent(p).orElseThrow();
        // A one-slot ring inventory under the hand group gives the ring somewhere to go.
        trinkets.getInventory().put("hand", new HashMap<>(Map.of("ring", new TrinketInventory(trinkets, "hand", "ring", 1))));
        // The korelian ring stays in hand because the player's faction is galdion, while the
        // galdion ring is equipped and leaves the hand empty.
        use(p, new class_1799(item("korelian_ring")));
        assertFalse(p.method_6047().method_7960());
        use(p, new class_1799(item("galdion_ring")));
        assertTrue(p.method_6047().method_7960());
        var celebrate = server.method_3845().method_1180("celebrate", server.method_3845().method_1165("elysium"));
        // With the value at 0 one tick adds exactly one particle burst; at 1 the next tick adds
        // none.
        celebrate.method_1128(0);
        int bursts = world.particles.size();
        tick(1);
        assertEquals(bursts + 1, world.particles.size());
        celebrate.method_1128(1);
        tick(1);
        assertEquals(bursts + 1, world.particles.size());
    }

    @Test
    void hornsPlayTheirSoundThenCoolDownAndWearAndFlutesToo() {
        class_3222 p = join("Hornist", 800, 800);
        class_1799 horn = new class_1799(item("instrument_glowing")), flute = new class_1799(item("tin_flute"));
        int sounds = world.sounds.size();
        use(p, horn);
        // The second use in a row is blocked by the cooldown, so only one glowing sound plays and
        // the damage is 1.
        use(p, horn);
        assertAll(
                () -> assertEquals(List.of(class_2378.field_11156.method_10223(new class_2960("elysium", "glowing"))), world.sounds.subList(sounds, world.sounds.size())),
                () -> assertEquals(1, horn.method_7919()),
                () -> assertTrue(p.method_7357().method_7904(horn.method_7909())));
        // After 100 ticks the horn plays again, reaching damage 2 and two sounds in all; the flute
        // adds no sound to this list but still takes damage 1 and a cooldown.
        tick(100);
        use(p, horn);
        use(p, flute);
        assertAll(
                () -> assertEquals(2, horn.method_7919()),
                () -> assertEquals(sounds + 2, world.sounds.size()),
                () -> assertEquals(1, flute.method_7919()),
                () -> assertTrue(p.method_7357().method_7904(flute.method_7909())));
    }

    @Test
    void drinkingAJuiceGivesBackItsBottle() {
        class_3222 p = join("Thirsty", 900, 900);
        use(p, new class_1799(item("carrot_juice"), 2));
        tick(40);
        assertEquals(1, p.method_6047().method_7947());
        use(p, p.method_6047());
        // The second drink still shows juice after 39 ticks and a bottle after 40, so a drink
        // takes 40 ticks; both bottles end up in the main inventory.
        tick(39);
        assertTrue(p.method_6047().method_31574(item("carrot_juice")));
        tick(1);
        assertTrue(p.method_6047().method_31574(class_1802.field_8469));
        assertEquals(2, p.method_31548().field_7547.stream().filter(s -> s.method_31574(class_1802.field_8469)).count());
    }

    @Test
    void damagedBucketTakesUpWaterAndPoursItBack() {
        class_3222 p = join("Fisher", 1000, 1000);
        p.method_5814(1000.5, 70, 1000.5);
        // The player stands at y 70 with pitch 90 above the water source at y 69, which rests on
        // the block set below it.
        p.method_36457(90);
        class_2338 water = new class_2338(1000, 69, 1000);
        world.method_8501(water.method_10074(), class_2246.field_10566.method_9564());
        world.method_8501(water, class_2246.field_10382.method_9564());
        use(p, new class_1799(item("damaged_bucket")));
        assertTrue(p.method_6047().method_31574(item("water_damaged_bucket")));
        // Filling removes the source block, and emptying puts water back at the same position.
        assertSame(class_2246.field_10124, world.method_8320(water).method_26204());
        use(p, p.method_6047());
        assertTrue(p.method_6047().method_31574(item("damaged_bucket")));
        assertSame(class_3612.field_15910, world.method_8316(water).method_15772());
    }

    @Test
    void waterBottleTurnsDirtToMud() {
        class_3222 p = join("Potter", 1100, 1100);
        class_2338 dirt = new class_2338(1101, 63, 1100);
        world.method_8501(dirt, class_2246.field_10566.method_9564());
        useOn(p, new class_1799(item("water_bottle")), dirt, class_2350.field_11036);
        assertSame(class_2246.field_37576, world.method_8320(dirt).method_26204());
        // The water bottle is swapped in hand for the item checked here.
        assertTrue(p.method_6047().method_31574(class_1802.field_8469));
    }

    @Test
    void glintItemsShineAndWornClothAndRobesSitInTheirSlots() {
        class_3222 p = join("Tailor", 1150, 1150);
        use(p, new class_1799(item("maglia_corta")));
        use(p, new class_1799(item("t3_frost_robe_head")));
        // After one tick the robe and the cloth sit in their slots; the cloth has max damage 48,
        // and the attribute reads 2.0.
        tick(1);
        assertAll(
                () -> assertTrue(new class_1799(item("auxilia_minore")).method_7958()),
                () -> assertFalse(new class_1799(item("infinity_knife")).method_7958()),
                () -> assertTrue(p.method_6118(class_1304.field_6174).method_31574(item("maglia_corta"))),
                () -> assertEquals(48, p.method_6118(class_1304.field_6174).method_7936()),
                () -> assertEquals(2.0, p.method_26825(class_5134.field_23724)),
                () -> assertTrue(p.method_6118(class_1304.field_6169).method_31574(item("t3_frost_robe_head"))));
    }
}
