/*
 * Builds Brigadier command trees and runs their handlers: an "elysium" admin tree, three status
 * commands and a command that sends a one-boolean packet to a chosen player. Claim handlers find
 * the claims at the caller's position through ClaimUtils and then read or rewrite the stored
 * record through ClaimSaverAndLoader. Name lookups search LuckPerms metadata for
 * "meta.elysium:nickname.<name>", then fetch that user's profile JSON over HTTP. State is shared
 * through Config's data, the server held in Const, and components that CompRegistry reads from the
 * server. LuckPerms searches and HTTP fetches block the thread that runs the command.
 */
package com.selvavia.elysium.command;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.component.interfaces.ElysiumLevelComponent;
import com.selvavia.elysium.component.interfaces.ElysiumPlayerComponent;
import com.selvavia.elysium.component.interfaces.ImperiumLevelComponent;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Claims;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.Util;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import draylar.goml.GetOffMyLawn;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import me.lucko.fabric.api.permissions.v0.Permissions;
import me.lucko.luckperms.common.bulkupdate.comparison.Constraint;
import me.lucko.luckperms.common.bulkupdate.comparison.StandardComparison;
import me.lucko.luckperms.common.node.matcher.ConstraintNodeMatcher;
import me.lucko.luckperms.common.node.matcher.StandardNodeMatchers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.node.Node;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2186;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_5250;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;

/**
 * Holds only static builders and handlers; there is no instance state, so each handler reads what
 * it needs from the context, Config, Const or CompRegistry on every call.
 */
public class ElysiumCommand {
    /** How long a profile request may wait to connect, and then for each read, before it fails. */
    private static final int PROFILE_TIMEOUT_MILLIS = 5000;

    /**
     * Every subcommand hangs below the single requires check, so one permission
     * ("elysium.elysium", or level 2 when no permission provider answers) gates the whole tree.
     * "config spawn" and "info" each have their own executes, so they run both with and without
     * their argument: without it they show the spawn or inspect the claim underfoot, and with it
     * they set the spawn or look up a nickname.
     */
    public static LiteralArgumentBuilder<class_2168> command() {
        return class_2170.method_9247("elysium")
                .requires(it -> Permissions.check(it, "elysium.elysium", 2)) // operator
                .then(class_2170.method_9247("config")
                        .then(class_2170.method_9247("reload")
                                .executes(ElysiumCommand::configReload)
                        )
                        .then(class_2170.method_9247("spawn")
                                .then(class_2170.method_9244("pos", class_2262.method_9698())
                                        .executes(ElysiumCommand::configSpawnSet)
                                )
                                .executes(ElysiumCommand::configSpawn)
                        )
                )
                .then(class_2170.method_9247("no-command")
                        .executes(ElysiumCommand::toggleNoCommandFeedback)
                )
                .then(class_2170.method_9247("unbreakableTool")
                        .executes(ElysiumCommand::unbreakableTool)
                )
                .then(class_2170.method_9247("info")
                        .executes(ElysiumCommand::specificClaimInfo)
                        .then(
                                class_2170.method_9244("playerName", StringArgumentType.word())
                                        .suggests((context, builder) -> class_2172.method_9265(context.getSource().method_9262(), builder))
                                        .executes(ElysiumCommand::claimInfo)
                        )
                )
                .then(class_2170.method_9247("claim")
                        .then(class_2170.method_9247("expire").executes(ElysiumCommand::expireClaim))
                )
                .then(class_2170.method_9247("name")
                        .then(class_2170.method_9244("playerName", StringArgumentType.word())
                                .suggests((context, builder) -> class_2172.method_9265(context.getSource().method_9262(), builder))
                                .executes(ElysiumCommand::getOriginalNameByName)
                        )
                )
                .then(class_2170.method_9247("balance")
                        .then(
                                class_2170.method_9247("imperium")
                                        .executes(ElysiumCommand::balanceImperiumDisplay)
                                        .then(
                                                class_2170.method_9247("add")
                                                        .then(
                                                                class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                                                        .executes(ElysiumCommand::balanceImperiumAdd)
                                                        )
                                        )
                                        .then(class_2170.method_9247("remove")
                                                .then(
                                                        class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                                                .executes(ElysiumCommand::balanceImperiumRemove)
                                                )
                                        )
                        )
                )
                .then(class_2170.method_9247("untrustall")
                        .executes(ElysiumCommand::untrustall)
                );
    }

