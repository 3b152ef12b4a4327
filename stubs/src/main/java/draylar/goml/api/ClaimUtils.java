// Stand-in for GOML's ClaimUtils: claim queries against a world's claim store, anchors, admin mode and claim text.
package draylar.goml.api;

import com.jamieswhiteshirt.rtree3i.Box;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;
import draylar.goml.GetOffMyLawn;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.class_4538;
import net.minecraft.server.MinecraftServer;

public final class ClaimUtils {
    private static final Set<UUID> ADMIN_MODE = Collections.synchronizedSet(new HashSet<>());

    private ClaimUtils() {
    }

    /** Claims whose box contains the block at pos. */
    public static Selection<Entry<ClaimBox, Claim>> getClaimsAt(class_4538 world, class_2338 pos) {
        Box check = Box.create(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
        return GetOffMyLawn.CLAIM.get(world).getClaims().entries(box -> box.contains(check));
    }

    /** Claims overlapping the box from lower to upper. */
    public static Selection<Entry<ClaimBox, Claim>> getClaimsInBox(class_1937 world, class_2338 lower, class_2338 upper) {
        return getClaimsInBox(world, Box.create(lower.method_10263(), lower.method_10264(), lower.method_10260(), upper.method_10263(), upper.method_10264(), upper.method_10260()));
    }

    public static Selection<Entry<ClaimBox, Claim>> getClaimsInBox(class_1937 world, Box checkBox) {
        return GetOffMyLawn.CLAIM.get(world).getClaims().entries(box -> box.intersectsOpen(checkBox));
    }

    public static Selection<Entry<ClaimBox, Claim>> getClaimsOwnedBy(class_1937 world, UUID owner) {
        return GetOffMyLawn.CLAIM.get(world).getClaims().entries().filter(e -> e.getValue().isOwner(owner));
    }

    /** The anchor block entity at the claim's origin, or null when there is none. */
    public static ClaimAnchorBlockEntity getAnchor(class_1937 world, Claim claim) {
        class_2586 be = world.method_8321(claim.getOrigin());
        return be instanceof ClaimAnchorBlockEntity anchor ? anchor : null;
    }

    public static boolean isInAdminMode(class_1657 player) {
        return ADMIN_MODE.contains(player.method_5667());
    }

    /** Stand-in switch for admin mode (the real one is toggled by GOML's admin command). */
    public static void setAdminMode(class_1657 player, boolean value) {
        if (value) ADMIN_MODE.add(player.method_5667());
        else ADMIN_MODE.remove(player.method_5667());
    }

    /** A header line, then the owners and the trusted players (online players by name, others by UUID). */
    public static List<class_2561> getClaimText(MinecraftServer server, Claim claim) {
        List<class_2561> text = new ArrayList<>();
        text.add(class_2561.method_43470("Claim at " + claim.getOrigin().method_23854() + " in " + claim.getWorld()));
        text.add(class_2561.method_43470("Owners: " + names(server, claim.getOwners())));
        text.add(class_2561.method_43470("Trusted: " + names(server, claim.getTrusted())));
        return text;
    }

    private static String names(MinecraftServer server, Set<UUID> ids) {
        return ids.stream().map(id -> {
            class_3222 player = server == null || server.method_3760() == null ? null : server.method_3760().method_14602(id);
            return player != null ? player.method_5820() : id.toString();
        }).collect(Collectors.joining(", "));
    }

    public static ClaimBox createClaimBox(class_2338 origin, int radius) {
        return new ClaimBox(origin, radius, radius, false);
    }

    /** Whether the source may damage the entity: outside claims, by an admin, by an owner or trusted player, or (if PvP in claims is on) player against player. */
    public static boolean canDamageEntity(class_1937 world, class_1297 entity, class_1282 source) {
        if (!(source.method_5529() instanceof class_1657 attacker)) return true;
        var claims = getClaimsAt(world, entity.method_24515()).collect(Collectors.toList());
        if (claims.isEmpty() || isInAdminMode(attacker)) return true;
        if (entity instanceof class_1657 && GetOffMyLawn.CONFIG.enablePvPinClaims) return true;
        return claims.stream().allMatch(e -> e.getValue().hasPermission(attacker));
    }
}
