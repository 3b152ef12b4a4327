/*
 * Places the mod's blocks as Alice would and reads back their block states. place() sets down
 * dirt, turns Alice to a yaw and uses the stack on one side through Players.useOn. It returns the
 * state next to that side, and fails unless the use succeeded and emptied the stack. The tests
 * check the faction copied from the item's Faction tag, the facing of banners, chests and boards,
 * and the axis of scrap blocks.
 */
package com.selvavia.elysium.content;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.util.FactionEnum;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * A property named faction over FactionEnum, used only to read the faction off placed states.
     */
    private static final class_2754<FactionEnum> FACTION = class_2754.method_11850("faction", FactionEnum.class);
    private static class_3222 alice;
    private static class_3218 world;

    @BeforeAll
    static void start() {
        MinecraftServer server = Main.start("Alice");
        alice = server.method_3760().method_14566("Alice");
        world = server.method_30002();
    }

    /** Alice, turned to the yaw, right-clicks a side of a dirt block put at pos with the stack; answers the block she placed. */
    static class_2680 place(class_1799 stack, float yaw, class_2338 pos, class_2350 side) {
        // Dirt gives a solid block to click, so each call starts from the same base whatever was
        // at pos before.
        world.method_8501(pos, class_2246.field_10566.method_9564());
        alice.method_36456(yaw);
        class_1269 result = Players.useOn(alice, stack, pos, side);
        assertTrue(result.method_23665(), result::toString);
        // Each stack holds one item, which a successful placement uses up.
        assertTrue(stack.method_7960());
        // The new block lands on the neighbour reached through the clicked side.
        return world.method_8320(pos.method_10093(side));
    }

    @Test
    void factionBannersTakeTheirFactionFromTheItem() {
        class_1799 banner = Players.stack("faction_banner");
        // The tag holds the enum constant's name.
        banner.method_7948().method_10582("Faction", "VALARYN");
        class_2680 standing = place(banner, 0, new class_2338(0, 63, 0), class_2350.field_11036);
        assertEquals("elysium:faction_banner", standing.method_26204().kjs$getId());
        assertEquals(FactionEnum.VALARYN, standing.method_11654(FACTION));
        assertEquals(class_2350.field_11043, standing.method_11654(class_2741.field_12481));
        // Without a Faction tag, the placed banner's faction is NONE.
        assertEquals(FactionEnum.NONE, place(Players.stack("faction_banner"), 0, new class_2338(4, 63, 0), class_2350.field_11036).method_11654(FACTION));

        class_1799 wallBanner = Players.stack("faction_wall_banner");
        wallBanner.method_7948().method_10582("Faction", "GALDION");
        // Clicked on the field_11034 side, the wall banner faces that same side.
        class_2680 hung = place(wallBanner, 0, new class_2338(8, 63, 0), class_2350.field_11034);
        assertEquals(FactionEnum.GALDION, hung.method_11654(FACTION));
        assertEquals(class_2350.field_11034, hung.method_11654(class_2741.field_12481));
    }

    @Test
    void chestAndBoardFaceThePlayerAndScrapBlocksLieAlongTheClickedAxis() {
        for (String id : new String[]{"treasure_chest", "quest_board"}) {
            // Using each id's length as x keeps the placements apart: 14 for treasure_chest, 11
            // for quest_board. Both face field_11034 at yaw 90.
            class_2680 state = place(Players.stack(id), 90, new class_2338(id.length(), 63, 10), class_2350.field_11036);
            assertEquals("elysium:" + id, state.method_26204().kjs$getId());
            assertEquals(class_2350.field_11034, state.method_11654(class_2741.field_12481), id);
        }
        // The scrap blocks follow the clicked side: field_11039 gives axis field_11048 and
        // field_11036 gives field_11052.
        assertEquals(class_2350.class_2351.field_11048, place(Players.stack("scrap_iron_block"), 0, new class_2338(0, 63, 20), class_2350.field_11039).method_11654(class_2741.field_12496));
        assertEquals(class_2350.class_2351.field_11052, place(Players.stack("scrap_gold_block"), 0, new class_2338(4, 63, 20), class_2350.field_11036).method_11654(class_2741.field_12496));
    }
}
