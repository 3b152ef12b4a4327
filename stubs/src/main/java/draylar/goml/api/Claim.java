// Stand-in for GOML's Claim: owners, trusted players, anchor position and type, world and area of one claim.
package draylar.goml.api;

import draylar.goml.block.ClaimAnchorBlock;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Claim {
    private final Set<UUID> owners = new HashSet<>();
    private final Set<UUID> trusted = new HashSet<>();
    private final class_2338 origin;
    private class_2960 world;
    private class_1799 icon = class_1799.field_8037;
    private ClaimBox claimBox;
    private ClaimAnchorBlock type;
    private int chunksLoadedCount;

    public Claim(Set<UUID> owners, Set<UUID> trusted, class_2338 origin) {
        this.owners.addAll(owners);
        this.trusted.addAll(trusted);
        this.origin = origin;
    }

    public boolean isOwner(class_1657 player) {
        return isOwner(player.method_5667());
    }

    public boolean isOwner(UUID uuid) {
        return owners.contains(uuid);
    }

    public void addOwner(UUID owner) {
        owners.add(owner);
    }

    /** Owners and trusted players may act in the claim. */
    public boolean hasPermission(class_1657 player) {
        return hasPermission(player.method_5667());
    }

    public boolean hasPermission(UUID uuid) {
        return owners.contains(uuid) || trusted.contains(uuid);
    }

    public void trust(UUID uuid) {
        trusted.add(uuid);
    }

    public void untrust(UUID uuid) {
        trusted.remove(uuid);
    }

    public Set<UUID> getOwners() {
        return owners;
    }

    public Set<UUID> getTrusted() {
        return trusted;
    }

    public class_2338 getOrigin() {
        return origin;
    }

    public class_2960 getWorld() {
        return world;
    }

    public class_1799 getIcon() {
        return icon;
    }

    public ClaimBox getClaimBox() {
        return claimBox;
    }

    public ClaimAnchorBlock getType() {
        return type;
    }

    public int getChunksLoadedCount() {
        return chunksLoadedCount;
    }

    public void internal_setWorld(class_2960 world) {
        this.world = world;
    }

    public void internal_setIcon(class_1799 icon) {
        this.icon = icon;
    }

    public void internal_setType(ClaimAnchorBlock type) {
        this.type = type;
    }

    public void internal_setClaimBox(ClaimBox box) {
        this.claimBox = box;
    }

    /** The number of 16x16 chunk columns the claim's area covers. */
    public void internal_updateChunkCount(class_3218 world) {
        if (claimBox == null) {
            chunksLoadedCount = 0;
            return;
        }
        var b = claimBox.toBox();
        chunksLoadedCount = (((b.x2() - 1) >> 4) - (b.x1() >> 4) + 1) * (((b.z2() - 1) >> 4) - (b.z1() >> 4) + 1);
    }

    @Override
    public String toString() {
        return "Claim{origin=" + origin + ", world=" + world + ", owners=" + owners + ", trusted=" + trusted + "}";
    }

    private final Set<Augment> augments = new HashSet<>();

    private final java.util.Map<DataKey<?>, Object> data = new java.util.HashMap<>();

    public int getRadius() {
        return claimBox == null ? 0 : claimBox.getRadius();
    }

    /**
     * Nothing in this stub adds to the augment set, so this is always false, while GOML records
     * the augments placed in a claim.
     */
    public boolean hasAugment(Augment augment) {
        return augments.contains(augment);
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(DataKey<T> key) {
        // No value is ever stored in this stub, so each key yields its default; GOML also lets
        // values be set per claim.
        return (T) data.getOrDefault(key, key.defaultValue());
    }

    private final Set<UUID> tickedPlayers = new HashSet<>();

    public class_3218 getWorldInstance(MinecraftServer server) {
        for (class_3218 candidate : server.method_3738()) if (candidate.method_27983().method_29177().equals(world)) return candidate;
        return null;
    }

    /** Opens GOML's own claim screen (not modelled by the stand-in). */
    public void openUi(class_3222 player) {
    }

    public void clearTickedPlayers() {
        tickedPlayers.clear();
    }

    public void internal_onDestroyed() {
        clearTickedPlayers();
    }
}
