/*
 * Keeps every player's claim positions and claim data, plus a list of admin claim positions, in
 * two static collections, and reads and writes them as NBT through the state object fetched by
 * get. fromNbt refills the statics and method_75 writes them back, so every instance shares one
 * data set. The static helpers look up an owner's Claims by UUID or by position. They change its
 * time, carpenters, tower or confiscation flags, and most of them end by calling method_80 on
 * Elysium.claimSaverAndLoader, so that field must be set before they run.
 */
package com.selvavia.elysium.util;

import com.selvavia.elysium.Elysium;

import draylar.goml.block.ClaimAnchorBlock;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Optional;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.apfloat.Apfloat;

public class ClaimSaverAndLoader extends class_18 {
    /**
     * Cap on prepaid time in addTime. 45 days is 3,888,000 seconds, or 77,760,000 ticks at 20 per
     * second, counted from the current world time.
     */
    public static final int MAX_PAYMENT_DAYS = 45;
    // data for claims to save and load
    public static final String CLAIMS_ID = "claims";
    public static final String ADMINS_ID = "admin_claims";

    /**
     * Keyed by owner UUID, and each Claims pairs that owner's data with a set of anchor positions.
     * A position should sit in at most one set, since lookups by position return the first match
     * in HashMap order.
     */
    public static HashMap<UUID, Claims> playerClaims = new HashMap<>();
    public static ArrayList<class_2338> adminClaims = new ArrayList<>();

    /**
     * With CLAIMS_ID as the key, the state is built through the constructor when nothing has been
     * saved yet, and through fromNbt otherwise.
     */
    public static ClaimSaverAndLoader get(MinecraftServer server) {
        // the claim data is stored in the overworld's persistent state
        return server.method_3847(class_1937.field_25179).method_17983()
                .method_17924(ClaimSaverAndLoader::fromNbt, ClaimSaverAndLoader::new, CLAIMS_ID);
    }

    private static ClaimSaverAndLoader fromNbt(class_2487 compound) {
        // The returned instance stays empty. Loading replaces the contents of playerClaims and
        // adminClaims.
        final ClaimSaverAndLoader data = new ClaimSaverAndLoader();
        playerClaims.clear();
        adminClaims.clear();

        // Each child is keyed by the owner UUID string and holds a player compound and a claims
        // compound, matching what method_75 writes. A key that is not a UUID makes UUID.fromString
        // throw.
        final class_2487 claimsCompound = compound.method_10562(CLAIMS_ID);
        claimsCompound
                .method_10541()
                .forEach(id -> {
                    class_2487 playerEntry = claimsCompound.method_10562(id);
                    class_2487 player = playerEntry.method_10562("player");
                    class_2487 carpenters = player.method_10562("carpenters");
                    HashMap<UUID, Long> carpenterTimes = new HashMap<>();
                    carpenters.method_10541().forEach(key -> {
                        class_2487 carpenterNbt = carpenters.method_10562(key);
                        carpenterTimes.put(UUID.fromString(key), carpenterNbt.method_10537("time"));
                    });

                    PlayerClaimData playerClaimData = new PlayerClaimData(
                            // Player ID
                            UUID.fromString(id),
                            // Number of time left
                            player.method_10537("time"),
                            // Is the house towered or not?
                            player.method_10577("towered"),
                            // Is confiscated or not
                            player.method_10577("confiscated"),
                            // Carpenters
                            carpenterTimes
                    );

                    class_2487 claims = playerEntry.method_10562("claims");
                    HashSet<class_2338> claimList = new HashSet<>();
                    // The position keys themselves are ignored, and the set drops duplicate
                    // positions.
                    claims.method_10541().forEach(key -> claimList.add(
                            new class_2338(
                                    claims.method_10562(key).method_10550("x"),
                                    claims.method_10562(key).method_10550("y"),
                                    claims.method_10562(key).method_10550("z")
                            )
                    ));


                    playerClaims.put(UUID.fromString(id), new Claims(playerClaimData, claimList));
                });

        // Admin positions go into a list, so duplicates saved under different keys are all kept.
        class_2487 adminClaim = compound.method_10562(ADMINS_ID);
        adminClaim.method_10541().forEach(key -> {
            class_2487 claim = adminClaim.method_10562(key);
            adminClaims.add(
                    new class_2338(
                            claim.method_10550("x"),
                            claim.method_10550("y"),
                            claim.method_10550("z")
                    )
            );
        });

        Elysium.LOGGER.info("Admin claims: {}", adminClaims.size());
        Elysium.LOGGER.info("Players claim data: {}", playerClaims.size());

        return data;
    }

