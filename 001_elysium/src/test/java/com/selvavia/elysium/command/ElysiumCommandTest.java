/*
 * Exercises the /elysium subcommands against one server that start() launches once, with Alice and
 * Bob, and every test then shares. say() sends a chat line as a player and returns only what that
 * player received in reply. State carries over between tests: Alice's position, Config data, GOML
 * claims and ClaimSaverAndLoader.playerClaims all persist. For that reason the claim tests put
 * Alice at coordinates of their own (500 and -900) before building a claim around her. Bob carries
 * the LuckPerms nickname Bobby, which the info and name lookups resolve back to him.
 */
package com.selvavia.elysium.command;

import static org.junit.jupiter.api.Assertions.*;

import com.magistuarmory.item.MedievalWeaponItem;
import com.magistuarmory.item.ModItemTier;
import com.magistuarmory.item.WeaponType;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Claims;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.PlayerClaimData;
import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.node.types.MetaNode;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.net.Network;
import standin.net.ProfileService;

class ElysiumCommandTest {
    static MinecraftServer server;
    static class_3222 alice, bob;

    @BeforeAll
    static void start() {
        server = Main.start("Alice", "Bob");
        alice = server.method_3760().method_14566("Alice");
        bob = server.method_3760().method_14566("Bob");
        // Only Alice passes through method_14582, which lets her run the restricted commands; Bob
        // serves only as a target.
        server.method_3760().method_14582(alice.method_7334());
        // The elysium:nickname meta gives Bob the nickname Bobby, which info and name map back to
        // the account Bob.
        LuckPermsProvider.get().getUserManager().getUser(bob.method_5667()).data().add(MetaNode.builder("elysium:nickname", "Bobby").build());
    }

    /**
     * Clears the received list first, so the result holds only the replies to this command, joined
     * by newlines; the line takes the runLine form "Name: /command".
     */
    static String say(class_3222 player, String command) {
        player.received.clear();
        Main.runLine(server, player.method_5820() + ": /" + command);
        return String.join("\n", player.received);
    }

    /** Bob owns a GOML claim around Alice, recorded in the mod's claim data; returns it. */
    static Claim bobClaimsAroundAlice() {
        class_2338 origin = alice.method_24515();
        Claim claim = new Claim(Set.of(bob.method_5667()), Set.of(alice.method_5667()), origin);
        claim.internal_setClaimBox(new ClaimBox(origin, 10, 10, false));
        // Registered in GOML's claim store for that world, so lookups at Alice's position find it.
        GetOffMyLawn.CLAIM.get(server.method_30002()).add(claim);
        // Time 0 and the flags true and false are what info later shows as Time: INACTIVE and
        // Towered: Yes; the single position becomes the claim listed as 1).
        ClaimSaverAndLoader.playerClaims.put(bob.method_5667(), new Claims(new PlayerClaimData(bob.method_5667(), 0, true, false, new HashMap<>()), new HashSet<>(List.of(origin))));
        return claim;
    }

    @Test
    void configSpawnSetsAndReadsTheClaimsSpawn() {
        alice.method_5808(10.5, 64, -3.2, 0, 0);
        // Run with no player prefix and absolute coordinates 1 2 3.
        Main.runLine(server, "elysium config spawn 1 2 3");
        assertEquals(new class_2338(1, 2, 3), Config.getData().claims.spawnPosition);
        // The relative ~ ~1 ~-1 is taken from Alice at 10.5 64 -3.2: x floors to 10, y becomes
        // 64+1 = 65, and z becomes -3.2-1 = -4.2, which floors to -5. The reply also gives the old
        // value 1 2 3.
        assertEquals("Spawn has been set to 10 65 -5, was 1 2 3", say(alice, "elysium config spawn ~ ~1 ~-1"));
        assertEquals("Spawn is at 10 65 -5", say(alice, "elysium config spawn"));
        // Reloading from disk shows that the new spawn was written to the file, not only kept in
        // memory.
        Config.loadFromDisk(true);
        assertEquals(new class_2338(10, 65, -5), Config.getData().claims.spawnPosition);
        // Reset to null and saved, so later tests and runs start with no claims spawn.
        Config.getData().claims.spawnPosition = null;
        Config.saveData();
    }

