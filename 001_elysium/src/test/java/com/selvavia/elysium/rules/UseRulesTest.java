/*
 * Tests use and attack rules through method_14262 and the interactEntity and attackEntity calls. A
 * local notice board block carries an ownership property, and helpers place boards and use an item
 * on a block for a given player. Each test compares the returned class_1269: field_5811 when the
 * rule lets the action through and field_5814 when it refuses it. Alice and Bob are shared by all
 * tests.
 */
package com.selvavia.elysium.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.util.OwnershipEnum;
import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import java.util.Set;
import net.mehvahdjukaar.supplementaries.common.block.blocks.NoticeBoardBlock;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1498;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1843;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4081;
import net.minecraft.class_4970;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The use and attack rules, as the interaction manager and the entity interaction packets fire them. */
class UseRulesTest {
    /** A notice board joined with the ownership property that NoticeBoardBlockMixin adds (the stand-in host applies no mixins). */
    static class Board extends NoticeBoardBlock {
        /**
         * The block's states hold this enum property next to NoticeBoardBlock's own HAS_BOOK.
         */
        static final class_2754<OwnershipEnum> OWNERSHIP = class_2754.method_11850("ownership", OwnershipEnum.class);

        Board() {
            super(new class_4970.class_2251());
            // The default state starts with no owner, NONE.
            method_9590(method_9564().method_11657(OWNERSHIP, OwnershipEnum.NONE));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            // The super call keeps NoticeBoardBlock's own properties, including HAS_BOOK, which
            // board() sets. The added line makes this block's states accept OWNERSHIP.
            super.method_9515(builder);
            builder.method_11667(OWNERSHIP);
        }
    }

    /**
     * One block instance serves every board placed in these tests.
     */
    static final Board BOARD = new Board();
    static final class_1799 BOOK = new class_1799(new class_1843(new class_1792.class_1793()));
    static MinecraftServer server;
    static class_3218 world;
    static class_3222 alice, bob;

    @BeforeAll
    static void start() {
        server = Main.start("Alice", "Bob");
        world = server.method_30002();
        alice = server.method_3760().method_14566("Alice");
        bob = server.method_3760().method_14566("Bob");
    }

    /**
     * This puts the stack in the main hand first, so the held item and the passed stack are the
     * same. It then uses the item on the block at the centre of pos, facing field_11036.
     */
    static class_1269 use(class_3222 p, class_2338 pos, class_1799 stack) {
        p.method_6122(class_1268.field_5808, stack);
        return p.field_13974.method_14262(p, world, stack, class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }

    /**
     * Boards all sit at y = 64, z = 20, so the x value alone tells them apart.
     */
    static class_2338 board(int x, OwnershipEnum owner, boolean hasBook) {
        class_2338 pos = new class_2338(x, 64, 20);
        world.method_8501(pos, BOARD.method_9564().method_11657(Board.OWNERSHIP, owner).method_11657(NoticeBoardBlock.HAS_BOOK, hasBook));
        return pos;
    }

    @Test
    void sneakingUseOnALecternFails() {
        class_2338 pos = new class_2338(0, 64, 20);
        world.method_8501(pos, class_2378.field_11146.method_10223(new class_2960("minecraft:lectern")).method_9564());
        assertEquals(class_1269.field_5811, use(alice, pos, BOOK));
        alice.method_5660(true);
        // The same use that passes while standing is refused while sneaking.
        assertEquals(class_1269.field_5814, use(alice, pos, BOOK));
        alice.method_5660(false);
    }

    @Test
    void noticeBoardIsForItsOwnersByTagEveryoneOrClaimTrust() {
        // The claimed board sits apart from the others at x = 50. Only the claim decides access
        // there, since its ownership is NONE.
        class_2338 farmers = board(1, OwnershipEnum.FARMER, false), full = board(2, OwnershipEnum.FARMER, true), all = board(3, OwnershipEnum.EVERYONE, false), free = board(4, OwnershipEnum.NONE, false), claimed = board(50, OwnershipEnum.NONE, false);
        // Only Alice has the farmer tag.
        alice.method_5780("farmer");
        assertEquals(class_1269.field_5811, use(alice, farmers, BOOK));
        // Even an owner is refused when holding field_8600 instead of the book.
        assertEquals(class_1269.field_5814, use(alice, farmers, new class_1799(class_1802.field_8600)));
        // A board that already holds a book refuses Alice's book too.
        assertEquals(class_1269.field_5814, use(alice, full, BOOK));
        // Bob has no farmer tag, so the farmers' board refuses him. The EVERYONE and NONE boards
        // let him in.
        assertEquals(class_1269.field_5814, use(bob, farmers, BOOK));
        assertEquals(class_1269.field_5811, use(bob, all, BOOK));
        assertEquals(class_1269.field_5811, use(bob, free, BOOK));
        // The claim has Alice as its owner and is built around the claimed board.
        Claim claim = new Claim(Set.of(alice.method_5667()), Set.of(), claimed);
        claim.internal_setClaimBox(new ClaimBox(claimed, 2, 2, false));
        GetOffMyLawn.CLAIM.get(world).add(claim);
        assertEquals(class_1269.field_5811, use(alice, claimed, BOOK));
        assertEquals(class_1269.field_5814, use(bob, claimed, BOOK));
        // Once Bob is trusted on the claim, the same use goes through for him.
        claim.trust(bob.method_5667());
        assertEquals(class_1269.field_5811, use(bob, claimed, BOOK));
    }

    @Test
    void chestIsRefusedOnAHorse() {
        class_1498 horse = new class_1498(null, world);
        world.method_8649(horse);
        alice.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8106));
        // Holding field_8106 on the horse is refused, while field_8600 passes.
        assertEquals(class_1269.field_5814, alice.field_13987.interactEntity(horse, class_1268.field_5808));
        alice.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8600));
        assertEquals(class_1269.field_5811, alice.field_13987.interactEntity(horse, class_1268.field_5808));
    }

    @Test
    void stormlanderHitGivesJudgement() {
        // MCDW's hammer and Paladins' effect, as those mods register them
        class_1792 hammer = class_2378.method_10230(class_2378.field_11142, new class_2960("mcdw", "hammer_stormlander"), new class_1792(new class_1792.class_1793()));
        // Both objects are registered here under the mcdw and paladins ids. The test then checks
        // for the returned effect instance.
        class_1291 judgement = class_2378.method_10230(class_2378.field_11159, new class_2960("paladins", "judgement"), new class_1291(class_4081.field_18272, 0) { });
        alice.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8600));
        assertEquals(class_1269.field_5811, alice.field_13987.attackEntity(bob));
        // A hit with a plain item adds no judgement.
        assertFalse(bob.method_6059(judgement));
        alice.method_6122(class_1268.field_5808, new class_1799(hammer));
        assertEquals(class_1269.field_5811, alice.field_13987.attackEntity(bob));
        // After the hammer hit, method_5584 on Bob's judgement instance reads 400.
        assertEquals(400, bob.method_6112(judgement).method_5584());
    }
}
