/*
 * Builds a Brigadier tree of admin helper commands under a caller-chosen literal and maps each
 * leaf to a private handler, which reads its arguments from the CommandContext. Handlers report to
 * the command source through method_9226. Work on player state is passed on to other classes: diet
 * values to ExposePlayer, lore to LoreTooltipCallback, config to ConfigBuilder, inhibition to
 * InhibitionEffect and origin text to the Origin* helpers. The handlers defined here return 0 for
 * a null player, a failed diet update or an inactive name, and 1 otherwise, and that number
 * becomes the command's result.
 */
package com.selvavia.elysium.command;

import com.selvavia.elysium.config.autoconfig.ConfigBuilder;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.event.LoreTooltipCallback;
import com.selvavia.elysium.kjs.ExposePlayer;
import com.selvavia.elysium.util.Util;
import com.selvavia.elysium.util.origin_utils.OriginClass;
import com.selvavia.elysium.util.origin_utils.OriginFaction;
import com.selvavia.elysium.util.origin_utils.OriginRace;
import com.selvavia.elysium.util.origin_utils.OriginTask;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.Map;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.its0v3r.itsthirst.access.ThirstManagerAccess;
import net.minecraft.class_1268;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2186;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3222;

public class ElysiumHelperCommand {

    /**
     * Used only for tab-completion of diet set's name argument; that argument is a free string, so
     * names outside this list still reach ExposePlayer.setDietValue.
     */
    private final static String[] DIET_GROUPS = new String[] {
            "sugars", "fruits", "proteins", "vegetables", "grains"
    };

    /**
     * The root requires "elysium.elysium" through Permissions.check, with level 2 as the default,
     * and every child can only be reached through the root. Where a target is optional, leaving it
     * out passes the source's method_44023 result and giving it passes the class_2186 argument, so
     * refill and viewOrigin both check for null.
     */
    public static LiteralArgumentBuilder<class_2168> command( String name ) {
        return class_2170.method_9247(name)
                .requires( it -> Permissions.check(it, "elysium.elysium", 2) )
                .then(
                        class_2170.method_9247("refill")
                                .executes( it -> refill( it, it.getSource().method_44023()))
                                .then(
                                        class_2170.method_9244("target", class_2186.method_9305())
                                                .executes(it -> refill( it, class_2186.method_9315(it, "target")))
                                )
                )
                .then(
                        class_2170.method_9247("info")
                                .executes( it -> viewOrigin( it, it.getSource().method_44023()))
                                .then(
                                        class_2170.method_9244("target", class_2186.method_9305())
                                                .executes(it -> viewOrigin( it, class_2186.method_9315(it, "target")))
                                )
                )
                .then(
                        class_2170.method_9247("diet")
                                .then(
                                        class_2170.method_9247("get")
                                                .then(
                                                        class_2170.method_9244("target", class_2186.method_9305())
                                                                .executes(it -> dietGet( it, class_2186.method_9315(it, "target")))
                                                )
                                )
                                .then(
                                        class_2170.method_9247("set")
                                                .then(
                                                        class_2170.method_9244("target", class_2186.method_9305())
                                                                .then(
                                                                        class_2170.method_9244("name", StringArgumentType.string())
                                                                                .suggests( (context, builder) -> class_2172.method_9253(DIET_GROUPS, builder ))
                                                                                .then(
                                                                                        class_2170.method_9244("value", FloatArgumentType.floatArg(0, 1))
                                                                                                .executes( it -> dietSet(
                                                                                                        it,
                                                                                                        class_2186.method_9315(it, "target"),
                                                                                                        StringArgumentType.getString(it, "name"),
                                                                                                        FloatArgumentType.getFloat(it, "value")
                                                                                                ))
                                                                                )
                                                                )
                                                )
                                )
                )
                .then(
                        class_2170.method_9247("lore")
                                .then(
                                        class_2170.method_9247("add")
                                                .then(
                                                        class_2170.method_9244("text", StringArgumentType.greedyString())
                                                                .executes( ElysiumHelperCommand::addLore )
                                                )
                                )
                                .then(
                                        class_2170.method_9247("clear")
                                                .executes(ElysiumHelperCommand::clearLore)
                                )
                )
                .then(
                        class_2170.method_9247("config")
                                .then (
                                        class_2170.method_9247("reload")
                                                .executes(ElysiumHelperCommand::softReload)
                                )
                                .then (
                                        class_2170.method_9247("list")
                                                .executes(ElysiumHelperCommand::listReload)
                                )
                )
                .then(
                        class_2170.method_9247("activePlayers")
                                .then (
                                        class_2170.method_9247("count").executes(it -> {
                                            // Reports the size of Util.getOnlyActivePlayers();
                                            // this branch always returns 1.
                                            it.getSource().method_9226(
                                                    class_2561.method_30163("Total active player: " + Util.getOnlyActivePlayers().size())
                                                    , false
                                            );
                                            return 1;
                                        })
                                )
                                .then (
                                        class_2170.method_9247("isActive").then(
                                                class_2170.method_9244("playerName", StringArgumentType.word())
                                                        .suggests((context, builder) -> class_2172.method_9265(context.getSource().method_9262(), builder))
                                                        .executes(it -> {
                                                            String playerName = StringArgumentType.getString(it, "playerName");
                                                            // Whether the name counts as active is decided by
                                                            // that collection's contains on the typed word, so
                                                            // the suggested names only match if the collection
                                                            // holds the same spelling.
                                                            boolean hasPlayer = Util.getOnlyActivePlayers().contains(playerName);
                                                            it.getSource().method_9226(
                                                                    class_2561.method_30163(playerName + " is " + (hasPlayer ? "§2Active" : "§4Non-Active" ))
                                                                    , false
                                                            );
                                                            // Returning 0 for an inactive name lets anything
                                                            // that reads the command result, such as execute
                                                            // store, tell the two cases apart.
                                                            return hasPlayer ? 1 : 0;
                                                        })
                                        )
                                )
                )
                .then (
                        class_2170.method_9247("inhibit").then (
                                class_2170.method_9244("target", class_2186.method_9308() ).then(
                                    class_2170.method_9244("effectType", StringArgumentType.word())
                                        .suggests((context, builder) -> class_2172.method_9265(InhibitionEffect.suggestions.keySet(), builder))
                                        .executes(it -> applyInhibition(it, true, true)).then(
                                            class_2170.method_9244("duration", IntegerArgumentType.integer(0))
                                                .suggests((commandContext, suggestionsBuilder) -> suggestionsBuilder.suggest(30).suggest(99999999).buildFuture())
                                                .executes(it -> applyInhibition(it, false, true)).then(
                                                        class_2170.method_9244( "isVisible", BoolArgumentType.bool())
                                                                .executes(it -> applyInhibition(it, false, false))
                                                )
                                        )
                                )
                        )
                )
                .then(
                        class_2170.method_9247("debugCommand")
                                .executes(OriginClass::testCommand)
                );
    }

