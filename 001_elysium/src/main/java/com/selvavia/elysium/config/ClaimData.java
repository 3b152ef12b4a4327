/*
 * Holds the claim and spawn settings as public mutable fields with defaults. The Jankson @Comment
 * text on each field is the description kept with that field in the serialized config, and tax
 * settings sit in a nested TaxesData object.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import net.minecraft.class_2338;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClaimData {

    @Comment("The center block position of the spawn")
    @Nullable
    public class_2338 spawnPosition = null;

    @Comment("The radius of the spawn, starting from the center, it is calculated as a cube")
    public int spawnRadius = 0;

    @Comment("The distance between claims")
    public int distanceRadiusBetween = 124;

    @Comment("Days an admin claim lasts before it expires")
    public int daysAfterAdminClaim = 7;

    @Comment("Days a carpenter contract lasts")
    public int carpenterContractDays = 3;

    @Comment("Hours a makeshift claim anchor with no bought time stays before it is broken")
    public int hourInactiveClaim = 24;

    @Comment("Tax-related configurations")
    @NotNull
    public TaxesData taxes = new TaxesData();

}
