/*
 * Runs /helper commands, and the alias /hl, as Alice on a server that all tests share, with Bob as
 * a target. Each test first sets mod state directly: thirst, origin layers, diet, config files or
 * play-time records. It then checks both the reply text and the state the command changed. When a
 * command names no player it acts on Alice herself, as the hl refill and hl info calls show.
 */
package com.selvavia.elysium.command;

import static org.junit.jupiter.api.Assertions.*;

import com.illusivesoulworks.diet.platform.Services;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.event.LoreTooltipCallback;
import com.selvavia.elysium.util.PlayerTime;
import com.selvavia.elysium.util.TimeSaverAndLoader;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.its0v3r.itsthirst.access.ThirstManagerAccess;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.node.types.MetaNode;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HelperCommandTest {
    static MinecraftServer server;
    static class_3222 alice, bob;

    @BeforeAll
    static void start() {
        server = Main.start("Alice", "Bob");
        alice = server.method_3760().method_14566("Alice");
        bob = server.method_3760().method_14566("Bob");
        server.method_3760().method_14582(alice.method_7334());
    }

    /**
     * Clears Alice's received list, sends the line as her, and returns the replies joined by
     * newlines.
     */
    static String say(String command) {
        alice.received.clear();
        Main.runLine(server, "Alice: /" + command);
        return String.join("\n", alice.received);
    }

    @Test
    void refillRestoresHealthFoodAndThirst() {
        // Health, food and thirst are lowered first, so the refill has something to restore.
        bob.method_6033(3);
        bob.method_7344().method_7580(2);
        ((ThirstManagerAccess) bob).getThirstManager().setThirstLevel(1);
        assertEquals("Refilled", say("helper refill Bob"));
        assertEquals(bob.method_6063(), bob.method_6032());
        // 20 is asserted as the full value for both food and thirst.
        assertEquals(20, bob.method_7344().method_7586());
        assertEquals(20, ((ThirstManagerAccess) bob).getThirstManager().getThirstLevel());
        alice.method_6033(1);
        assertEquals("Refilled", say("hl refill"));
        assertEquals(alice.method_6063(), alice.method_6032());
    }

    @Test
    void infoAndDebugCommandReadTheOriginLayers() {
        // Registers the four layers; the reply lists them in this same order.
        for (String layer : new String[]{"class", "faction", "task", "race"}) OriginLayers.add(new OriginLayer(new class_2960("elysium", layer)));
        // Only the class and race layers get an origin, so faction and task print None. Each
        // origin shows as the last part of its id path, for example class/miner3 as miner3.
        ModComponents.ORIGIN.get(bob).setOrigin(OriginLayers.getLayer(new class_2960("elysium:class")), new Origin(new class_2960("elysium", "class/miner3")));
        ModComponents.ORIGIN.get(bob).setOrigin(OriginLayers.getLayer(new class_2960("elysium:race")), new Origin(new class_2960("elysium", "race/half-orc")));
        assertEquals("§7Origin of §6Bob§r\n§7Class:§r miner3\n§7Faction:§r None\n§7Task:§r None\n§7Race:§r half-orc", say("helper info Bob"));
        assertEquals("§7Origin of §6Alice§r\n§7Class:§r None\n§7Faction:§r None\n§7Task:§r None\n§7Race:§r None", say("hl info"));
        // Bob gets the same method_14582 call as Alice before running debugCommand himself.
        server.method_3760().method_14582(bob.method_7334());
        bob.received.clear();
        Main.runLine(server, "Bob: /helper debugCommand");
        // The answer follows Bob's class origin class/miner3: level 3 and MINER.
        assertEquals(List.of("LEVEL: 3", "MINER"), bob.received);
    }

    @Test
    void dietGetAndSetUseThePlayersTracker() {
        assertEquals("Set fruits of Bob to 0.5", say("helper diet set Bob fruits 0.5"));
        assertEquals(0.5f, Services.CAPABILITY.get(bob).orElseThrow().getValue("fruits"));
        assertTrue(say("helper diet get Bob").contains("fruits : 0.5\n"));
        // Setting a group the tracker has no value for, here bones, gets the two-line failure
        // reply.
        assertEquals("Failed to set bones for Bob\ndid it exist?", say("helper diet set Bob bones 0.5"));
    }

    @Test
    void loreAddAndClearEditTheHeldItem() {
        alice.kjs$setMainHandItem(new class_1799(class_1802.field_8600));
        // The text after add is stored under LORE_NBT with a §7 prefix.
        assertEquals("Lore edited successfully", say("helper lore add An old stick"));
        assertEquals("§7An old stick", alice.method_6047().method_7969().method_10558(LoreTooltipCallback.LORE_NBT));
        assertEquals("Lore cleared successfully", say("helper lore clear"));
        // Clearing removes the key itself, not just its text.
        assertFalse(alice.method_6047().method_7969().method_10545(LoreTooltipCallback.LORE_NBT));
    }

    @Test
    void configListAndReloadFollowTheFiles() throws Exception {
        Path file = Path.of("config", "elysium", "general.json5");
        boolean night = Config.GENERAL.getConfigOrDefault().enableEternalNight;
        String original = Files.readString(file);
        // Flips the enableEternalNight value in the file text.
        Files.writeString(file, original.replace("enableEternalNight: " + night, "enableEternalNight: " + !night));
        // The modified time is moved 5 s ahead of the current time before list is run.
        file.toFile().setLastModified(System.currentTimeMillis() + 5000);
        // Reads §4yes before the soft reload and §2no after it, so the changed mark compares the
        // file with the last load.
        assertTrue(say("helper config list").contains("general.json5\n§7| needs: soft reload\n§7| is changed: §4yes"));
        assertEquals("Soft reload completed", say("helper config reload"));
        assertEquals(!night, Config.GENERAL.getConfigOrDefault().enableEternalNight);
        assertTrue(say("helper config list").contains("general.json5\n§7| needs: soft reload\n§7| is changed: §2no"));
        Files.writeString(file, original);
    }

    @Test
    void activePlayersCountsPlayersWithTwoHoursPlayed() throws Exception {
        // Other tests may already count as active, so the starting count is parsed from the reply
        // and only the +1 is checked.
        int before = Integer.parseInt(say("helper activePlayers count").replace("Total active player: ", ""));
        Path data = server.method_27050(net.minecraft.class_5218.field_24182);
        Files.createDirectories(data);
        // An empty Bob.dat in that directory, plus 7200 seconds (two hours) of play time, makes
        // Bob count as active.
        Path dat = Files.write(data.resolve(bob.method_5667() + ".dat"), new byte[0]);
        TimeSaverAndLoader.playerTimes.add(new PlayerTime(bob.method_5667(), 7200, 0));
        LuckPermsProvider.get().getUserManager().getUser(bob.method_5667()).data().add(MetaNode.builder("elysium:nickname", "Bobby").build());
        assertEquals("Total active player: " + (before + 1), say("helper activePlayers count"));
        assertEquals("Bobby is §2Active", say("helper activePlayers isActive Bobby"));
        assertEquals("Alice is §4Non-Active", say("helper activePlayers isActive Alice"));
        // Deleted afterwards, so later runs start without it.
        Files.delete(dat);
    }

    @Test
    void inhibitGivesTheEffectToEveryTarget() {
        // Without a duration, each @a target gets 45 s, which is 900 ticks.
        say("helper inhibit @a drop");
        assertEquals(45 * 20, alice.method_6112(InhibitionEffect.DROP).method_5584());
        assertEquals(45 * 20, bob.method_6112(InhibitionEffect.DROP).method_5584());
        // The explicit 100 s gives 2000 ticks, and the trailing false appears as method_5581() of
        // the effect.
        say("hl inhibit Bob inhibit_chat 100 false");
        assertEquals(100 * 20, bob.method_6112(InhibitionEffect.CHAT).method_5584());
        assertFalse(bob.method_6112(InhibitionEffect.CHAT).method_5581());
        // Only Bob was named, so Alice has no chat inhibition.
        assertNull(alice.method_6112(InhibitionEffect.CHAT));
    }
}
