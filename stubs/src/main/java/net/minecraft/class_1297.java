// Stand-in for Minecraft's Entity (class_1297): an entity in a world, with position, velocity, team and tags.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 implements class_1275, class_5568, class_2165, dev.onyxstudios.cca.api.v3.component.ComponentProvider {
    private final class_1299<?> type;
    public class_1937 field_6002;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    public boolean field_6037;
    public boolean field_6007;
    protected UUID field_6021 = UUID.randomUUID();
    private final Set<String> scoreboardTags = new HashSet<>();
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public MinecraftServer method_5682() {
        return field_6002 == null ? null : field_6002.method_8503();
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_5858(class_1297 entity) {
        return pos.method_1025(entity.method_19538());
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    /**
     * Fixed at 0.85 here; the game derives the standing eye height from the entity's size, by
     * default 0.85 of its height.
     */
    public float method_5751() {
        return 0.85f;
    }

    public class_243 method_33571() {
        return pos.method_1031(0, method_5751(), 0);
    }

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    private final class_2487 extraNbt = new class_2487();
    private float yaw;
    private float pitch;

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /**
     * A fixed 0.6-wide, 1.8-tall box above the feet for every type; the game sizes the box from
     * the entity's dimensions.
     */
    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
        this.field_6007 = true;
    }

    public UUID method_5667() {
        return field_6021;
    }

    public String method_5845() {
        return field_6021.toString();
    }

    public String method_5820() {
        return method_5845();
    }

    @Override
    public class_2561 method_5476() {
        return method_5477();
    }

    /**
     * The UUID as literal text here; the game returns the custom name, else the entity type's
     * translated name.
     */
    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(method_5820());
    }

    /**
     * Null when there is no world or server; the game reads the world's scoreboard, so teams also
     * resolve on the client.
     */
    public class_270 method_5781() {
        return field_6002 == null || method_5682() == null ? null : method_5682().method_3845().method_1164(method_5820());
    }

    public boolean method_5722(class_1297 other) {
        class_270 team = method_5781();
        return team != null && team.method_1206(other.method_5781());
    }

    public int method_5691() {
        return 0;
    }

    public boolean method_5687(int level) {
        return method_5691() >= level;
    }

    public class_2168 method_5671() {
        return new class_2168(this, method_19538(), field_6002 instanceof class_3218 w ? w : null, method_5691(), method_5820(), method_5682(), this);
    }

    @Override
    public class_2338 method_24515() {
        return new class_2338(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    @Override
    public boolean method_31747() {
        return false;
    }

    public boolean method_7325() {
        return false;
    }

    public Set<String> method_5752() {
        return scoreboardTags;
    }

    /**
     * No cap on tags here; the game refuses a new tag once the entity has 1024.
     */
    public boolean method_5780(String tag) {
        return scoreboardTags.add(tag);
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
        if (field_6002 != null) field_6002.entities.remove(this);
    }

    @Override
    public void method_43496(class_2561 message) {
    }

    public double field_5969;

    public float field_5973;

    public class_5819 field_5974 = class_5819.method_43047();

    public int field_6012;

    public double field_6014;

    public float field_6017;

    public double field_6036;

    public float field_6039;

    /** The width of the entity's type. */
    public float method_17681() {
        return type == null ? 0f : type.method_18386().field_18067;
    }

    /** The height of the entity's type. */
    public float method_17682() {
        return type == null ? 0f : type.method_18386().field_18068;
    }

    public boolean method_18276() {
        return false;
    }

    /** Moves the entity (a player's client is told in the game). */
    public void method_20620(double x, double y, double z) {
        method_5814(x, y, z);
    }

    private int fireTicks;

    public void method_20803(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public int method_20802() {
        return fireTicks;
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    /** The unit vector the entity looks along, from its pitch and yaw. */
    public class_243 method_5720() {
        float f = pitch * 0.017453292F, g = -yaw * 0.017453292F;
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public double method_23319() {
        return 0.0;
    }

    public double method_23320() {
        return 0.0;
    }

    public double method_23322(double p0) {
        return 0.0;
    }

    public double method_23325(double p0) {
        return 0.0;
    }

    public void method_29239() {
    }

    public boolean method_30948() {
        return false;
    }

    public boolean method_30949(class_1297 p0) {
        return false;
    }

    public int method_31477() {
        return 0;
    }

    public int method_31478() {
        return 0;
    }

    public int method_31479() {
        return 0;
    }

    public void method_33572(boolean p0) {
    }

    /** Right-click by a player: entities do nothing unless they say otherwise. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }





    protected void method_5623(double p0, boolean p1, class_2680 p2, class_2338 p3) {
    }

    public boolean method_5643(class_1282 p0, float p1) {
        return false;
    }

    /** Position, rotation, UUID and tags, then the entity's own data; keys the stand-in does not model are kept as read. */
    public class_2487 method_5647(class_2487 nbt) {
        for (String key : extraNbt.method_10541()) nbt.method_10566(key, extraNbt.method_10580(key).method_10707());
        class_2499 pos = new class_2499();
        for (double d : new double[]{method_23317(), method_23318(), method_23321()}) pos.add(class_2489.method_23241(d));
        nbt.method_10566("Pos", pos);
        class_2499 rotation = new class_2499();
        rotation.add(class_2494.method_23244(yaw));
        rotation.add(class_2494.method_23244(pitch));
        nbt.method_10566("Rotation", rotation);
        nbt.method_25927("UUID", field_6021);
        class_2499 tags = new class_2499();
        for (String tag : scoreboardTags) tags.add(class_2519.method_23256(tag));
        nbt.method_10566("Tags", tags);
        method_5652(nbt);
        return nbt;
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    public void method_5650(class_1297.class_5529 reason) {
        method_31472();
    }

    public void method_5651(class_2487 nbt) {
        class_2499 pos = nbt.method_10554("Pos", 6);
        if (pos.size() == 3) method_5814(((class_2514) pos.get(0)).method_10697(), ((class_2514) pos.get(1)).method_10697(), ((class_2514) pos.get(2)).method_10697());
        class_2499 rotation = nbt.method_10554("Rotation", 5);
        if (rotation.size() == 2) {
            yaw = ((class_2514) rotation.get(0)).method_10700();
            pitch = ((class_2514) rotation.get(1)).method_10700();
        }
        if (nbt.method_25928("UUID")) field_6021 = nbt.method_25926("UUID");
        if (nbt.method_10545("Tags")) {
            scoreboardTags.clear();
            class_2499 tags = nbt.method_10554("Tags", 8);
            for (int i = 0; i < tags.size(); i++) scoreboardTags.add(tags.method_10608(i));
        }
        // Other keys are only kept as copies for method_5647 here; the game reads Motion, Fire,
        // Air and the rest into the entity.
        for (String key : nbt.method_10541()) {
            if (!java.util.Set.of("Pos", "Rotation", "UUID", "Tags", "id").contains(key)) extraNbt.method_10566(key, nbt.method_10580(key).method_10707());
        }
        method_5749(nbt);
    }

    public void method_5673(class_1304 p0, class_1799 p1) {
    }

    public boolean method_5675() {
        return false;
    }

    public void method_5697(class_1297 p0) {
    }

    private boolean sneaking;

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public class_1297 method_5731(class_3218 p0) {
        return null;
    }

    public boolean method_5738(java.lang.String p0) {
        return false;
    }

    public float method_5739(class_1297 p0) {
        return 0f;
    }

    public boolean method_5747(float p0, float p1, class_1282 p2) {
        return false;
    }

    public boolean method_5757() {
        return false;
    }

    public boolean method_5767() {
        return false;
    }

    public void method_5768() {
        method_5650(class_1297.class_5529.field_26998);
    }

    /**
     * Only counts up field_6012 here; the game's tick runs the base entity tick, with fire, fluids
     * and portals.
     */
    public void method_5773() {
        field_6012++;
    }

    public class_1542 method_5775(class_1799 p0) {
        return null;
    }

    public void method_5783(class_3414 p0, float p1, float p2) {
    }

    /**
     * Always false here; in the game an entity is alive until it is removed.
     */
    public boolean method_5805() {
        return false;
    }

    public boolean method_5810() {
        return false;
    }

    public void method_5848() {
    }

    public class_1297 method_5854() {
        return null;
    }

    public void method_5875(boolean p0) {
    }

    public enum class_5529 {
        field_26998, field_26999, field_27000, field_27001, field_27002;
    }

    // KubeJS's injected Entity members (EntityKJS).
    public class_2487 kjs$getNbt() {
        return method_5647(new class_2487());
    }

    /** The entity's NBT with the given top-level keys replaced, read back into the entity. */
    public void kjs$mergeNbt(class_2487 tag) {
        class_2487 nbt = kjs$getNbt();
        for (String key : tag.method_10541()) nbt.method_10566(key, tag.method_10580(key));
        method_5651(nbt);
    }

    public class_2945 field_6011;

    public void method_18800(double p0, double p1, double p2) {}

    protected void method_5693() {
    }

    public boolean method_5874(class_3218 world, class_1309 other) {
        return true;
    }

    public boolean field_5952;

    public int field_6008;

    public boolean method_5782() {
        return false;
    }

    public boolean method_5765() {
        return method_5854() != null;
    }

    public class_1297 method_5642() {
        return null;
    }

    public class_1297 method_42167() {
        return method_5642();
    }

    public boolean method_5732() {
        return true;
    }

    /**
     * Always false here; the game also makes removed entities and invulnerable ones immune to most
     * sources.
     */
    public boolean method_5679(class_1282 source) {
        return false;
    }

    public boolean method_21751() {
        return method_5715();
    }

    public boolean method_5777(class_6862<class_3611> fluidTag) {
        return false;
    }

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        return null;
    }

    public void method_5648(boolean invisible) {
    }

    /**
     * Spawns even in a client world and sets no pickup delay; the game returns null on the client
     * and gives the item the default delay.
     */
    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960() || field_6002 == null) return null;
        class_1542 item = new class_1542(field_6002, method_23317(), method_23318() + yOffset, method_23321(), stack);
        field_6002.method_8649(item);
        return item;
    }

    public Iterable<class_1799> method_5661() {
        return java.util.List.of();
    }

    public class_2350 method_5735() {
        return new class_2350[]{class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034}[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public class_2338 method_23312() {
        return new class_2338(method_23317(), method_23318() - 0.2, method_23321());
    }

    public boolean method_5873(class_1297 entity, boolean force) {
        return false;
    }

    public boolean method_5655() {
        return false;
    }

    // KubeJS's injected Entity members (EntityKJS).
    public boolean kjs$isAnimal() {
        return this instanceof class_1429;
    }

    public boolean kjs$isMonster() {
        return this instanceof class_1569;
    }

    public void method_32876(class_5712 p0) {}

    public String method_5653() {
        class_2960 id = class_2378.field_11145.method_10221(type);
        return id == null ? null : id.toString();
    }

    /**
     * Moves by the full vector with no collision; the game clips movement against blocks and
     * entities.
     */
    public void method_5784(class_1313 movementType, class_243 movement) {
        method_5814(method_23317() + movement.field_1352, method_23318() + movement.field_1351, method_23321() + movement.field_1350);
    }

    protected void method_5746() {
    }

    public boolean method_27298() {
        return false;
    }

    public boolean method_5624() {
        return false;
    }
}
