package com.selvavia.elysium.util.origin_utils;

import com.selvavia.elysium.util.origin_utils.checks.ContainsOriginCheck;
import com.selvavia.elysium.util.origin_utils.subclasses.MageOrigin;
import com.selvavia.elysium.util.origin_utils.subclasses.ShadowOrigin;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the checks for the class layer elysium:class and the helpers that read an entity's class
 * id from that layer through Common. Most constants are ContainsOriginCheck objects built from the
 * layer id and a short name. MAGE and SHADOW have their own types, and MAGE also answers isFire,
 * isFrost, isArcane and isHoly. OriginLevel reads the player's level from a trailing digit of this
 * class id. testCommand reports the caller's level and each check the caller passes.
 */
public interface OriginClass {
    /**
     * Layer id used by every class check, and the prefix that getClassPrintable strips from ids.
     */
    @NotNull class_2960 CLASS_ID = new class_2960("elysium:class");
    @NotNull ContainsOriginCheck WANDERER = new ContainsOriginCheck(CLASS_ID, "wanderer");
    @NotNull ContainsOriginCheck ADMIN = new ContainsOriginCheck(CLASS_ID, "admin");
    @NotNull ContainsOriginCheck ALCHEMIST = new ContainsOriginCheck(CLASS_ID, "alchemist");
    @NotNull ContainsOriginCheck BLACKSMITH = new ContainsOriginCheck(CLASS_ID, "blacksmith");
    @NotNull ContainsOriginCheck CARPENTER = new ContainsOriginCheck(CLASS_ID, "carpenter");
    @NotNull ContainsOriginCheck COOK = new ContainsOriginCheck(CLASS_ID, "cook");
    @NotNull ContainsOriginCheck FARMER = new ContainsOriginCheck(CLASS_ID, "farmer");
    @NotNull ContainsOriginCheck MINER = new ContainsOriginCheck(CLASS_ID, "miner");
    @NotNull ContainsOriginCheck BARD = new ContainsOriginCheck(CLASS_ID, "bard");
    @NotNull ContainsOriginCheck HUNTER = new ContainsOriginCheck(CLASS_ID, "hunter");
    @NotNull MageOrigin MAGE = new MageOrigin();
    @NotNull ShadowOrigin SHADOW = new ShadowOrigin();
    @NotNull ContainsOriginCheck WARRIOR = new ContainsOriginCheck(CLASS_ID, "warrior");


    static @Nullable String getClassOrNull(@Nullable class_1309 entity) {
        return Common.getLayerIdOrNull(entity, CLASS_ID);
    }

    static @NotNull String getClassOrNone(@Nullable class_1309 entity) {
        return Common.getOrNone(getClassOrNull(entity));
    }

    /**
     * Removes the layer prefix and turns slashes into spaces, then trims. A class id
     * "elysium:class/miner2" becomes "miner2", and no class gives "None".
     */
    static @NotNull String getClassPrintable(@Nullable class_1309 entity) {
        return getClassOrNone(entity).replace(CLASS_ID.toString(), "").replace("/", " ").trim();
    }

    /**
     * The String overload checks a class id that was already fetched, as CanUseChecks does; this
     * one checks the entity itself.
     */
    static boolean isAdmin(@Nullable class_1309 entity) {
        return ADMIN.checkIs(entity);
    }

    static boolean isNotAdmin(@Nullable class_1309 entity) {
        return !isAdmin(entity);
    }

    static boolean isAdmin(@Nullable String elysiumClass) {
        return ADMIN.checkIs(elysiumClass);
    }

    /**
     * player is null when the command source is not a player, and the checks are still called with
     * it. The method sends the level line first, then one line per passing check. The checks are
     * independent, so several names can be printed, for example MAGE and MAGE_FIRE. It always
     * returns 1.
     */
    static int testCommand(CommandContext<class_2168> ctx) {
        @Nullable class_1657 player = ctx.getSource().method_44023();
        ctx.getSource().method_9226(class_2561.method_30163("LEVEL: " + OriginLevel.getLevel(player)), false);

        if (ADMIN.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("ADMIN"), false);

        if (ALCHEMIST.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("ALCHEMIST"), false);
        if (BLACKSMITH.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("BLACKSMITH"), false);
        if (CARPENTER.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("CARPENTER"), false);
        if (COOK.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("COOK"), false);
        if (FARMER.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("FARMER"), false);
        if (MINER.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("MINER"), false);

        if (BARD.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("BARD"), false);
        if (HUNTER.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("HUNTER"), false);

        if (MAGE.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("MAGE"), false);
        if (MAGE.isFire(player)) ctx.getSource().method_9226(class_2561.method_30163("MAGE_FIRE"), false);
        if (MAGE.isFrost(player)) ctx.getSource().method_9226(class_2561.method_30163("MAGE_FROST"), false);
        if (MAGE.isArcane(player)) ctx.getSource().method_9226(class_2561.method_30163("MAGE_ARCANE"), false);
        if (MAGE.isHoly(player)) ctx.getSource().method_9226(class_2561.method_30163("MAGE_HOLY"), false);

        if (SHADOW.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("SHADOW"), false);

        if (WARRIOR.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("WARRIOR"), false);

        if (WANDERER.checkIs(player)) ctx.getSource().method_9226(class_2561.method_30163("WANDERER"), false);
        
        return 1;
    }
}