    @Test
    void configReloadReadsTheFileAgain() throws Exception {
        Path file = Path.of("config", "elysium", "config.json5");
        // One more than the current value, so the reload is sure to show a change.
        int afk = Config.getData().afkPlayer + 1;
        String original = Files.readString(file);
        // The regex rewrites only the number after "afkPlayer: " and leaves the rest of the file
        // as it was.
        Files.writeString(file, original.replaceAll("afkPlayer: \\d+", "afkPlayer: " + afk));
        assertEquals("Config reloaded!", say(alice, "elysium config reload"));
        assertEquals(afk, Config.getData().afkPlayer);
        // The original text is written back and reloaded, so other tests see the first value
        // again.
        Files.writeString(file, original);
        Config.loadFromDisk(true);
    }

    @Test
    void noCommandTogglesThePlayersFlag() {
        // Read before toggling, because the flag's start value depends on earlier tests.
        boolean before = CompRegistry.ELYSIUM_PLAYER.get(alice).getNoCommandFeedback();
        say(alice, "elysium no-command");
        assertEquals(!before, CompRegistry.ELYSIUM_PLAYER.get(alice).getNoCommandFeedback());
    }

    @Test
    void unbreakableToolMarksTheHeldItemOrAStick() {
        // With field_8037 in the main hand, the command hands Alice a field_8600 item.
        alice.kjs$setMainHandItem(class_1799.field_8037);
        say(alice, "elysium unbreakableTool");
        assertSame(class_1802.field_8600, alice.method_6047().method_7909());
        alice.kjs$setMainHandItem(new class_1799(class_1802.field_8600, 3));
        say(alice, "elysium unbreakableTool");
        // On a held stack of 3, the command adds an unbreakableTool tag of 1 and the name, and
        // keeps the count.
        assertEquals(1, alice.method_6047().method_7969().method_10550("unbreakableTool"));
        assertEquals(3, alice.method_6047().method_7947());
        assertEquals("Unbreakable Tool", alice.method_6047().method_7964().getString());
    }

    @Test
    void unbreakableToolOnAnEmptiedStackGivesAStick() {
        alice.kjs$setMainHandItem(new class_1799(class_1802.field_8600, 0));
        say(alice, "elysium unbreakableTool");
        assertSame(class_1802.field_8600, alice.method_6047().method_7909());
        // Checks that the shared field_8037 instance picked up no tag from the command.
        assertNull(class_1799.field_8037.method_7969());
    }

    @Test
    void infoAndClaimExpireActOnTheClaimsAtThePlayer() {
        alice.method_5808(500, 70, 500, 0, 0);
        // Nothing claimed at 500 70 500 yet, so info reports no claim.
        assertEquals("No claim found in this position.", say(alice, "elysium info"));
        bobClaimsAroundAlice();
        String here = say(alice, "elysium info");
        assertTrue(here.startsWith("User found: Bobby -> Bob\n \nTime: INACTIVE\nTowered: Yes\nClaims: \n1) 500 70 500"), here);
        // Asking by the nickname Bobby gives the same text as asking by Alice's position.
        assertEquals(here, say(alice, "elysium info Bobby"));
        assertEquals("User not found", say(alice, "elysium info Nobody"));

        // World time is read before the command. claim expire sets Bob's stored time to that value
        // minus daysAfterAdminClaim days in ticks (24*60*60*20 = 1,728,000 per day). For example,
        // 3 days at tick 0 gives -5,184,000.
        long now = server.method_30002().method_8510();
        say(alice, "elysium claim expire");
        assertEquals(now - Config.getData().claims.daysAfterAdminClaim * 24L * 60 * 60 * 20, ClaimSaverAndLoader.getClaims(bob.method_5667()).getPlayer().getTime());
        // Once expired, the info reply gains a Claim expire on: line.
        assertTrue(say(alice, "elysium info").contains("\nClaim expire on: "));
    }