    /**
     * Each of the three executes points of the inhibit branch calls this with flags that say which
     * trailing arguments were left out, because reading an absent argument from the context
     * throws. For example, "inhibit <targets> x" passes (true, true) and gives duration 45 and
     * visible true; adding 30 passes (false, true) and gives 30 and visible; adding false passes
     * (false, false) and reads false.
     */
    private static int applyInhibition(CommandContext<class_2168> ctx, boolean defaultDuration, boolean defaultVisibility) throws CommandSyntaxException {
        Collection<class_3222> players = class_2186.method_9312(ctx, "target");
        String effect = StringArgumentType.getString(ctx, "effectType");
        // IntegerArgumentType.integer(0) keeps the duration at 0 or more; the suggested 30 and
        // 99999999 are only hints.
        int duration = defaultDuration ? 45 : IntegerArgumentType.getInteger(ctx, "duration");
        // The || short-circuits, so getBool is read only when the flag is false, which is when the
        // isVisible argument exists.
        boolean isVisible = defaultVisibility || BoolArgumentType.getBool(ctx, "isVisible");
        InhibitionEffect.applyFromString(players, effect, duration, isVisible);
        return 1;
    }

    private static int softReload( CommandContext<class_2168> ctx ) {
        ConfigBuilder.softReload(  );
        // Passes true as the second method_9226 argument, where the other handlers pass false.
        ctx.getSource().method_9226( class_2561.method_30163("Soft reload completed"), true );
        return 1;
    }

    private static int hardReload( CommandContext<class_2168> ctx ) {
        ConfigBuilder.hardReload();
        ctx.getSource().method_9226( class_2561.method_30163("Hard reload completed"), true );
        return 1;
    }

    private static int listReload( CommandContext<class_2168> ctx ) {
        // A single header line comes first; then each entry from ConfigBuilder.listReload() is
        // appended with a newline, so an empty list sends only the header.
        StringBuilder tmp = new StringBuilder( "\u00a77\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u2012\u00a7r\n" );
        for ( String element: ConfigBuilder.listReload() ) {
            tmp.append( element );
            tmp.append('\n');
        }
        ctx.getSource().method_9226( class_2561.method_30163(
                tmp.toString()
        ), false );
        return 1;
    }

