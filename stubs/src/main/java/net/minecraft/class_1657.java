// Stand-in for Minecraft's PlayerEntity (class_1657): a player with a profile, an inventory and screens.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.its0v3r.itsthirst.access.ThirstManagerAccess;

public abstract class class_1657 extends class_1309 implements ThirstManagerAccess, com.miskatonicmysteries.api.interfaces.Affiliated, com.miskatonicmysteries.api.interfaces.Ascendant {
    private final GameProfile gameProfile;
    public final class_1661 field_7514;
    public final class_1723 field_7498;
    public class_1703 field_7512;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.gameProfile = profile;
        this.field_6021 = profile.getId();
        this.field_7514 = new class_1661(this);
        this.field_7498 = new class_1723(field_7514, !world.field_9236, this);
        this.field_7512 = field_7498;
        method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot.method_5925()) {
            case field_6177 -> slot == class_1304.field_6173 ? field_7514.method_7391() : field_7514.field_7544.get(0);
            case field_6178 -> field_7514.field_7548.get(slot.method_5927());
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) field_7514.field_7547.set(field_7514.field_7545, stack);
        else if (slot == class_1304.field_6171) field_7514.field_7544.set(0, stack);
        else field_7514.field_7548.set(slot.method_5927(), stack);
    }

    @Override
    public boolean method_31747() {
        return true;
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26867(class_5134.field_23723);
    }

    public GameProfile method_7334() {
        return gameProfile;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(gameProfile.getName());
    }

    @Override
    public String method_5820() {
        return gameProfile.getName();
    }

    @Override
    public float method_5751() {
        return 1.62f;
    }

    @Override
    public abstract boolean method_7325();

    public abstract boolean method_7337();

    public void method_7353(class_2561 message, boolean overlay) {
    }

    public class_1661 method_31548() {
        return field_7514;
    }

    public float field_7483;

    public double field_7499;

    public double field_7500;

    public double field_7502;

    public float field_7505;

    public double field_7521;

    public double field_7522;

    public double field_7524;

    /** Where a player respawns at pos: on top of a bed (beds tag) or respawn anchor; else, when forced, inside pos if it and the block above are air; else nowhere. */
    public static java.util.Optional<class_243> method_26091(class_3218 world, class_2338 pos, float angle, boolean forced, boolean alive) {
        class_2680 state = world.method_8320(pos);
        // Minecraft needs a charged anchor in a dimension that allows it and puts a bed spawn
        // beside the bed; here both give the block's top centre, and angle and alive are ignored.
        if (state.method_26204() instanceof class_4969 || state.method_26164(class_3481.field_16443))
            return java.util.Optional.of(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5));
        if (forced && state.method_26215() && world.method_8320(pos.method_10084()).method_26215())
            return java.util.Optional.of(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5));
        return java.util.Optional.empty();
    }

    private final class_1656 field_7503 = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();

    /** Abilities follow the game mode (creative mode is set by the interaction manager). */
    public class_1656 method_31549() {
        return field_7503;
    }

    /** Each tick the item cooldowns count down and every inventory stack gets its inventory tick. */
    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.method_7903();
        for (int i = 0; i < field_7514.method_5439(); i++) field_7514.method_5438(i).method_7917(field_6002, this, i, i == field_7514.field_7545);
    }

    /** Right-click on an entity: the entity's own answer first, then the held item's use on a living entity. */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = entity.method_5688(this, hand);
        if (result.method_23665()) return result;
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && entity instanceof class_1309 living) {
            result = stack.method_7920(this, living, hand);
            if (result.method_23665()) return result;
        }
        return class_1269.field_5811;
    }

    private java.util.Optional<class_4208> lastDeathPos = java.util.Optional.empty();

    public java.util.Optional<class_4208> method_43122() {
        return lastDeathPos;
    }

    public void method_43120(java.util.Optional<class_4208> lastDeathPos) {
        this.lastDeathPos = lastDeathPos;
    }

    public void method_7259(class_3445 p0) {
    }

    public boolean method_7270(class_1799 stack) {
        return field_7514.method_7394(stack);
    }

    public boolean method_7294() {
        return field_7503.field_7476;
    }

    public void method_7322(float p0) {
    }

    public class_269 method_7327() {
        return method_5682() == null ? null : method_5682().method_3845();
    }

    public class_1542 method_7328(class_1799 p0, boolean p1) {
        // Returns null and drops nothing; Minecraft drops the stack.
        return null;
    }

    protected class_1702 field_7493 = new class_1702();

    public class_1702 method_7344() {
        return field_7493;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    // KubeJS's injected Player member (PlayerKJS): into the inventory, dropped when it does not fit.
    public void kjs$give(class_1799 item) {
        field_7514.method_7398(item);
    }

    public boolean method_7332(boolean p0) {
        // Always false; Minecraft allows eating when hungry, when the flag is set or when
        // invulnerable.
        return false;
    }

    public void method_7346() {}

    // Miskatonic Mysteries' player members (its mixin makes players Affiliated and Ascendant).
    private com.miskatonicmysteries.api.registry.Affiliation affiliation;
    private int ascensionStage;

    @Override
    public com.miskatonicmysteries.api.registry.Affiliation getAffiliation(boolean apparent) {
        return affiliation;
    }

    public void setAffiliation(com.miskatonicmysteries.api.registry.Affiliation affiliation, boolean apparent) {
        this.affiliation = affiliation;
    }

    @Override
    public boolean isSupernatural() {
        return false;
    }

    @Override
    public int getAscensionStage() {
        return ascensionStage;
    }

    @Override
    public void setAscensionStage(int stage) {
        this.ascensionStage = stage;
    }

    public void method_7281(class_2960 stat) {
        method_7339(stat, 1);
    }

    public void method_7339(class_2960 stat, int amount) {
    }

    public void method_7342(class_3445<?> stat, int amount) {
    }

    public void method_7277(class_1297 target) {
    }

    protected void method_16475(class_2394 particle) {
    }

    public java.util.OptionalInt method_17355(class_3908 p0) {
        // Null, where Minecraft returns an empty OptionalInt.
        return null;
    }

    public float method_7351(class_2680 block) {
        // Only the inventory's speed; Minecraft adds Efficiency, Haste, Mining Fatigue and water
        // and airborne slowdowns.
        return field_7514.method_7370(block);
    }

    public void method_7324(class_1297 target) {
        // Only attack damage is dealt; Minecraft adds enchantments, cooldown scaling, criticals,
        // knockback and sweeping.
        target.method_5643(class_1282.method_5532(this), (float) method_26825(class_5134.field_23721));
    }

    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        // Both flags are ignored and no throw velocity is given; Minecraft throws from just below
        // the eyes with a 40-tick pickup delay.
        return method_5699(stack, 1.3F);
    }

    public boolean method_21701(class_1937 world, class_2338 pos, class_1934 gameMode) {
        // Never restricts; Minecraft limits adventure and spectator players.
        return false;
    }

    public boolean method_21824() {
        return method_5715();
    }
}