    /**
     * Marks the held stack with an int NBT tag "unbreakableTool" = 1 and a gray custom name, and
     * puts the result back in the main hand. Which handler reads that tag is not decided here. The
     * first branch builds a fresh stack from class_1802.field_8600 when the held stack passes
     * method_7960; otherwise the held stack is copied with method_7972 before the edit.
     */
    private static int unbreakableTool(CommandContext<class_2168> context) {
        if (context.getSource().method_43737() && context.getSource().method_44023() != null) {
            if (context.getSource().method_44023().method_6047().method_7960()) {
                class_1799 itemStack = class_1802.field_8600.method_7854();
                class_2487 nbt = itemStack.method_7948();
                nbt.method_10569("unbreakableTool", 1);
                itemStack.method_7977(class_2561.method_43470("Unbreakable Tool").method_27692(class_124.field_1080));
                itemStack = itemStack.kjs$withNBT(nbt);
                context.getSource().method_44023().kjs$setMainHandItem(itemStack);
                // A fresh stack returns 2 and an edited copy returns 1, so the result code tells
                // the two branches apart. The refusal path below also returns 2.
                return 2;
            }
            class_1799 itemStack = context.getSource().method_44023().method_6047().method_7972();
            class_2487 nbt = itemStack.method_7948();
            nbt.method_10569("unbreakableTool", 1);
            itemStack.method_7977(class_2561.method_43470("Unbreakable Tool").method_27692(class_124.field_1080));
            itemStack = itemStack.kjs$withNBT(nbt);
            context.getSource().method_44023().kjs$setMainHandItem(itemStack);
            return 1;
        }
        // Reached when the source fails method_43737 or has no method_44023 value, so a source
        // with no player never touches an item.
        context.getSource().method_9226((class_2561.method_30163("Cannot perform this command.")), false);
        return 2;
    }

    /**
     * Moves the stored time of every non-admin claim under the caller back by daysAfterAdminClaim
     * days. A position with only admin claims has no Claims record from ClaimSaverAndLoader, so it
     * reports "Claim not found or admin claim." and returns 2.
     */
    private static int expireClaim(CommandContext<class_2168> context) {
        if (context.getSource().method_43737()) {
            if (context.getSource().method_44023() != null) {
                Selection<Entry<ClaimBox, Claim>> selection = ClaimUtils.getClaimsAt(context.getSource().method_9225(), context.getSource().method_44023().method_24515());
                if (selection.isEmpty()) {
                    context.getSource().method_9226((class_2561.method_30163("No claim found in this position.")), false);
                    return 2;
                } else {
                    // A one-element array lets the lambda flag a match; a plain local boolean
                    // could not be assigned inside forEach.
                    boolean[] found = { false };
                    selection.forEach(entry -> {
                        Claims c = ClaimSaverAndLoader.getClaims(entry.getValue().getOrigin());
                        if (c != null) {
                            found[0] = true;
                            // Uses 20 ticks per second, so one day is 24*60*60*20 = 1,728,000
                            // ticks. With daysAfterAdminClaim = 7 the time is set 12,096,000 ticks
                            // before the current time of that world. The 24L makes the product
                            // long arithmetic, so large day counts cannot overflow int.
                            // requireNonNull fails fast if the server has no world for
                            // class_3218.field_25179. The second lookup of that world is not
                            // null-checked.
                            ClaimSaverAndLoader.setTime(Objects.requireNonNull(Const.server.method_3847(class_3218.field_25179)).method_8510() - (Config.getData().claims.daysAfterAdminClaim * 24L * 60L * 60L * 20L),
                                    Const.server.method_3847(class_3218.field_25179), entry.getValue().getOrigin());
                        }
                    });
                    if(!found[0]) {
                        context.getSource().method_9226((class_2561.method_30163("Claim not found or admin claim.")), false);
                        return 2;
                    } else {
                        return 1;
                    }
                }
            }
        }
        context.getSource().method_9226((class_2561.method_30163("Cannot perform this command.")), false);
        return 2;
    }

