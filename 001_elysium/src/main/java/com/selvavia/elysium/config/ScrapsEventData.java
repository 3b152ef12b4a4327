/*
 * Configures a scrap drop event that is off by default, with a generic scrap pickup count and, for
 * each material name, a WornMaterial giving the result item and its chance parameters. Jackson
 * ignores unknown properties on the outer class.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@JsonIgnoreProperties( ignoreUnknown = true )
public class ScrapsEventData {
    /**
     * Each material gets the same chance defaults (start at 50, add 10 on each failure, need 10
     * successes), and only the result id differs.
     */
    public static class WornMaterial {
        public @NotNull String result = "elysium:scrap_generic";
        public int startingChance = 50;
        public int incrementOnFail = 10;
        public int SuccessesNeededToDrop = 10;

        public WornMaterial() {}
        /**
         * Sets only the result, so the chance fields keep their defaults.
         */
        public WornMaterial( @NotNull String value ) {
            this.result = value;
        }
    }

    public boolean enabled = false;


    @Comment("After how many pickup from the smeltery the scrap should be dropped")
    public int dropGenericScrap = 10;

    /**
     * Map.of is immutable, so its eight entries are copied into a HashMap that can be edited; a
     * WornMaterial built without an argument falls back to elysium:scrap_generic.
     */
    @Comment("material name : resulting scrap item")
    public @NotNull Map< String, WornMaterial > materialToScrap = new HashMap<>(Map.of(
            "tin", new WornMaterial( "elysium:worn_tin" ),
            "copper", new WornMaterial( "elysium:worn_copper" ),
            "iron", new WornMaterial( "elysium:worn_iron" ),
            "gold", new WornMaterial( "elysium:worn_gold" ),
            "silver", new WornMaterial( "elysium:worn_silver" ),
            "diamond", new WornMaterial( "elysium:worn_diamond" ),
            "netherite", new WornMaterial( "elysium:worn_netherite" ),
            "emerald", new WornMaterial( "elysium:worn_emerald" )
    ));
}
