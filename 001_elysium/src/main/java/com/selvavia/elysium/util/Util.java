/*
 * Static helpers for the mod. They cover item tag keys, a shared tooltip style, claim lookups
 * around a position, a quiver lookup, role and permission checks, and statistics built by reading
 * every saved player .dat file under the server's player data folder. Other helpers look up
 * nicknames in LuckPerms, edit lore in the shared config, and send custom packets that carry kick,
 * ban or server-transfer requests. The data-folder methods share one pattern: they return an empty
 * result or zero when Const.server is null, skip ".dat_old" backups, read the NBT, and walk the
 * "OriginLayers" list under "cardinal_components" / "origins:origin". Lore edits only change the
 * in-memory config until saveLore is called.
 */
package com.selvavia.elysium.util;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.command.ElysiumCommand;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.item.utility.NotGemmable;
import com.selvavia.elysium.util.origin_utils.OriginClass;
import com.google.gson.JsonObject;
import com.jamieswhiteshirt.rtree3i.Entry;

import dev.latvian.mods.kubejs.util.Tags;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;
import draylar.goml.registry.GOMLBlocks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import me.lucko.fabric.api.permissions.v0.Permissions;
import me.lucko.luckperms.common.bulkupdate.comparison.Constraint;
import me.lucko.luckperms.common.bulkupdate.comparison.StandardComparison;
import me.lucko.luckperms.common.node.matcher.ConstraintNodeMatcher;
import me.lucko.luckperms.common.node.matcher.StandardNodeMatchers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.model.user.User;
import net.luckperms.api.node.Node;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2507;
import net.minecraft.class_2540;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_267;
import net.minecraft.class_2680;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3545;
import net.minecraft.class_4076;
import net.minecraft.class_5218;
import net.minecraft.class_6862;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;

public class Util {