    /**
     * Shares its lookup and flag pattern with expireClaim, but reports instead of writing. Each
     * overlapping claim with a record prints its own block through getClaimInfo. The int those
     * calls return is discarded, so the result depends only on whether any record was found.
     */
    private static int specificClaimInfo(CommandContext<class_2168> context) {
        if (context.getSource().method_43737()) {
            if (context.getSource().method_44023() != null) {
                Selection<Entry<ClaimBox, Claim>> selection = ClaimUtils.getClaimsAt(context.getSource().method_9225(), context.getSource().method_44023().method_24515());
                if (selection.isEmpty()) {
                    context.getSource().method_9226((class_2561.method_30163("No claim found in this position.")), false);
                    return 2;
                } else {
                    boolean[] found = { false };
                    selection.forEach(entry -> {
                        Claims c = ClaimSaverAndLoader.getClaims(entry.getValue().getOrigin());
                        if (c != null) {
                            found[0] = true;
                            // Passing a UUID and no name sends getClaimInfo down its UUID branch,
                            // which skips the LuckPerms search.
                            getClaimInfo(context, null, c.getPlayer().getPlayerID());
                        }
                    });
                    if(!found[0]) {
                        context.getSource().method_9226((class_2561.method_30163("Claim not found or admin claim.")), false);
                        return 2;
                    } else {
                        return 1;
                    }
                }
            }
        }
        context.getSource().method_9226((class_2561.method_30163("Cannot perform this command.")), false);
        return 2;
    }

    /**
     * Catches a missing or mistyped "playerName" argument itself and returns 2 instead of letting
     * getArgument throw out of the command.
     */
    @Environment(EnvType.SERVER)
    private static int claimInfo(CommandContext<class_2168> context) {
        String userToSearch;
        try {
            userToSearch = context.getArgument("playerName", String.class);
        } catch (Exception ex) {
            context.getSource().method_9226((class_2561.method_30163("Error while processing the user")), false);
            ex.printStackTrace();
            return 2;
        }
        return getClaimInfo(context, userToSearch, null);
    }

    /**
     * Puts dashes back into an undashed 32-character hex id at offsets 8, 12, 16 and 20. For
     * example, "0123456789abcdef0123456789abcdef" becomes "01234567-89ab-cdef-0123-456789abcdef",
     * which UUID.fromString accepts. Input shorter than 20 characters throws
     * StringIndexOutOfBoundsException.
     */
    public static String transformUUID(String uuid) {
        return uuid.substring(0, 8) + '-' +
                uuid.substring(8, 12) + '-' +
                uuid.substring(12, 16) + '-' +
                uuid.substring(16, 20) + '-' +
                uuid.substring(20);
    }