    /**
     * Scans every owner's set, so the cost grows with the number of owners. Returns null rather
     * than an empty Optional when no set holds pos.
     */
    public static Claims getClaims(class_2338 pos) {
        Optional<Claims> result = Optional.empty();

        for (Claims claims : playerClaims.values()) {
            if (claims.getClaims().contains(pos)) {
                result = Optional.of(claims);
                break;
            }
        }

        return result.orElse(null);
    }

    public static Claims getClaims(UUID owner) {
        return playerClaims.get(owner);
    }

    public static PlayerClaimData getData(UUID owner) {
        final Claims c = getClaims(owner);
        if (c == null)
            return null;
        else
            return c.getPlayer();
    }

    public static PlayerClaimData getData(class_2338 pos) {
        final Claims c = getClaims(pos);
        if (c == null)
            return null;
        else
            return c.getPlayer();
    }

    /**
     * Replaces the data of every owner whose set contains pos, then calls method_80 even if
     * nothing matched.
     */
    public static void setData(class_2338 pos, PlayerClaimData newData) {
        playerClaims.forEach((playerID, playerClaim) -> {
            if (playerClaim.getClaims().contains(pos))
                playerClaim.setPlayer(newData);
        });

        Elysium.claimSaverAndLoader.method_80();
    }

    /**
     * Positions outside every player claim, admin claims included, count as not towered.
     */
    public static boolean isTowered(class_2338 pos) {
        Claims c = getClaims(pos);
        if (c == null) {
            return false;
        } else {
            return c.getPlayer().isTowered();
        }
    }

    /**
     * The put stores the same object under the same key, so only the flag change and the method_80
     * call have an effect.
     */
    public static void setTowered(UUID player, boolean value) {
        Claims claim = playerClaims.get(player);
        if (claim != null) {
            claim.getPlayer().setTowered(value);
            playerClaims.put(player, claim);
            Elysium.claimSaverAndLoader.method_80();
        }
    }

    /**
     * Converts currency into ticks of claim time for the owner of pos. Returns the currency that
     * did not fit under the MAX_PAYMENT_DAYS cap, 0 when all of it fit, or -1 when pos is null or
     * no player claim holds it. source only appears in the log line.
     */
    public static long addTime(long currency, class_1937 world, class_2338 pos, String source) {
        if (pos == null) {
            return -1;
        }

        Claims claim = getClaims(pos);

        if(claim != null) {
            // Holds the leftover currency, because the lambda below cannot assign to a local
            // variable.
            AtomicLong diff = new AtomicLong();

            // These asserts run only when assertions are enabled. Without them, a null world fails
            // at method_8510 instead.
            assert Const.server != null : "Running server code on a client? wut";

            assert world != null;
            playerClaims.computeIfPresent(claim.getPlayer().getPlayerID(), (key, existingClaim) -> {
                // Expired time is first raised to the current world time, so a payment made after
                // expiry counts from now rather than filling the gap.
                if (existingClaim.getPlayer().getTime() < world.method_8510())
                    existingClaim.getPlayer().setTime(world.method_8510()); // start from now

                // recalc the time effect on the currency
                Apfloat pup = TaxesUtil.getClaimPup(pos);
                // Time runs at 20 per second, and a pup costs one day (86400 s). Multiplication
                // comes first: pup 100, currency 5 → 86400·5·20/100 = 86400, which is 72 minutes. A pup
                // of 0 throws.
                long result = 86400L * currency * 20L / pup.longValue();

                // When currency is above roughly 5.3 trillion, the product 86400·currency·20
                // exceeds the long range and wraps.
                final long newTime = existingClaim.getPlayer().getTime() + result;
                final long maxTime = world.method_8510() + TimeUnit.DAYS.toSeconds(MAX_PAYMENT_DAYS) * 20L;

                // Example: if the new time lands one day past the cap, overTime is 1,728,000
                // ticks, and with pup 100 that gives 86400·100/86400 = 100 currency back. Integer
                // division drops any fraction in both conversions.
                if (newTime > maxTime) {
                    long overTime = newTime - maxTime;
                    long overCurrency = (overTime / 20L) * pup.longValue() / 86400L;

                    // set the new player time to max
                    existingClaim.getPlayer().setTime(maxTime);
                    // set how much currency was not used to the atomic value
                    diff.set(overCurrency);
                } else {
                    // set time normally
                    existingClaim.getPlayer().setTime(newTime);
                }

                if (existingClaim.getPlayer().getPlayerID() != null) {
                    long timeRemaining = Math.abs(existingClaim.getPlayer().getTime() - world.method_8510());

                    // Ticks left are turned into seconds, then milliseconds, and added to the wall
                    // clock. This gives the estimated expiry date that is logged in CET.
                    long time = System.currentTimeMillis() + (timeRemaining / 20L) * 1000L;
                    Date d = new Date(time);
                    DateFormat formatter = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
                    formatter.setTimeZone(TimeZone.getTimeZone("CET"));
                    Elysium.LOGGER.info(
                        "Updated claim time of {} by {}. Date of expire: {}",
                        Util.nameElysium(existingClaim.getPlayer().getPlayerID()), source, formatter.format(d)
                    );
                } else
                    Elysium.LOGGER.warn("Owner was somehow null at {}", pos);

                return existingClaim;
            });

            // method_80 is called once after the map update. The leftover is read only after
            // computeIfPresent has run the lambda.
            Elysium.claimSaverAndLoader.method_80();
            return diff.get();
        } else {
            return -1;
        }
    }

