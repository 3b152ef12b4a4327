// Stand-in for Minecraft's World (class_1937): a dimension holding entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936, AutoCloseable {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_2378.field_25298, new class_2960("overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_2378.field_25298, new class_2960("the_nether"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_2378.field_25298, new class_2960("the_end"));
    public final boolean field_9236;
    private final class_5321<class_1937> registryKey;
    /** Stand-in only: the entities in this world. */
    public final List<class_1297> entities = new ArrayList<>();

    protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
        this.registryKey = registryKey;
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() {
        return registryKey;
    }

    public MinecraftServer method_8503() {
        return null;
    }

    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    @Override
    public List<? extends class_1657> method_18456() {
        return method_8390(class_1657.class, new class_238(-3.0E7, -2048, -3.0E7, 3.0E7, 2048, 3.0E7), p -> true);
    }

    public static final com.mojang.serialization.Codec<class_5321<class_1937>> field_25178 = com.mojang.serialization.Codec.ofString(s -> class_2960.method_12829(s) == null ? null : class_5321.method_29179(class_2378.field_25298, new class_2960(s)), k -> k.method_29177().toString());

    public final class_5819 field_9229 = class_5819.method_43047();

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    /** Stand-in only: the world spawn, which the game keeps in the world properties; players join the server here. */
    protected class_2338 spawnPos = new class_2338(0, 64, 0);

    public class_2338 method_43126() {
        return spawnPos;
    }

    /** Stand-in only: every sound played in this world, in order. */
    public final List<class_3414> sounds = new ArrayList<>();

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_8466(class_2394 p0, boolean p1, double p2, double p3, double p4, double p5, double p6, double p7) {
    }

    /** Stand-in only: the block states and block entities by position; any other position holds air. */
    final java.util.Map<class_2338, class_2680> blockStates = new java.util.HashMap<>();
    private final java.util.Map<class_2338, class_2586> blockEntities = new java.util.HashMap<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blockStates.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * The flags are ignored here: there are no neighbour or listener updates, no lighting and no
     * build-height check, which in the game makes an out-of-range position return false.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 key = pos.method_10062();
        class_2680 old = method_8320(key);
        if (old == state) return false;
        if (state.method_26204() == class_2246.field_10124) blockStates.remove(key);
        else blockStates.put(key, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(key);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 entity = provider.method_10123(key, state);
                if (entity != null) {
                    entity.method_31662(this);
                    blockEntities.put(key, entity);
                }
            }
        }
        return true;
    }

    @Override
    public class_2874 method_8597() {
        return registryKey == field_25179 ? new class_2874(true, class_7134.field_37670) : new class_2874(false, registryKey.method_29177());
    }

    public boolean method_8505(class_1657 player, class_2338 pos) {
        return true;
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    /**
     * Breaks without drops, particles or game events whatever drop says, and always leaves air;
     * the game drops the block's items when asked and leaves its fluid, such as water from a
     * waterlogged block.
     */
    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        if (method_8320(pos).method_26204() == class_2246.field_10124) return false;
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        entity.field_6002 = this;
        return entities.add(entity);
    }

    /** Stand-in only: the world's time in ticks (the game keeps it in the world properties); a server world's tick advances it. */
    long time;

    public long method_8510() {
        return time;
    }

    // KubeJS's injected Level members (LevelKJS).
    public boolean kjs$isOverworld() {
        return method_27983().equals(field_25179);
    }

    public class_2960 kjs$getDimension() {
        return method_27983().method_29177();
    }

    public void method_8525() {
    }

    public boolean method_8311(class_2338 pos) {
        return true;
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch);
    }

    public boolean method_30093(class_2338 pos, boolean drop, class_1297 breakingEntity, int maxUpdateDepth) {
        return method_22352(pos, drop);
    }

    /**
     * Only builds the explosion; the game's version also damages entities and destroys blocks
     * before returning it.
     */
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_1927.class_4179 destructionType) {
        return new class_1927(this, entity, x, y, z, power);
    }
}