    @Test
    void nameFindsTheAccountBehindANickname() {
        assertEquals("User found: Bobby -> Bob", say(alice, "elysium name Bobby"));
        assertEquals("User not found", say(alice, "elysium name Nobody"));
        // a nickname of an account the profile service does not know (it never joined)
        LuckPermsProvider.get().getUserManager().loadUser(UUID.randomUUID(), "Ghost").join().data().add(MetaNode.builder("elysium:nickname", "Ghost").build());
        assertEquals("Error while fetching user", say(alice, "elysium name Ghost"));
        // a profile host that takes the connection and never answers
        Network.answer("crafthead.net", url -> {
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException ignored) {
            }
            return null;
        });
        try {
            // The 20 s limit is well under the 60 s sleep, so the test passes only if the command
            // gives up on the silent host by itself and reports the error.
            assertTimeoutPreemptively(Duration.ofSeconds(20), () -> assertEquals("Error while fetching user", say(alice, "elysium name Bobby")));
        } finally {
            // Restored in finally, so later lookups reach the normal profile answers even if the
            // assertion fails.
            Network.answer("crafthead.net", ProfileService::answer);
        }
    }

    @Test
    void balanceImperiumAddsAndRemovesOnTheLevelComponent() {
        // Brings the balance to 0 by adding the negative of its current value.
        CompRegistry.IMPERIUM_LEVEL.get(server.method_27728()).addBalance(-CompRegistry.IMPERIUM_LEVEL.get(server.method_27728()).getBalance());
        assertEquals("command.elysium.balance.add [12345, 12345]", say(alice, "elysium balance imperium add 12345"));
        // The reply carries the amount removed and the new balance, 12345 - 44 = 12301.
        assertEquals("command.elysium.balance.remove [44, 12301]", say(alice, "elysium balance imperium remove 44"));
        assertEquals(12301, CompRegistry.IMPERIUM_LEVEL.get(server.method_27728()).getBalance());
        // 12301 bronze: 1 gold, 23 silver, 1 bronze
        assertEquals("command.elysium.balance.display [Imperium's, 1, 23, 1, 12301]", say(alice, "elysium balance imperium"));
    }

    @Test
    void untrustallClearsEveryClaimsTrustedPlayers() {
        // A spot of its own keeps this claim apart from the one made in the info test.
        alice.method_5808(-900, 70, -900, 0, 0);
        Claim claim = bobClaimsAroundAlice();
        say(alice, "elysium untrustall");
        // Alice was the only trusted player in the claim, so the set ends up empty.
        assertTrue(claim.getTrusted().isEmpty());
    }

    @Test
    void generalSendsThePlayerToTheDevServer() {
        say(alice, "elysium general");
        // Takes the last entry in Alice's sent list and checks it for Const.SEND_ID and the string
        // dev.
        class_2658 packet = (class_2658) alice.field_13987.sent.get(alice.field_13987.sent.size() - 1);
        assertEquals(Const.SEND_ID, packet.method_11456());
        assertEquals("dev", packet.method_11458().method_19772());
    }

    @Test
    void magistuarmoryInfoListsTheArmoryWeapons() {
        // Registers a steel lance, so that the info command has one weapon to list.
        class_2378.method_10230(class_2378.field_11142, new class_2960("magistuarmory", "steel_lance"), new MedievalWeaponItem(new class_1792.class_1793(), ModItemTier.STEEL, new WeaponType("lance", 3, -2.4f)));
        // The speed -2.4f is widened to double and so prints as -2.4000000953674316.
        assertEquals("magistuarmory:steel_lance\nattribute.name.generic.attack_damage 7.5 ADDITION\nattribute.name.generic.attack_speed -2.4000000953674316 ADDITION\nDURABILITY:500",
                say(alice, "elysium magistuarmory info"));
    }

    @Test
    void mobSpawnerSpawnsTheMobsWithTheirStats() {
        alice.method_5808(40, 64, 40, 0, 0);
        // The command is given the id minecraft:zombie, a count of 2, then the values 30, 4, 0.3
        // and 2. The reply counts the spawned mobs.
        assertEquals("2 entity spawned", say(alice, "elysium mobSpawner minecraft:zombie 2 30 4 0.3 2"));
        // Filtering on Alice's block position keeps out zombies spawned by other tests.
        List<class_1309> zombies = server.method_30002().entities.stream().filter(e -> e.method_5864() == class_1299.field_6051 && e.method_24515().equals(alice.method_24515())).map(e -> (class_1309) e).toList();
        assertEquals(2, zombies.size());
        assertEquals(30f, zombies.get(0).method_6032());
        assertEquals(30, zombies.get(0).method_6063());
        // The last argument, 2, shows up as the pehkui base scale in the entity NBT.
        assertEquals(2f, zombies.get(1).kjs$getNbt().method_10562("pehkui:scale_data_types").method_10562("pehkui:base").method_10583("scale"));
        assertTrue(say(alice, "elysium mobSpawner minecraft:nothing 1 1 1 1 1").startsWith("Unknown entity: minecraft:nothing"));
    }
}
