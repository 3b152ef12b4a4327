/*
 * Exercises the mod's tools through the same server entry points the game uses: block breaking for
 * shears, chisel packets through ServerPlayNetworking.receive, entity interaction and clicks for
 * the admin wands, main-hand attributes after a tick, and direct hit callbacks for the knife. The
 * shared world, join, item, tick and origin are statically imported from ItemsTest, and the
 * Players helpers come in the same way. Each test joins its own player at separate coordinates, so
 * blocks and mobs placed by one test stay clear of the others in the one world.
 */
package com.selvavia.elysium.content;

import static com.selvavia.elysium.content.ItemsTest.*;
import static com.selvavia.elysium.content.Players.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.mim1q.minecells.registry.MineCellsStatusEffects;
import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.item.infinity.InfinityKnife;
import com.selvavia.elysium.item.tools.GrossChisel;
import com.selvavia.elysium.item.tools.PrecisionChisel;
import io.github.coolmineman.bitsandchisels.api.BitUtils;
import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.projectile_damage.api.EntityAttributes_ProjectileDamage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolsTest {
    @BeforeAll
    static void begin() {
        // start is the ItemsTest one, imported statically, and is run once for this class.
        start();
    }

    private static class_1642 zombie(double x, double z) {
        // Zombies are placed at y = 64 and added to the world before the wands can act on them.
        class_1642 zombie = class_1299.field_6051.method_5883(world);
        zombie.method_5814(x, 64, z);
        world.method_8649(zombie);
        return zombie;
    }

    /**
     * Packet layout: the block position first, then the bit's x, y and z as three ints, in the
     * order the chisel handlers receive them.
     */
    private static class_2540 bit(class_2338 pos, int x, int y, int z) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10807(pos);
        buf.writeInt(x).writeInt(y).writeInt(z);
        return buf;
    }

    @Test
    void shearsQueueTheConnectedLeavesThatTheServerTickBreaks() {
        class_3222 p = join("Gardener", 100, 100);
        class_2680 leaves = class_2378.field_11146.method_10223(new class_2960("oak_leaves")).method_9564();
        // Four connected leaves, x = 100 to 103 at y = 70.
        for (int x = 100; x < 104; x++) world.method_8501(new class_2338(x, 70, 100), leaves);
        class_1799 shears = new class_1799(item("iron_shears"));
        p.method_6122(class_1268.field_5808, shears);
        // Breaking the first leaf with the shears queues the three still connected: 4 placed minus
        // the 1 broken.
        p.field_13974.method_14266(new class_2338(100, 70, 100));
        assertEquals(3, Elysium.leavesList.size());
        // Six ticks empty the queue; the farthest leaf at x = 103 becomes air and the shears take
        // 3 damage, one per queued leaf.
        tick(6);
        assertAll(
                () -> assertTrue(Elysium.leavesList.isEmpty()),
                () -> assertSame(class_2246.field_10124, world.method_8320(new class_2338(103, 70, 100)).method_26204()),
                () -> assertEquals(3, shears.method_7919()));
    }

    @Test
    void chiselPacketsBreakOneBitOrAWholeCube() {
        class_3222 p = join("Sculptor", 150, 150);
        origin(p, "class", "admin");
        // pos is one block from the player at x = 150; far is 20 blocks away and must keep its
        // bit, as the "out of reach" message says.
        class_2338 pos = new class_2338(151, 64, 150), far = new class_2338(170, 64, 150);
        world.method_8501(pos, class_2246.field_10566.method_9564());
        world.method_8501(far, class_2246.field_10566.method_9564());
        p.method_6122(class_1268.field_5808, new class_1799(item("tin_chisel_precision")));
        // The precision chisel removes only bit (5, 6, 7); the neighbour (5, 6, 8) stays.
        ServerPlayNetworking.receive(p, PrecisionChisel.PACKET_ID, bit(pos, 5, 6, 7));
        ServerPlayNetworking.receive(p, PrecisionChisel.PACKET_ID, bit(far, 5, 6, 7));
        p.method_6122(class_1268.field_5808, new class_1799(item("tin_chisel_gross")));
        // The gross chisel at bit (9, 1, 14) clears its aligned 4-bit cube: 9, 1 and 14 round down
        // to 8, 0 and 12, so (8, 0, 12) through (11, 3, 15) go, while (7, 0, 12) stays.
        ServerPlayNetworking.receive(p, GrossChisel.PACKET_ID, bit(pos, 9, 1, 14));
        assertAll(
                () -> assertFalse(BitUtils.exists(BitUtils.getBit(world, pos, 5, 6, 7))),
                () -> assertTrue(BitUtils.exists(BitUtils.getBit(world, pos, 5, 6, 8))),
                () -> assertTrue(BitUtils.exists(BitUtils.getBit(world, far, 5, 6, 7)), "out of reach"),
                () -> assertFalse(BitUtils.exists(BitUtils.getBit(world, pos, 8, 0, 12))),
                () -> assertFalse(BitUtils.exists(BitUtils.getBit(world, pos, 11, 3, 15))),
                () -> assertTrue(BitUtils.exists(BitUtils.getBit(world, pos, 7, 0, 12))));
    }

    @Test
    void adminWandsKillMoveAggroTeleportAndClear() {
        class_3222 admin = join("Warden", -10, -21), friend = join("Friend", -30, -31), victim = join("Victim", -40, -40);
        // The admin stands at (-10.3, 64, -20.7); flooring gives x = -11 and z = -21, the spot
        // both players must end on.
        admin.method_5814(-10.3, 64, -20.7);
        class_1642 doomed = zombie(-40, -38), walker = zombie(-45, -45), target = zombie(-46, -45), attacker = zombie(-47, -45);

        admin.method_6122(class_1268.field_5808, new class_1799(item("kill_wand")));
        admin.method_7287(doomed, class_1268.field_5808);
        // The kill wand removes the zombie and kills the player.
        admin.method_7287(victim, class_1268.field_5808);

        // The move wand is used on the top of (-45, 63, -40), and then on the walker, which must
        // end within the bound of 1 of (-45, 64, -40).
        useOn(admin, new class_1799(item("move_wand")), new class_2338(-45, 63, -40), class_2350.field_11036);
        admin.method_7287(walker, class_1268.field_5808);

        admin.method_6122(class_1268.field_5808, new class_1799(item("aggro_wand")));
        // Order matters: the first zombie clicked with the aggro wand becomes the target of the
        // second.
        admin.method_7287(target, class_1268.field_5808);
        admin.method_7287(attacker, class_1268.field_5808);

        class_2338 dirt = new class_2338(-12, 63, -20);
        world.method_8501(dirt, class_2246.field_10566.method_9564());
        // The admin puxel on the dirt's top must leave air there.
        useOn(admin, new class_1799(item("admin_puxel")), dirt, class_2350.field_11036);

        class_1799 teleport = new class_1799(item("mass_teleport_wand"));
        use(admin, teleport);
        tick(40);
        admin.method_5814(-30.5, 64, -29.5);
        // The second use of the mass teleport wand comes 40 ticks after the first, from beside
        // Friend; both players must end at x = -11, z = -21, the first use's spot, at y = 65.
        use(admin, teleport);
        assertAll(
                () -> assertTrue(doomed.method_31481()),
                () -> assertTrue(victim.method_29504()),
                () -> assertTrue(walker.method_24515().method_10262(new class_2338(-45, 64, -40)) <= 1, walker.method_24515().toString()),
                () -> assertSame(target, attacker.method_5968()),
                () -> assertSame(class_2246.field_10124, world.method_8320(dirt).method_26204()),
                () -> assertEquals(new class_2338(-11, 65, -21), friend.method_24515()),
                () -> assertEquals(new class_2338(-11, 65, -21), admin.method_24515()));
    }

    @Test
    void infinityGearGivesItsBonusesInTheMainHand() {
        class_3222 p = join("Champion", 250, 250);
        p.method_6122(class_1268.field_5808, new class_1799(item("infinity_bow")));
        // One tick after each swap, the attributes must reflect only the item now in the main
        // hand.
        tick(1);
        assertEquals(3.0, p.method_26825(EntityAttributes_ProjectileDamage.GENERIC_PROJECTILE_DAMAGE));
        p.method_6122(class_1268.field_5808, new class_1799(item("infinity_greatsword")));
        tick(1);
        assertEquals(21.0, p.method_26825(class_5134.field_23721));
        p.method_6122(class_1268.field_5808, new class_1799(item("infinity_staff")));
        tick(1);
        // The staff brings projectile damage back to 0 and attack damage down to 5.
        assertAll(
                () -> assertEquals(0.0, p.method_26825(EntityAttributes_ProjectileDamage.GENERIC_PROJECTILE_DAMAGE)),
                () -> assertEquals(5.0, p.method_26825(class_5134.field_23721)),
                () -> assertEquals(1.0, p.method_26825(class_5134.field_23723)));

        class_2338 grass = new class_2338(251, 63, 250);
        world.method_8501(grass, class_2246.field_10219.method_9564());
        class_1799 paxel = new class_1799(item("infinity_paxel"));
        // The infinity paxel on the grass's top turns it into class_2246.field_10194 and costs 1
        // durability.
        useOn(p, paxel, grass, class_2350.field_11036);
        assertSame(class_2246.field_10194, world.method_8320(grass).method_26204());
        assertEquals(1, paxel.method_7919());

        // Epic Knights calls onHurtEntity on each hit the knife lands: about one in five bleeds (Bleeding III for 3 s).
        InfinityKnife knife = (InfinityKnife) item("infinity_knife");
        class_1642 dummy = zombie(255, 255);
        int bled = 0;
        for (int hit = 0; hit < 400; hit++) {
            knife.onHurtEntity(class_1282.field_5846, dummy, 1);
            if (dummy.method_6016(MineCellsStatusEffects.BLEEDING)) bled++;
        }
        // Counts hits after which the dummy has Bleeding; out of 400, only counts from 41 to 129
        // pass, so random variation around the expected rate doesn't fail the test.
        assertTrue(bled > 40 && bled < 130, "bled " + bled);
    }
}