    /**
     * Exactly one of the two arguments drives the lookup: a null uuid means the name is resolved
     * through LuckPerms and the profile service, and a non-null uuid means the Claims record is
     * read directly. Both paths then share the claim report below. Results are 0 when no user
     * matches, 3 on a failure in the name path, and 1 otherwise, including a failed profile fetch
     * in the UUID path.
     */
    @Environment(EnvType.SERVER)
    private static int getClaimInfo(CommandContext<class_2168> context, @Nullable String userToSearch, @Nullable UUID uuid) {
        Claims c;
        if (uuid == null) {
            // Matches only a node whose key equals the full metadata string, so the nickname must
            // match exactly, including case.
            ConstraintNodeMatcher<Node> matcher = StandardNodeMatchers.of(Constraint.of(StandardComparison.EQUAL, "meta.elysium:nickname." + userToSearch));
            @Unmodifiable
            Map<UUID, Collection<Node>> matchedUsers = LuckPermsProvider.get().getUserManager().searchAll(matcher).join();
            if(!matchedUsers.isEmpty()) {
                try {
                    JsonObject jsonObject = getOnlineData(matchedUsers);

                    // The profile's "id" field is read without dashes and goes through
                    // transformUUID before UUID.fromString. A missing field, a bad id or a network
                    // error lands in the catch below and returns 3.
                    c = ClaimSaverAndLoader.getClaims(UUID.fromString(transformUUID(jsonObject.get("id").getAsString())));
                    context.getSource().method_9226(class_2561.method_43470("User found: " + userToSearch + " -> ").method_10862(class_2583.field_24360).method_27693(jsonObject.get("name").getAsString()).method_10862(class_2583.field_24360.method_10958(new class_2558(class_2558.class_2559.field_21462, jsonObject.get("name").getAsString())).method_27706(class_124.field_1060)), false);
                } catch (Exception e) {
                    e.printStackTrace();
                    context.getSource().method_9226((class_2561.method_30163("Error while performing command")), false);
                    return 3;
                }
            } else {
                context.getSource().method_9226((class_2561.method_30163("User not found")), false);
                return 0;
            }
        } else {
            c = ClaimSaverAndLoader.getClaims(uuid);
            try {
                // The UUID's toString form, which has dashes, goes straight into the URL. The
                // timeouts bound both the connect and each read, so a silent host fails after
                // about PROFILE_TIMEOUT_MILLIS instead of hanging the command.
                URL url = new URL("https://crafthead.net/profile/" + uuid);
                URLConnection request = url.openConnection();
                request.setConnectTimeout(PROFILE_TIMEOUT_MILLIS);
                request.setReadTimeout(PROFILE_TIMEOUT_MILLIS);
                request.connect();

                JsonParser jp = new JsonParser();
                JsonElement root;
                // try-with-resources closes the reader, and with it the response stream, even when
                // parsing throws.
                try (InputStreamReader reader = new InputStreamReader((InputStream) request.getContent())) {
                    root = jp.parse(reader);
                }
                JsonObject jsonObject = root.getAsJsonObject();

                context.getSource().method_9226(class_2561.method_43470("User found: " +  Util.nameElysium(uuid) + " -> ").method_10862(class_2583.field_24360).method_27693(jsonObject.get("name").getAsString()).method_10862(class_2583.field_24360.method_10958(new class_2558(class_2558.class_2559.field_21462, jsonObject.get("name").getAsString())).method_27706(class_124.field_1060)), false);
            } catch (Exception e) {
                // The Claims record was already loaded above, but this return skips the claim
                // report whenever the profile fetch fails.
                context.getSource().method_9226((class_2561.method_43470("User not found")), false);
                return 1;
            }
        }
        // A missing record returns at once. An empty claim list prints the same line but falls
        // through to the shared return, which also gives 1.
        if (c == null) {
            context.getSource().method_9226((class_2561.method_43470("User have no claims")), false);
            return 1;
        } else if (c.getClaims().isEmpty()) {
            context.getSource().method_9226((class_2561.method_43470("User have no claims")), false);
        } else {
            String claimWord = "Claim ", expireWord = "expire on: ";
            if (c.getClaims().size() > 1) {
                claimWord = "Claims ";
            }
            if (c.getPlayer().isConfiscated()) {
                expireWord = "expired on: ";
            }
            // Time is in ticks: the stored deadline minus the current time of the world from
            // method_30002 gives the ticks left. Dividing by 20 before multiplying by 1000 drops
            // any partial second; for example, 72,010 ticks left gives 3600 s, a date one hour
            // from now. A deadline already passed gives a negative value and so a past date.
            long timeRemaining = c.getPlayer().getTime() - Const.server.method_30002().method_8510();
            long time = System.currentTimeMillis() + ((timeRemaining / 20) * 1000);
            Date d = new Date(time);
            DateFormat formatter = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
            // The date pattern is day first with a two-digit year and is always shown in the "CET"
            // zone, whatever zone the server runs in.
            formatter.setTimeZone(TimeZone.getTimeZone("CET"));
            context.getSource().method_9226((class_2561.method_43470(" ")), false);
            // A stored time of exactly 0 is shown as INACTIVE rather than turned into a date.
            if (c.getPlayer().getTime() != 0) {
                context.getSource().method_9226((class_2561.method_43470(claimWord + expireWord).method_27692(class_124.field_1068).method_27693(formatter.format(d)).method_27692(class_124.field_1060)), false);
            } else {
                context.getSource().method_9226((class_2561.method_43470("Time: INACTIVE").method_27692(class_124.field_1060)), false);
            }
            context.getSource().method_9226(class_2561.method_43470("Towered: ").method_27692(class_124.field_1068).method_10852(class_2561.method_43470(c.getPlayer().isTowered() ? "Yes" : "No")).method_27692(class_124.field_1060), false);
            context.getSource().method_9226(class_2561.method_43470("Claims: ").method_27692(class_124.field_1068), false);
            int i = 1;
            // Numbers claims from 1 in the iteration order of getClaims, so the numbering has
            // meaning only if that collection keeps a stable order.
            for (class_2338 pos : c.getClaims()) {
                context.getSource().method_9226(class_2561.method_43470(i + ") ").method_10862(class_2583.field_24360).method_10852(Util.position(pos)), false);
                i++;
            }
        }
        return 1;
    }