    /**
     * Returns true only when pos is in a player claim and carpenter is not yet listed. An existing
     * carpenter's amount is never overwritten here.
     */
    public static boolean addCarpenter(class_2338 pos, UUID carpenter, long amount) {
        Claims claim = getClaims(pos);
        if (claim != null && !claim.getPlayer().getCarpenters().containsKey(carpenter)) {
            playerClaims.computeIfPresent(claim.getPlayer().getPlayerID(), (key, existingClaim) -> {
                existingClaim.getPlayer().getCarpenters().put(carpenter, amount);
                return existingClaim;
            });

            Elysium.claimSaverAndLoader.method_80();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing, not even call method_80, when pos is unclaimed or carpenter is absent.
     */
    public static void removeCarpenter(class_2338 pos, UUID carpenter) {
        Claims claim = getClaims(pos);
        if (claim != null && claim.getPlayer().getCarpenters().containsKey(carpenter)) {
            playerClaims.computeIfPresent(claim.getPlayer().getPlayerID(), (key, existingClaim) -> {
                existingClaim.getPlayer().getCarpenters().remove(carpenter);

                return existingClaim;
            });

            Elysium.claimSaverAndLoader.method_80();
        }
    }

    /**
     * Removes only the given position from its owner's set. If that empties the set, the owner's
     * entry stays in the map, but confiscation, time and placement are reset.
     */
    public static void removeClaim(class_2338 origin) {
        Claims c = getClaims(origin);
        if (c != null) {
            playerClaims.computeIfPresent(c.getPlayer().getPlayerID(), (key, existingClaim) -> {
                if (existingClaim.getClaims().contains(origin)) {
                    existingClaim.getClaims().remove(origin);
                    if (existingClaim.getClaims().isEmpty()) {
                        existingClaim.getPlayer().setConfiscated(false);
                        existingClaim.getPlayer().setTime(0L);
                        existingClaim.getPlayer().setPlaced(null);
                    }
                }
                return existingClaim;
            });
            Elysium.claimSaverAndLoader.method_80();
        }
    }

    public static void removeAllCarpenters(class_2338 origin) {
        Claims c = getClaims(origin);
        if (c != null) {
            playerClaims.computeIfPresent(c.getPlayer().getPlayerID(), (key, existingClaim) -> {
                existingClaim.getPlayer().getCarpenters().clear();
                return existingClaim;
            });

            Elysium.claimSaverAndLoader.method_80();
        }
    }

    /**
     * Stores the currency argument directly as the owner's time value, with no conversion to ticks
     * and no cap, unlike addTime. world is only asserted non-null.
     */
    public static void setTime(long currency, class_3218 world, class_2338 pos) {

        if (pos == null) {
            return;
        }

        Claims claim = getClaims(pos);
        if(claim != null) {
            playerClaims.computeIfPresent(claim.getPlayer().getPlayerID(), (key, existingClaim) -> {
                assert Const.server != null : "Running server code on a client? wut";

                assert world != null;

                existingClaim.getPlayer().setTime(currency);

                return existingClaim;
            });

            Elysium.claimSaverAndLoader.method_80();
        }
    }

    /*
    Write all of the claim data into the given nbt.
     */
    @Override
    public class_2487 method_75(class_2487 nbt) {
        // Mirrors the layout fromNbt reads: the owner UUID string, then a player compound with
        // time, carpenters, towered and confiscated, and a claims compound of x/y/z entries.
        class_2487 all = new class_2487();
        playerClaims.forEach( (playerID, playerClaim) -> {
            class_2487 player = new class_2487();
            player.method_10544("time", playerClaim.getPlayer().getTime());

            class_2487 carpenters = new class_2487();
            playerClaim.getPlayer().getCarpenters()
                .forEach((uuid, carpenterTime) -> {
                    class_2487 carpenter = new class_2487();
                    carpenter.method_10544("time", carpenterTime);
                    carpenters.method_10566(uuid.toString(), carpenter);
                });

            player.method_10566("carpenters", carpenters);
            player.method_10556("towered", playerClaim.getPlayer().isTowered());
            player.method_10556("confiscated", playerClaim.getPlayer().isConfiscated());

            // now the player's claims.
            class_2487 claims = new class_2487();

            // A one-element array lets the lambda advance the counter. Keys run 0, 1, 2 in set
            // iteration order, which loading does not depend on.
            int[] index = {0};
            playerClaim.getClaims().forEach(blockPos -> {
                class_2487 blockNbt = new class_2487();
                blockNbt.method_10569("x", blockPos.method_10263());
                blockNbt.method_10569("y", blockPos.method_10264());
                blockNbt.method_10569("z", blockPos.method_10260());
                claims.method_10566(String.valueOf(index[0]), blockNbt);
                index[0]++;
            });

            // insert this player's claim data into the player-nbt.
            // data with claims and the player, entries for: player, claims
            class_2487 claimData = new class_2487();
            claimData.method_10566("player", player);
            claimData.method_10566(CLAIMS_ID, claims);
            all.method_10566(playerID.toString(), claimData);
        });

        nbt.method_10566(CLAIMS_ID, all);

        // save all the admin claims.
        class_2487 admin = new class_2487();
        // Admin positions are keyed by list index, in list order.
        for (int i = 0; i < adminClaims.size(); i++) {
            class_2487 claim = new class_2487();
            claim.method_10569("x", adminClaims.get(i).method_10263());
            claim.method_10569("y", adminClaims.get(i).method_10264());
            claim.method_10569("z", adminClaims.get(i).method_10260());
            admin.method_10566(String.valueOf(i), claim);
        }

        nbt.method_10566(ADMINS_ID, admin);

        return nbt;
    }

    /**
     * Only adds to owners that already have an entry. An unknown UUID is ignored without calling
     * method_80, and this method never creates entries.
     */
    public static void addClaim(UUID player, class_2338 pos) {
        Claims c = getClaims(player);
        if (c != null) {
            playerClaims.computeIfPresent(player, (key, existingClaim) -> {
                if (!existingClaim.getClaims().contains(pos)) {
                    existingClaim.getClaims().add(pos);
                }
                return existingClaim;
            });
            Elysium.claimSaverAndLoader.method_80();
        }
    }

    /**
     * There is no duplicate check and no check against player claims.
     */
    public static void addAdminClaim(class_2338 pos) {
        adminClaims.add(pos);
        Elysium.claimSaverAndLoader.method_80();
    }

    /**
     * Clearing confiscation for an owner with no positions also sets their time to 0.
     */
    public static void setConfiscated(UUID player, boolean value) {
        Claims c = getClaims(player);
        if (c != null) {
            playerClaims.computeIfPresent(player, (key, existingClaim) -> {
                existingClaim.getPlayer().setConfiscated(value);
                if (!value && existingClaim.getClaims().isEmpty())
                    existingClaim.getPlayer().setTime(0L);

                return existingClaim;
            });

            Elysium.claimSaverAndLoader.method_80();
        }
    }

    /**
     * With a server present, this first drops each of the owner's positions whose block in the
     * world from method_30002 is not a ClaimAnchorBlock, then counts what remains. Without a
     * server it only counts.
     */
    public static int getNumberClaims(UUID player) {
        final Claims c = getClaims(player);

        if (c != null) {
            if (Const.server != null) {
                // list of invalid claims.
                ArrayList<class_2338> toRemove = new ArrayList<>();
                // for each claim, see if it's still valid
                for (class_2338 blockPos : getClaims(player).getClaims()) {
                    if (!(Const.server.method_30002().method_8320(blockPos).method_26204() instanceof ClaimAnchorBlock)) {
                        toRemove.add(blockPos);
                    }
                }

                // Removal waits until the scan ends, because removeClaim edits the same set being
                // iterated, which would throw ConcurrentModificationException. Each call finds the
                // owner again by position.
                for (class_2338 pos : toRemove) {
                    ClaimSaverAndLoader.removeClaim(pos);
                }
            }

            // removeClaim always returns the existing entry to computeIfPresent, so the owner is
            // never removed and this lookup is not null.
            return getClaims(player).getClaims().size();
        } else {
            return 0;
        }
    }
}