    private static int clearLore( CommandContext<class_2168> ctx ) {
        final class_3222 player = ctx.getSource().method_44023();
        // With no player from the source, this returns 0 and sends no message.
        if ( player == null ) {
            return 0;
        }
        // Passing null to setLoreNbt is what clears the lore on the stack from
        // method_5998(class_1268.field_5808).
        LoreTooltipCallback.setLoreNbt( player.method_5998(class_1268.field_5808), null );
        ctx.getSource().method_9226( class_2561.method_30163("Lore cleared successfully"), false );
        return 1;
    }

    private static int addLore( CommandContext<class_2168> ctx ) {
        final class_3222 player = ctx.getSource().method_44023();
        if ( player == null ) {
            return 0;
        }
        // greedyString takes the rest of the input, spaces included, and it goes to the same stack
        // that clearLore works on.
        LoreTooltipCallback.setLoreNbt( player.method_5998(class_1268.field_5808), StringArgumentType.getString( ctx,"text" ) );
        ctx.getSource().method_9226( class_2561.method_30163("Lore edited successfully"), false );
        return 1;
    }

    private static int refill( CommandContext<class_2168> ctx, class_3222 player ) {
        // A null player gives 0 with no message, unlike viewOrigin and the diet handlers.
        if ( player == null ) {
            return 0;
        }
        // Three restorations run in order: method_7585(20, 0f) on the object from method_7344,
        // method_6025 with the value of method_6063, then 20 added through the thirst manager,
        // where the cast throws ClassCastException if the player does not implement
        // ThirstManagerAccess.
        player.method_7344().method_7585( 20, 0f );
        player.method_6025( player.method_6063() );
        ((ThirstManagerAccess) player).getThirstManager().add( 20 );
        ctx.getSource().method_9226( class_2561.method_30163("Refilled"), false );
        return 1;
    }

    private static int viewOrigin( CommandContext<class_2168> ctx, class_3222 player ) {
        if ( player == null ) {
            ctx.getSource().method_9226( class_2561.method_30163("§4Target not found"), false );
            return 0;
        }

        // Five lines: the name from method_5820, then class, faction, task and race, each taken
        // from the matching Origin* printable method; the section-sign codes colour the labels and
        // §r resets after each.
        String msg = (
                "§7Origin of §6" + player.method_5820()
                + "§r\n§7Class:§r " + OriginClass.getClassPrintable( player )
                + "\n§7Faction:§r " + OriginFaction.getFactionPrintable( player )
                + "\n§7Task:§r " + OriginTask.getTaskPrintable( player )
                + "\n§7Race:§r " + OriginRace.getRacePrintable( player )
        );
        ctx.getSource().method_9226( class_2561.method_30163( msg ), false);
        return 1;
    }

    private static int dietGet( CommandContext<class_2168> ctx, class_3222 player ) {
        if ( player == null ) {
            ctx.getSource().method_9226( class_2561.method_30163("§4Target not found"), false );
            return 0;
        }

        StringBuilder str = new StringBuilder();
        // Writes one "key : value" line per entry in the map from ExposePlayer.getDietValues, in
        // that map's iteration order; for example, an entry fruits mapped to 0.5 gives "fruits :
        // 0.5". An empty map sends an empty message.
        for ( Map.Entry<String, Float> entry : ExposePlayer.getDietValues( player ).entrySet() ) {
            str.append(entry.getKey()).append(" : ").append(entry.getValue()).append("\n");
        }

        ctx.getSource().method_9226(
                class_2561.method_30163( str.toString() ),
                false
        );

        return 1;
    }

    private static int dietSet( CommandContext<class_2168> ctx, class_3222 player, String name, float value ) {
        if ( player == null ) {
            ctx.getSource().method_9226( class_2561.method_30163("§4Target not found"), false );
            return 0;
        }

        // floatArg(0, 1) already keeps value in 0..1; whether name is accepted is left to
        // setDietValue's boolean, and false gives the "did it exist?" message and a result of 0.
        if ( ExposePlayer.setDietValue( player, name, value ) ) {
            ctx.getSource().method_9226(class_2561.method_30163("Set " + name + " of " + player.method_5820() + " to " + value), false);
            return 1;
        } else {
            ctx.getSource().method_9226(class_2561.method_30163("Failed to set " + name + " for " + player.method_5820() + "\ndid it exist?"), false );
            return 0;
        }
    }

    private static class_2561 copyableText( String text ) {
        return class_2561.method_43470(text).method_10862(class_2583.field_24360.method_10958(new class_2558(class_2558.class_2559.field_21462, text)));
    }
}