    /**
     * Fetches the profile JSON of the first UUID in the map over the network, on the calling
     * thread; a host that doesn't answer within the timeout throws. The map must not be empty,
     * or Optional.get throws. Both callers check this first.
     */
    public static JsonObject getOnlineData(@Unmodifiable Map<UUID, Collection<Node>> matchedUsers) throws IOException {
        // Takes whichever UUID the key set yields first, so when several users share a nickname
        // only one profile is fetched. The root must be a JSON object, or getAsJsonObject throws
        // IllegalStateException, which both callers catch as Exception.
        URL url = new URL("https://crafthead.net/profile/" + matchedUsers.keySet().stream().findFirst().get());
        URLConnection request = url.openConnection();
        request.setConnectTimeout(PROFILE_TIMEOUT_MILLIS);
        request.setReadTimeout(PROFILE_TIMEOUT_MILLIS);
        request.connect();
        JsonParser jp = new JsonParser();
        JsonElement root;
        try (InputStreamReader reader = new InputStreamReader((InputStream) request.getContent())) {
            root = jp.parse(reader);
        }
        return root.getAsJsonObject();
    }

    /**
     * Checks the argument the same way as claimInfo, returning 2 on failure, then delegates so
     * getName can be called with any string.
     */
    @Environment(EnvType.SERVER)
    private static int getOriginalNameByName(CommandContext<class_2168> context) {
        String userToSearch;
        try {
            userToSearch = context.getArgument("playerName", String.class);
        } catch (Exception ex) {
            context.getSource().method_9226((class_2561.method_30163("Error while processing the user")), false);
            ex.printStackTrace();
            return 2;
        }
        return getName(context, userToSearch);
    }


    @Environment(EnvType.SERVER)
    private static int getName(CommandContext<class_2168> context, String userToSearch) {
        // Performs the same exact-match nickname search as getClaimInfo's name branch, but prints
        // only the resolved profile name and never loads claims; 0 means no match and 3 means the
        // fetch or parse failed.
        ConstraintNodeMatcher<Node> matcher = StandardNodeMatchers.of(Constraint.of(StandardComparison.EQUAL, "meta.elysium:nickname." + userToSearch));
        @Unmodifiable
        Map<UUID, Collection<Node>> matchedUsers = LuckPermsProvider.get().getUserManager().searchAll(matcher).join();
        if(!matchedUsers.isEmpty()) {
            try {
                JsonObject jsonObject = getOnlineData(matchedUsers);
                context.getSource().method_9226(class_2561.method_43470("User found: " + userToSearch + " -> ").method_10862(class_2583.field_24360).method_27693(jsonObject.get("name").getAsString()).method_10862(class_2583.field_24360.method_10958(new class_2558(class_2558.class_2559.field_21462, jsonObject.get("name").getAsString())).method_27706(class_124.field_1060)), false);
                return 1;
            } catch (Exception e) {
                context.getSource().method_9226((class_2561.method_30163("Error while fetching user")), false);
                return 3;
            }
        } else {
            context.getSource().method_9226((class_2561.method_30163("User not found")), false);
            return 0;
        }
    }

    /**
     * Reloads the config first, then calls Const.attributesGems and the
     * method_3760().method_14571() chain on the server. Any of these that read Config therefore
     * see the freshly loaded values.
     */
    private static int configReload(CommandContext<class_2168> ctx) {
        Config.loadFromDisk(true);
        Const.attributesGems();
        ctx.getSource().method_9211().method_3760().method_14571();
        ctx.getSource().method_9226(class_2561.method_43470("Config reloaded!"), false);
        return 1;
    }