    /**
     * Built once from the base empty style, so every caller shares the same style value instead of
     * rebuilding it.
     */
    public static final class_2583 TOOLTIP_STYLE = class_2583.field_24360.method_27706(class_124.field_1063).method_10978(true);
    /**
     * orElseThrow makes class initialisation fail if no mod container with id "elysium" is loaded,
     * so any first use of Util fails too; getJarPath reads its root.
     */
    public static final ModContainer CONTAINER = FabricLoader.getInstance().getModContainer("elysium").orElseThrow();

    
    /**
     * Item tag keys in the "elysium" namespace; within this class only NO_GEMS is read, by
     * rankItem.
     */
    public static final class_6862<class_1792> ELYSIUM_DROPS = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "drops"));
    public static final class_6862<class_1792> FOOD_T0 = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "food_t0"));
    public static final class_6862<class_1792> FOOD_T1 = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "food_t1"));
    public static final class_6862<class_1792> FOOD_T2 = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "food_t2"));
    public static final class_6862<class_1792> FOOD_T3 = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "food_t3"));
    public static final class_6862<class_1792> FOOD_T4 = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "food_t4"));
    public static final class_6862<class_1792> FOOD_T5 = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "food_t5"));
    public static final class_6862<class_1792> BOOZE = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "drinks"));
    public static final class_6862<class_1792> BEER = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "beer"));
    public static final class_6862<class_1792> MINEABLE_DAMAGE = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "mineable_damage"));
    public static final class_6862<class_1792> ALL_GEMS = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "all_gems"));
    public static final class_6862<class_1792> NO_GEMS = class_6862.method_40092(class_2378.field_25108, new class_2960("elysium", "no_gems"));
    
    /**
     * Packs four 8-bit channels into one ARGB int. Each channel is masked first, so an
     * out-of-range value wraps instead of spilling into its neighbour: (255, 128, 0, 255) gives
     * 0xFFFF8000, and a red of 300 becomes 300 & 255 = 44.
     */
    public static int toColor(int red, int green, int blue, int alpha) {
        return (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | (blue & 255);
    }
    
    /**
     * Collects the given player's claims in two strips that cross at the section holding origin.
     * The first strip extends val * 16 blocks on both x sides and the second extends val * 16
     * blocks on both z sides, both from y -70 to 400. For val = 2 each strip covers five sections:
     * the centre plus two on each side. The two result lists are concatenated without removing
     * duplicates, so a claim lying in both strips appears twice.
     */
    public static List<Entry<ClaimBox, Claim>> sonoAttaccato(class_1937 world, class_2338 origin, int val, UUID player) {
        class_4076 center = class_4076.method_18682(origin);
    
        //qui va da ovest a est
        class_4076 start = class_4076.method_18682(new class_2338(center.method_19527() - (val * 16), -70, center.method_19529()));
        class_4076 end = class_4076.method_18682(new class_2338(center.method_19530() + (val * 16), 400, center.method_19532()));
        // Keeps only claims whose owner set contains the player's UUID; claims where the player is
        // merely trusted are not matched by this test.
        List<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsInBox(world, start.method_19768(), end.method_19768())
                .filter(claimBoxClaimEntry -> claimBoxClaimEntry.getValue().getOwners().contains(player))
                .collect(Collectors.toList());
    
        //qui va da st a nord
        start = class_4076.method_18682(new class_2338(center.method_19527(), -70, center.method_19529() - (val * 16)));
        end = class_4076.method_18682(new class_2338(center.method_19530(), 400, center.method_19532() + (val * 16)));
        claims.addAll(ClaimUtils.getClaimsInBox(world, start.method_19768(), end.method_19768())
                .filter(claimBoxClaimEntry -> claimBoxClaimEntry.getValue().getOwners().contains(player))
                .collect(Collectors.toList()));
    
        return claims;
    }
    
    public static @NotNull class_2561 position(@NotNull class_2338 pos) {
        return class_2561.method_43470(pos.method_23854().replace(", ", " "))
                .method_10862(class_2583.field_24360
                        .method_10958(new class_2558(class_2558.class_2559.field_11750, "/tp @s %s %s %s".formatted(pos.method_10263(), pos.method_10264(), pos.method_10260())))
                        .method_27706(class_124.field_1060));
    }
    
    /**
     * For a root inside a jar, the "jar:" prefix and the trailing "!/" are cut off the URI to
     * get the jar's own path. Any other root is returned unchanged.
     */
    public static Path getJarPath() {
        Path root = Util.CONTAINER.getRoot();
        // Example: a root URI "jar:file:/m/e.jar!/" becomes "file:/m/e.jar" after substring(4,
        // length - 2). A root not starting with "jar:file" skips the cut.
        if ( root.toUri().toString().startsWith("jar:file") )
            root = Path.of(URI.create(root.toUri().toString().substring(4, root.toUri().toString().length() - 2)));
        return root;
    }
    
    /**
     * Searches field_7547 before field_7544 and returns the data of the first stack whose item is
     * a QuiverItem, so a quiver in the first list wins over one in the second. Returns null when
     * neither list holds one.
     */
    public static @Nullable QuiverItem.Data getQuiverData(@NotNull class_1657 player) {
        for (class_1799 it : player.method_31548().field_7547) {
            if (it.method_7909() instanceof QuiverItem)
                return QuiverItem.getQuiverData(it);
        }
        for (class_1799 it : player.method_31548().field_7544) {
            if (it.method_7909() instanceof QuiverItem)
                return QuiverItem.getQuiverData(it);
        }
        return null;
    }
    
    /**
     * Compares by reference against the world the server returns for the key field_25179, so only
     * that exact instance counts.
     */
    public static boolean isOverworld(@NotNull class_3218 world) {
        return world == world.method_8503().method_3847(class_3218.field_25179);
    }
    
    /**
     * Block-state overload: compares the state's block with the first element of
     * GOMLBlocks.ADMIN_CLAIM_ANCHOR. The Claim overload below does the same with the claim's type.
     */
    public static boolean isAdminClaim(@NotNull class_2680 claim) {
        return claim.method_26204() == GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst();
    }
    
    public static boolean isAdminClaim(@NotNull Claim claim) {
        return claim.getType() == GOMLBlocks.ADMIN_CLAIM_ANCHOR.getFirst();
    }
    
    /**
     * Player overload; the living-entity overload below delegates to the same OriginClass check.
     */
    public static boolean isAdmin(@NotNull class_1657 player) {
        return OriginClass.isAdmin(player);
    }
    
    /**
     * Unlike OriginClass.getClassOrNull, this never returns null. A player with no class origin
     * makes it throw a RuntimeException, so callers must be prepared for that or sure a class is
     * set.
     */
    public static String getClass(@NotNull class_1657 player) {
        String origin = OriginClass.getClassOrNull(player);
        if (origin == null) throw new RuntimeException("elysium:class was null, this is a known issue");
        return origin;
    }
    
    public static boolean isAdmin(@NotNull class_1309 player) {
        return OriginClass.isAdmin(player);
    }

    /**
     * A null player gives false instead of throwing; otherwise the result is method_5687 with
     * level 4.
     */
    public static boolean isOp( class_1657 player ) {
        return ( player!=null && player.method_5687(4) );
    }

    /**
     * Reads the remote list line by line and succeeds only when demo is false and one whole line
     * equals uuid exactly; a partial or differently cased match fails. Connect and read each time
     * out after 5 seconds. Any exception, including timeouts and HTTP errors, is swallowed and
     * yields false.
     */
    public static boolean isPermitted(boolean demo, String uuid) {
        String whitelist = "https://downloads.example/project-utils/main/uuid_whitelist.txt";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(whitelist).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            BufferedReader in = new BufferedReader( new InputStreamReader(connection.getInputStream()) );
            ArrayList<String> lines = new ArrayList<>();
            String inputLine;
            while ((inputLine = in.readLine()) != null)
                lines.add(inputLine);
            in.close();
            if (!demo && lines.contains(uuid)) return true;
        } catch (Exception ignored) {}
        return false;
    }
    
    /**
     * Counts every saved player, with no activity filter, in one map keyed by both class and
     * faction. Class origins lose the "elysium:class/" prefix and any "/digit" part, so
     * "elysium:class/warrior/2" counts as "warrior". Faction origins lose "elysium:faction/". A
     * class and a faction with the same name add to the same entry. An unreadable file is printed
     * and skipped.
     */
    public static HashMap<String, Integer> getCensus() {
        if (Const.server != null) {
            HashMap<String, Integer> values = new HashMap<>();
            String[] players = Const.server.method_27050(class_5218.field_24182).toFile().list();
            if (players != null) {
                for (String player : players) {
                    if( !player.endsWith(".dat_old") && player.endsWith(".dat") ) {
                        try {
                            class_2487 nbt = class_2507.method_30613(Const.server.method_27050(class_5218.field_24182).resolve(player).toFile());
                            // Type 10 is the NBT compound tag id, so only compound entries of
                            // "OriginLayers" are returned.
                            class_2499 list = nbt.method_10562("cardinal_components").method_10562("origins:origin").method_10554("OriginLayers", 10);
                            for (int i=0; i<list.size(); ++i) {
                                if (list.method_10602(i).method_10558("Layer").equalsIgnoreCase("elysium:class")) {
                                    String c = list.method_10602(i).method_10558("Origin").replace("elysium:class/", "").replaceAll("/[0-9]", "");
                                    values.put(c, values.getOrDefault(c, 0) + 1);
                                }
                                else if (list.method_10602(i).method_10558("Layer").equalsIgnoreCase("elysium:faction")) {
                                    String f = list.method_10602(i).method_10558("Origin").replace("elysium:faction/", "");
                                    values.put(f, values.getOrDefault(f, 0) + 1);
                                }
                            }
                        } catch (IOException ignored) {
                            System.out.println("Error LOADING file " + player);
                        }
                    }
                }
                return values;
            }
        }
        return new HashMap<>();
    }
    
    /**
     * Like getCensus, but only players passing isActive are counted, and "/frost", "/fire" and
     * "/holy" are also stripped so element variants merge. For example,
     * "elysium:class/mage/fire/3" becomes "mage/fire" after the digit is removed and then "mage".
     * Every .dat name must parse as a UUID, because that parse sits outside the try and would
     * propagate to the caller.
     */
    public static HashMap<String, Integer> getActivePlayers() {
        if (Const.server != null) {
            HashMap<String, Integer> values = new HashMap<>();
            String[] players = Const.server.method_27050(class_5218.field_24182).toFile().list();
            if (players != null) {
                for (String player : players) {
                    if( !player.endsWith(".dat_old") && player.endsWith(".dat") && isActive(UUID.fromString(player.replace(".dat", ""))) ) {
                        try {
                            class_2487 nbt = class_2507.method_30613(Const.server.method_27050(class_5218.field_24182).resolve(player).toFile());
                            class_2499 list = nbt.method_10562("cardinal_components").method_10562("origins:origin").method_10554("OriginLayers", 10);
                            for (int i=0; i<list.size(); ++i) {
                                if (list.method_10602(i).method_10558("Layer").equalsIgnoreCase("elysium:class")) {
                                    String c = list.method_10602(i).method_10558("Origin").replace("elysium:class/", "").replaceAll("/[0-9]", "")
                                                    .replace("/frost", "").replace("/fire", "").replace("/holy", "");
                                    values.put(c, values.getOrDefault(c, 0) + 1);
                                }
                                else if (list.method_10602(i).method_10558("Layer").equalsIgnoreCase("elysium:faction")) {
                                    String f = list.method_10602(i).method_10558("Origin").replace("elysium:faction/", "");
                                    values.put(f, values.getOrDefault(f, 0) + 1);
                                }
                            }
                        } catch (IOException ignored) {
                            System.out.println("Error LOADING file " + player);
                        }
                    }
                }
                return values;
            }
        }
        return new HashMap<>();
    }
    
    /**
     * Returns the nickname of each active player, in directory-listing order, taken from the first
     * LuckPerms node whose key contains "meta.elysium:nickname.", with that prefix removed.
     * user.get() blocks until LuckPerms loads the user. A player with no nickname node, or any
     * load failure, is skipped silently.
     */
    public static List<String> getOnlyActivePlayers() {
        if (Const.server != null) {
            List<String> toReturn = new ArrayList<>();
            String[] playersFileList = Const.server.method_27050(class_5218.field_24182).toFile().list();
            if (playersFileList != null) {
                for (String player : playersFileList) {
                    if( !player.endsWith(".dat_old") && player.endsWith(".dat") && isActive(UUID.fromString(player.replace(".dat", ""))) ) {
                        CompletableFuture<User> user = LuckPermsProvider.get().getUserManager().loadUser(UUID.fromString(player.replace(".dat", "")));
                        try {
                            User currentUser = user.get();
                            if (currentUser != null) {
                                toReturn.add(currentUser.getNodes().stream().filter(node -> node.getKey().contains("meta.elysium:nickname.")).toList().get(0)
                                        .getKey().replace("meta.elysium:nickname.", ""));
                            }
                        }
                        catch ( Exception ignore ) {}
                    }
                }
                return toReturn;
            }
        }
        return new ArrayList<>();
    }
    
    /**
     * Sums rank + 1 over active players whose faction origin contains faction as a substring. Rank
     * is the last character of the class origin read as a digit, so "elysium:class/warrior/3"
     * makes that player weigh 4. A non-digit end gives -1, which Math.max clamps to 0, and
     * "wanderer" classes keep rank 0. Rank is reset per file, and it only affects the faction if
     * the class layer comes earlier in the list; otherwise the faction adds 1.
     */
    public static int getWeightedFaction(String faction) {
        if ( Const.server != null ) {
            int value = 0;
            String[] players = Const.server.method_27050(class_5218.field_24182).toFile().list();
            if ( players != null ) {
                for (String player : players) {
                    if( !player.endsWith(".dat_old") && player.endsWith(".dat") && isActive(UUID.fromString(player.replace(".dat", ""))) ) {
                        try {
                            class_2487 nbt = class_2507.method_30613(Const.server.method_27050(class_5218.field_24182).resolve(player).toFile());
                            class_2499 list = nbt.method_10562("cardinal_components").method_10562("origins:origin").method_10554("OriginLayers", 10);
                            int rank = 0;
                            for (int i=0; i<list.size(); ++i) {
                                if (list.method_10602(i).method_10558("Layer").equalsIgnoreCase("elysium:class")) {
                                    if (!list.method_10602(i).method_10558("Origin").contains("wanderer"))
                                        rank = Math.max(0, Character.digit(list.method_10602(i).method_10558("Origin").charAt(list.method_10602(i).method_10558("Origin").length() - 1), 10));
                                }
                                else if (list.method_10602(i).method_10558("Layer").equalsIgnoreCase("elysium:faction")) {
                                    String f = list.method_10602(i).method_10558("Origin").replace("elysium:faction/", "");
                                    if (list.method_10602(i).method_10558("Origin").contains(faction)) {
                                        value += (rank + 1);
                                    }
                                }
                            }
                        } catch (IOException ignored) {
                            System.out.println("Error LOADING file " + player);
                        }
                    }
                }
                return value;
            }
        }
        return 0;
    }
    
    /**
     * Adds up the seconds of every PlayerTime record for this UUID, across all entries rather than
     * only the latest. The total must reach 7200 seconds (two hours) for the player to count as
     * active. Each call scans the whole playerTimes list, and the census methods call it once per
     * player file.
     */
    public static boolean isActive(UUID uuid) {
        Collection<PlayerTime> c = TimeSaverAndLoader.playerTimes.stream().filter(playerTime1 -> playerTime1.player.equals(uuid)).toList();
        long sum = 0;
        for (PlayerTime playerTime : c) {
            sum += playerTime.seconds;
        }
        return sum >= 7200;
    }
    
    /**
     * For every score in the "karma" objective above zero, calls method_1124(-1) and counts it.
     * Scores at zero or below are left as they are and not counted. The return value is the number
     * of scores changed, or 0 when there is no server.
     */
    public static int karmaRecharge() {
        int counter = 0;
        if (Const.server != null) {
            Collection<class_267> scores = Const.server.method_3845().method_1184(Const.server.method_3845().method_1165("karma"));
            for (class_267 s : scores) {
                if (s.method_1126() > 0) {
                    s.method_1124(-1);
                    ++counter;
                }
            }
        }
        return counter;
    }
    
    //PERMISSION START
    public static PatreonEnum checkPatreon(class_1297 entity) {
        String group = "group.discordloom:";
        if (Permissions.check( entity, group + "1299019958654603337", false )) return PatreonEnum.VIANDANTE;
        if (Permissions.check( entity, group + "1299020059959758959", false )) return PatreonEnum.CITTADINO;
        if (Permissions.check( entity, group + "1299020135117619210", false )) return PatreonEnum.NOBILE;
        if (Permissions.check( entity, group + "1299398571413737533", false )) return PatreonEnum.FONDATORE;
        return PatreonEnum.UTENTE;
    }

    //ITEMSTACK GET IF IS AN ITEM OF ITEMSTACK AND HOW MUCH LEVEL IN THAT CASE
    public static class_3545<ModifierType, Integer> rankItem(class_1799 stack) {
        // The empty-stack test compares by reference with the shared empty-stack constant, so only
        // that instance short-circuits here.
        if (stack == class_1799.field_8037) return new class_3545<>(ModifierType.NONE,-1);

        // Only "elysium" tags whose path ends in a digit are kept; that final digit becomes the
        // tier.
        List<class_6862<class_1792>> tags = Tags.byItemStack(stack).filter(itemTagKey -> itemTagKey.comp_327().method_12836().equalsIgnoreCase("elysium") &&
                Character.isDigit(itemTagKey.comp_327().method_12832().charAt(itemTagKey.comp_327().method_12832().length() - 1))).toList();

        // Tags are tried in stream order and the first one that yields a type decides the result.
        // Example: "elysium:weapons/class/hunter/t2" gives tier 2 and RANGED. A NotGemmable item,
        // or a stack tagged NO_GEMS, keeps its tier but gets NONE. When no tag matches, the result
        // is NONE with -1.
        for (class_6862<class_1792> tag : tags) {
            String id = tag.comp_327().toString();
            int tier = Character.digit(id.charAt(id.length() - 1), 10);
            if (stack.method_7909() instanceof NotGemmable || stack.method_31573(NO_GEMS)) return new class_3545<>(ModifierType.NONE,tier) ;
            for (ModifierType type : ModifierType.values()) {
                if (type == ModifierType.MELEE && id.contains("weapons") && !id.contains("weapons/class/hunter") && !id.contains("weapons/class/mage")) return new class_3545<>(type,tier);
                if (type == ModifierType.RANGED && id.contains("weapons/class/hunter")) return new class_3545<>(type,tier);
                if (type == ModifierType.MAGE && id.contains("weapons/class/mage")) return new class_3545<>(type,tier);
                if (id.contains("armor/class/mage")) return new class_3545<>(ModifierType.ARMOR,tier);
                // The generic case matches any type other than NONE whose method_15434 string
                // occurs in the tag id; enum order decides ties.
                if (type != ModifierType.NONE && id.contains(type.method_15434())) return new class_3545<>(type,tier);
            }
        }
        return new class_3545<>(ModifierType.NONE, -1);
    }
    //PERMISSION END

    //FACTION START
    // Nicknames of all players whose faction origin matches the given one
    public static List<String> listFaction(String faction) {
        // Unlike getWeightedFaction, the faction must equal the stripped origin ignoring case, not
        // just occur in it, and players are not filtered by isActive. The count of files is logged
        // before the scan and the resulting names after it. Each matching player's LuckPerms user
        // is loaded and blocked on; a missing user or nickname node leaves that player out.
        if ( Const.server != null ) {
            List<String> values = new ArrayList<>();
            String[] players = Const.server.method_27050(class_5218.field_24182).toFile().list();
            if ( players != null ) {
                Elysium.LOGGER.info("Num players {}", players.length);
                for (String player : players) {
                    if( !player.endsWith(".dat_old") && player.endsWith(".dat")) {
                        try {
                            class_2487 nbt = class_2507.method_30613(Const.server.method_27050(class_5218.field_24182).resolve(player).toFile());
                            class_2499 list = nbt.method_10562("cardinal_components").method_10562("origins:origin").method_10554("OriginLayers", 10);
                            for (int i=0; i<list.size(); ++i) {
                                if (list.method_10602(i).method_10558("Layer").equalsIgnoreCase("elysium:faction")) {
                                    String f = list.method_10602(i).method_10558("Origin").replace("elysium:faction/", "");
                                    if (f.equalsIgnoreCase(faction)) {
                                        CompletableFuture<User> user = LuckPermsProvider.get().getUserManager().loadUser(UUID.fromString(player.replace(".dat", "")));
                                        try {
                                            User u = user.get();
                                            if (u != null) {
                                                try {
                                                    values.add(u.getNodes().stream().filter(node -> node.getKey().contains("meta.elysium:nickname.")).toList().get(0)
                                                            .getKey().replace("meta.elysium:nickname.", ""));
                                                }
                                                catch (Exception ignore) {}
                                            }
                                        }
                                        catch (Exception ignore) {}
                                    }
                                }
                            }
                        } catch (IOException ignored) {
                            System.out.println("Error LOADING file " + player);
                        }
                    }
                }
                Elysium.LOGGER.info("List user of faction: {}", values);
                return values;
            }
        }
        return new ArrayList<>();
    }
    //FACTION STOP

    //PATREON START
    @Environment(EnvType.CLIENT)
    public static void openPatreonLink() {
        // Client-only: hands the link to the platform helper returned by method_668 to open
        // outside the game.
        class_156.method_668().method_670("https://patreon.example/project");
    }
    //PATREON END

    public static String getIp() {
        // Returns the first line of the remote file. Any failure, including an empty file where
        // lines.get(0) throws, yields the empty string. Timeouts are 5 seconds for both connect
        // and read.
        String whitelist = "https://downloads.example/project-utils/main/server.txt";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(whitelist).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            BufferedReader in = new BufferedReader( new InputStreamReader( connection.getInputStream()));
            ArrayList<String> lines = new ArrayList<>();
            String inputLine;
            while ((inputLine = in.readLine()) != null)
                lines.add(inputLine);
            in.close();
            return lines.get(0);
        } catch (Exception ignored) {}
        return "";
    }

    /**
     * Lore lines are kept per item id in the config's lore data. An unknown id gets a new mutable
     * list holding the line, and a line already present is not added twice. Only memory changes;
     * saveLore writes it out. Any exception is logged with its stack trace and swallowed.
     */
    public static void addLore(String itemId, String lore) {
        try {
            ArrayList<String> list = Config.getLoreData().items.get(itemId);
            if (list == null) Config.getLoreData().items.put(itemId, new ArrayList<>(List.of(lore)));
            else if (!list.contains(lore)) Config.getLoreData().items.get(itemId).add(lore);
        } catch (Exception err) {
            Elysium.LOGGER.warn("ERROR while adding lore");
            err.printStackTrace();
        }
    }

    public static void saveLore() {
        Config.saveLore();
    }

    /**
     * Removes every lore line containing search as a substring from every item. Matches are
     * gathered first and removed after each inner forEach, so no list is changed while it is being
     * iterated. Items whose lists end up empty keep their key, and nothing is saved here.
     */
    public static void removeAllLoreWith(String search) {
        Config.getLoreData().items.forEach( (s, strings) -> {
            ArrayList<String> toRemove = new ArrayList<>();
            strings.forEach( s1 -> {
                if (s1.contains(search)) {
                    toRemove.add(s1);
                }
            });
            strings.removeAll(toRemove);
        });
    }

    @Environment(EnvType.SERVER)
    public static String nomeMinecraft(String name) {
        // The match is on the exact node key "meta.elysium:nickname." plus name, so the nickname
        // is case-sensitive and must match in full. join() blocks until LuckPerms has searched
        // every user. The matches go to ElysiumCommand.getOnlineData and its "name" field is
        // returned. The result is null when no user matches or that step throws.
        ConstraintNodeMatcher<Node> matcher = StandardNodeMatchers.of(Constraint.of(StandardComparison.EQUAL, "meta.elysium:nickname." + name));
        @Unmodifiable Map<UUID, Collection<Node>> matchedUsers = LuckPermsProvider.get().getUserManager().searchAll(matcher).join();
        if (!matchedUsers.isEmpty()) {
            try {
                JsonObject jsonObject = ElysiumCommand.getOnlineData(matchedUsers);
                return jsonObject.get("name").getAsString();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Environment(EnvType.SERVER)
    public static UUID getUUID(String name) {
        // Returns the first UUID in the search result's key set. When several users share a
        // nickname, which one is picked depends on the map's iteration order. The result is null
        // when nobody matches.
        ConstraintNodeMatcher<Node> matcher = StandardNodeMatchers.of(Constraint.of(StandardComparison.EQUAL, "meta.elysium:nickname." + name));
        @Unmodifiable Map<UUID, Collection<Node>> matchedUsers = LuckPermsProvider.get().getUserManager().searchAll(matcher).join();
        if (!matchedUsers.isEmpty()) {
            return matchedUsers.keySet().stream().findFirst().get();
        }
        return null;
    }

    @Environment(EnvType.SERVER)
    public static String nameElysium(UUID uuid) {
        // The reverse of getUUID: it loads the user and returns the first node key containing the
        // nickname prefix, with that prefix removed. The result is null when there is no user, no
        // such node, or any failure.
        CompletableFuture<User> user = LuckPermsProvider.get().getUserManager().loadUser(uuid);
        try {
            User u = user.get();
            if (u != null) {
                try {
                    return u.getNodes().stream().filter(node -> node.getKey().contains("meta.elysium:nickname.")).toList().get(0)
                            .getKey().replace("meta.elysium:nickname.", "");
                }
                catch (Exception ignore) {}
            }
        }
        catch (Exception ignore) {}
        return null;
    }

    public static int scoreboardResultLimits( class_3222 serverPlayer, String nameScoreboard ) {
        // max is the score that the holder named nameScoreboard has in the "limits" objective.
        // value is this player's score in the nameScoreboard objective. The result is what
        // remains, never below zero: a max of 5 and a value of 3 give 2, and a value of 7 gives 0.
        class_269 scoreboard = serverPlayer.method_5682().method_3845();
        int max = scoreboard.method_1180(nameScoreboard, scoreboard.method_1165("limits")).method_1126();
        int value = scoreboard.method_1180(serverPlayer.method_5477().getString(), scoreboard.method_1165(nameScoreboard)).method_1126();
        return Math.max(max - value, 0);
    }

    public static void kickPlayer(class_3222 player, String message) {
        // Only the message string is written, so the receiving handler for Const.KICK_ID must read
        // exactly one string.
        class_2540 buf = PacketByteBufs.create();
        buf.method_10814(message);
        ServerPlayNetworking.send(player, Const.KICK_ID, buf);
    }

    @Environment(EnvType.SERVER)
    public static void ban(class_3222 player, String message, String code, long duration, boolean silent, boolean simulate) {
        // Field order is message, code, duration, silent, simulate, and the reader on Const.BAN_ID
        // must use the same order.
        class_2540 buf = PacketByteBufs.create();
        buf.method_10814(message);
        buf.method_10814(code);
        buf.writeLong(duration);
        buf.writeBoolean(silent);
        buf.writeBoolean(simulate);
        ServerPlayNetworking.send(player, Const.BAN_ID, buf);
    }

    @Environment(EnvType.SERVER)
    public static void ban(String playerName, String message, String code, long duration, boolean silent, boolean simulate) {
        // The buffer has the same layout as the player overload. The target is resolved through
        // getUUID by nickname, and the packet is sent only if that UUID belongs to an online
        // player. The assert only runs when assertions are enabled. Any exception, such as when no
        // server is set, is logged as a warning instead of propagating.
        class_2540 buf = PacketByteBufs.create();
        UUID uuid = Util.getUUID(playerName);
        buf.method_10814(message);
        buf.method_10814(code);
        buf.writeLong(duration);
        buf.writeBoolean(silent);
        buf.writeBoolean(simulate);
        try {
            assert Const.server != null;
            if (Const.server.method_3760().method_14602(uuid) != null)
                ServerPlayNetworking.send(Objects.requireNonNull(Const.server.method_3760().method_14602(uuid)), Const.BAN_ID, buf);
        } catch (Exception e) {
            Elysium.LOGGER.warn("Cannot ban player " + playerName + " because " + e.getMessage());
        }
    }

    public static void sendPlayer(class_3222 player, String server) {
        // Writes the target server name as the only string on Const.SEND_ID.
        class_2540 buf = PacketByteBufs.create();
        buf.method_10814(server);
        ServerPlayNetworking.send(player, Const.SEND_ID, buf);
    }
}
