/*
 * Holds a map from arrow or bow id to a numeric modifier, which fill loads from the bundled
 * arrow.csv resource, one id,value pair per line.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import com.selvavia.elysium.Elysium;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ArrowData {

    @Comment("""
        An object of `<id_ranged> - <>` pairs, used to change the modifiers of ranged bow or arrow.
        Example:
        arrow: {
        	"soul_arrow": 2.0,
        	"bamboo_arrow": 1.25,
        	"cobweb_arrow": 0.5,
        	"diamond_arrow": 5.0,
        	"iron_arrow": 3.0,
        	"gold_arrow": 4.0,
        	"bone_arrow": 1.25,
        	"echo_arrow": 3.5,
        	"amethyst_arrow": 1.75,
        	"obsidian_arrow": 5.0,
        	"prismarine_arrow": 4.5,
        	"netherite_arrow": 6.0,
        	"nether_quartz_arrow": 3.5,
        	"slime_arrow": 1.0,
        	"copper_arrow": 2.0,
        	"ender_arrow": 1.0,
        	"tnt_arrow": 1.5,
        	"chorus_arrow": 0.5,
        	"wood_arrow": 1.0,
        },
        """)
    public @NotNull HashMap<String, Double> arrow = new HashMap<>();

    /**
     * fill adds to the map without clearing it, so CSV rows overwrite keys with the same name and
     * leave other keys in place; a missing resource makes requireNonNull throw
     * NullPointerException, which the IOException handler does not catch.
     */
    public void fill() {
        String line;
        try ( BufferedReader reader = new BufferedReader(
                new InputStreamReader( Objects.requireNonNull(getClass().getClassLoader().getResourceAsStream("arrow.csv")) )
        ) ) {
            while ( ( line = reader.readLine() ) != null ) {
                // Each line needs the form id,number, and fields after the second are ignored; for
                // example "soul_arrow,2.0" stores soul_arrow as 2.0.
                String[] values = line.split(",");
                this.arrow.put( values[0], Double.parseDouble(values[1]) );
            }
        } catch ( IOException e ) {
            // Read errors are logged, and entries parsed before the failure stay in the map.
            Elysium.LOGGER.error( "Error loading arrow data file" );
            e.printStackTrace();
        }
    }
}