    /**
     * class_2262.method_9697 throws CommandSyntaxException for a bad position, which Brigadier
     * reports before any config change is made.
     */
    private static int configSpawnSet(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_2338 pos = class_2262.method_9697(ctx, "pos");

        // The old value is read before the overwrite below so the message can show both; when no
        // spawn was set, the ", was" part is left out.
        class_2338 old = Config.getData().claims.spawnPosition;
        class_5250 message = class_2561.method_43470("Spawn has been set to ")
                .method_10852(Util.position(pos));
        if (old != null) {
            message.method_10852(class_2561.method_43470(", was ")).method_10852(Util.position(old));
        }

        Config.getData().claims.spawnPosition = pos;
        // Saving right after the assignment keeps the file on disk in step with the in-memory
        // data, so a later reload does not bring back the old spawn.
        Config.saveData();
        ctx.getSource().method_9226(message, false);
        return 1;
    }

    private static int configSpawn(CommandContext<class_2168> ctx) {
        class_2338 pos = Config.getData().claims.spawnPosition;
        class_5250 message;

        if (pos == null) {
            message = class_2561.method_43470("Spawn is not set");
        } else {
            message = class_2561.method_43470("Spawn is at ").method_10852(Util.position(pos));
        }

        ctx.getSource().method_9226(message, false);
        return 1;
    }

    /**
     * Flips the caller's stored flag and sends no reply. method_9207 throws
     * CommandSyntaxException, which is declared here, for a source it rejects, so the flag is
     * never touched in that case.
     */
    private static int toggleNoCommandFeedback(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        ElysiumPlayerComponent comp = ctx.getSource().method_9207().getComponent(CompRegistry.ELYSIUM_PLAYER);
        comp.setNoCommandFeedback(!comp.getNoCommandFeedback());
        return 1;
    }



    /**
     * Splits the one balance into units of 10,000 and 100 plus a remainder. For example, 123,456
     * gives gold 12, silver 34 and bronze 56, with the raw total passed as the last argument. A
     * negative balance splits with Java's truncating division, so -150 gives 0, -1 and -50.
     */
    private static int balanceImperiumDisplay(CommandContext<class_2168> ctx) {
        ImperiumLevelComponent comp = getImperium(ctx);

        // amount to display
        long bronze = comp.getBalance();

        long gold = bronze / 10_000;
        bronze %= 10_000;

        long silver = bronze / 100;
        bronze %= 100;


        // translatable text
        class_5250 text = class_2561.method_43469(
                "command.elysium.balance.display", "Imperium's",
                gold, silver, bronze, comp.getBalance()
        );

        // send the text to the player
        ctx.getSource().method_9226(text, false);
        return 1; // return success
    }

    /**
     * IntegerArgumentType.integer(0) rejects negative input before this runs, so add never lowers
     * the balance. The value addBalance returns is what the message shows as the new balance.
     */
    private static int balanceImperiumAdd(CommandContext<class_2168> ctx) {
        int amount = IntegerArgumentType.getInteger(ctx, "amount");
        ImperiumLevelComponent comp = getImperium(ctx);

        long balance = comp.addBalance(amount);

        // translatable text
        class_5250 text = class_2561.method_43469("command.elysium.balance.add", amount, balance);

        // send the text to the player
        ctx.getSource().method_9226(text, false);
        return 1; // return success
    }

    private static int balanceImperiumRemove(CommandContext<class_2168> ctx) {
        int amount = IntegerArgumentType.getInteger(ctx, "amount");
        ImperiumLevelComponent comp = getImperium(ctx);

        // Removal is addition of the negated amount; because amount is between 0 and
        // Integer.MAX_VALUE, the negation cannot overflow. Nothing here checks the result against
        // zero, so any lower bound is up to addBalance.
        long balance = comp.addBalance(-amount);

        // translatable text
        class_5250 text = class_2561.method_43469("command.elysium.balance.remove", amount, balance);

        // send the text to the player
        ctx.getSource().method_9226(text, false);
        return 1; // return success
    }

    /**
     * The component is read from the server's method_27728 object, not from the caller, so every
     * balance subcommand, whoever runs it, reads and changes one shared balance.
     */
    @NotNull
    private static ImperiumLevelComponent getImperium(CommandContext<class_2168> ctx) {
        return CompRegistry.IMPERIUM_LEVEL.get(ctx.getSource().method_9211().method_27728());
    }

    /**
     * Clears the trusted collection of every claim in that world's GetOffMyLawn claim component.
     * Each collection is logged before it is cleared, so the log keeps what was removed.
     */
    private static int untrustall(CommandContext<class_2168> ctx) {
        GetOffMyLawn.CLAIM.get(Objects.requireNonNull(ctx.getSource().method_9211().method_3847(class_3218.field_25179)))
                .getClaims()
                .entries()
                .forEach(entry -> {
                    Elysium.LOGGER.info(entry.getValue().getTrusted().toString());
                    entry.getValue().getTrusted().clear();
                });
        return 1;
    }


    /**
     * greedyString takes the rest of the input, spaces included, so a status may be a full
     * sentence.
     */
    public static LiteralArgumentBuilder<class_2168> status() {
        return class_2170.method_9247("status")
                .then(class_2170.method_9244("new_status", StringArgumentType.greedyString())
                    .executes(ElysiumCommand::statusCommand)
                );
    }

    /**
     * Leaves off any requires, so every player can run it; the same holds for status and
     * statusdel.
     */
    public static LiteralArgumentBuilder<class_2168> statusView() {
        return class_2170.method_9247("statusview")
                .executes(ctx -> {
                    try {
                        // The preview prefixes the stored status with a gray § color code and
                        // "Noti ". Any text that still ends with "Noti " is treated as having no
                        // status, and that includes a status that itself ends that way.
                        String text = "§7Other players see this as your status:\nNoti " +
                                CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728())
                                        .getPlayerStatus(ctx.getSource().method_44023().method_5667());
                        ctx.getSource().method_9226(
                                class_2561.method_30163(
                                        text.endsWith("Noti ")
                                        ? "§7You currently have no status set, use /status to set one"
                                        : text
                                ),
                                false
                        );
                        return 1;
                    } catch (Exception ignored) {
                        return 0;
                    }
                });
    }

    public static LiteralArgumentBuilder<class_2168> removeStatus() {
        return class_2170.method_9247("statusdel")
                .executes(ElysiumCommand::delStatus);
    }

    /**
     * Clears the caller's status by storing an empty string, which statusView then shows as no
     * status set. Failures return 2 with no message.
     */
    private static int delStatus(CommandContext<class_2168> context) {
        try {
            CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728())
                    .setPlayerStatus(context.getSource().method_44023().method_5667(), "");
            context.getSource().method_9226(class_2561.method_43470("Status deleted"), false);
            return 1;
        } catch (Exception ignored) {
            return 2;
        }
    }

    /**
     * Stores the text under the caller's UUID from method_5667, replacing any earlier status. As
     * in delStatus, any exception returns 2 without a reply.
     */
    private static int statusCommand(CommandContext<class_2168> context) {
        try {
            CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728())
                    .setPlayerStatus(
                            context.getSource().method_44023().method_5667(),
                            StringArgumentType.getString(context, "new_status")
                    );
            context.getSource().method_9226(class_2561.method_43470("Status saved"), false);
            return 1;
        } catch (Exception ignored) {
            return 2;
        }
    }

    /**
     * Gated by the same permission check as the elysium tree, but aimed at another player through
     * the class_2186 player argument.
     */
    public static LiteralArgumentBuilder<class_2168> patreon() {
        return class_2170.method_9247("patreonLink")
                .requires(it -> Permissions.check(it, "elysium.elysium", 2)) // operator
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .executes(ElysiumCommand::openPatreon)
                );
    }

    /**
     * Sends a packet holding the single boolean true on the Const.PATREON_ID channel, and nothing
     * else. What the receiving side does with it is not decided here. A player argument that does
     * not resolve throws CommandSyntaxException before the packet is built.
     */
    private static int openPatreon(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(true);

        ServerPlayNetworking.send(class_2186.method_9315(context, "player"), Const.PATREON_ID, buf);
        return 1;
    }
}
