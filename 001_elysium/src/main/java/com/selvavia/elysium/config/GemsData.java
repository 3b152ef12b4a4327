/*
 * Holds, for each gem attribute id, a five-element list of values that fill populates with
 * built-in defaults; the Jankson comment asks that names stay fixed and only values change.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GemsData{

    @Comment("""
        An object of `<id_attribute> - <>` pairs, used to change the attribute of gems.
        The number of gems is limited, please do not change the name, only the values.
        Example:
        gems: {
        	"melee_knockback": [
        		0.2,
        		0.4,
        		0.6,
        		0.8,
        		1.0,
        	],
        }
        """)
    public @NotNull HashMap<String, ArrayList<Double>> gems = new HashMap<>();

    /**
     * put replaces whatever list is stored under each of the 25 keys named here, while keys fill
     * does not name are kept.
     */
    public void fill () {
    	// Each List.of is copied into an ArrayList, so the stored lists can be modified later even
    	// though List.of itself is immutable.
    	gems.put(
		    "melee_damage",
		    new ArrayList<>(List.of(
		        0.5, 1.0, 1.5, 2.0, 2.5
		    ))
	    );
	    // Steps of 0.115: 0.805 plus 0.115 is 0.92, then 1.035, 1.15 and 1.265.
	    gems.put(
		    "attack_speed",
		    new ArrayList<>(List.of(
		        0.805, 0.92, 1.035, 1.15, 1.265
		    ))
	    );
	    gems.put(
		    "melee_critical_chance",
		    new ArrayList<>(List.of(
		        0.05, 0.1, 0.15, 0.2, 0.25
		    ))
	    );
	    gems.put(
		    "melee_critical_damage",
		    new ArrayList<>(List.of(
		        0.05, 0.1, 0.15, 0.2, 0.25
		    ))
	    );
	    gems.put(
		    "melee_knockback",
		    new ArrayList<>(List.of(
		        0.2, 0.4, 0.6, 0.8, 1.0
		    ))
	    );
	    // Steps grow rather than stay even: 70, 120, 225, 375, then a jump to 1375 for the last
	    // entry.
	    gems.put(
		    "melee_durability",
		    new ArrayList<>(List.of(
		        70.0, 120.0, 225.0, 375.0, 1375.0
		    ))
	    );
	    // Differences grow by 0.1 each step: 0.45, 0.55, 0.65 and 0.75.
	    gems.put(
		    "spell_power",
		    new ArrayList<>(List.of(
		        0.35, 0.8, 1.35, 2.0, 2.75
		    ))
	    );
	    gems.put(
		    "haste",
		    new ArrayList<>(List.of(
		        0.05, 0.1, 0.15, 0.2, 0.25
		    ))
	    );
	    // Magic critical chance and damage use whole numbers from 5 to 25, while the melee and
	    // ranged versions use 0.05 to 0.25, a factor of 100 apart.
	    gems.put(
		    "magic_critical_chance",
		    new ArrayList<>(List.of(
		        5.0, 10.0, 15.0, 20.0, 25.0
		    ))
	    );
	    gems.put(
		    "magic_critical_damage",
		    new ArrayList<>(List.of(
		        5.0, 10.0, 15.0, 20.0, 25.0
		    ))
	    );
	    // Each value is a multiple of 60, at 1, 2, 4, 6 and 9 times.
	    gems.put(
		    "magic_durability",
		    new ArrayList<>(List.of(
		        60.0, 120.0, 240.0, 360.0, 540.0
		    ))
	    );
	    // Unlike the evenly stepped lists, these differences vary: 0.65, 1.65, 1.55 and 0.4.
	    gems.put(
		    "ranged_damage",
		    new ArrayList<>(List.of(
		        1.75, 2.4, 4.05, 5.6, 6.0
		    ))
	    );
	    gems.put(
		    "quick_charge",
		    new ArrayList<>(List.of(
		        0.05, 0.1, 0.15, 0.2, 0.25
		    ))
        );
        gems.put(
		        "ranged_critical_chance",
		        new ArrayList<>(List.of(
				        0.05, 0.1, 0.15, 0.2, 0.25
		        ))
        );
        gems.put(
		        "ranged_critical_damage",
		        new ArrayList<>(List.of(
				        0.05, 0.1, 0.15, 0.2, 0.25
		        ))
        );
        gems.put(
		        "ranged_knockback",
		        new ArrayList<>(List.of(
				        0.2, 0.4, 0.6, 0.8, 1.0
		        ))
        );
        gems.put(
		        "ranged_durability",
		        new ArrayList<>(List.of(
				        70.0, 120.0, 225.0, 750.0, 1375.0
		        ))
        );
        // Steps of 0.0025 from 0.0175 up to 0.0275.
        gems.put(
		        "magic_resist",
		        new ArrayList<>(List.of(
				        0.0175, 0.02, 0.0225, 0.025, 0.0275
		        ))
        );
        // The multiples of 0.0125 from one to five.
        gems.put(
		        "movement_speed",
		        new ArrayList<>(List.of(
				        0.0125, 0.025, 0.0375, 0.05, 0.0625
		        ))
        );
        gems.put(
		        "armor_knockback",
		        new ArrayList<>(List.of(
				        0.025, 0.05, 0.075, 0.1, 0.125
		        ))
        );
        gems.put(
		        "armor",
		        new ArrayList<>(List.of(
				        0.5, 0.75, 1.0, 1.25, 1.5
		        ))
        );
        gems.put(
		        "armor_durability",
		        new ArrayList<>(List.of(
				        70.0, 120.0, 225.0, 375.0, 1375.0
		        ))
        );
        // The same values as attack_speed.
        gems.put(
		        "dig_speed",
		        new ArrayList<>(List.of(
				        0.805, 0.92, 1.035, 1.15, 1.265
		        ))
        );
        // Differences grow by 0.1: 0.25, 0.35, 0.45 and 0.55.
        gems.put(
		        "reach",
		        new ArrayList<>(List.of(
				        0.15, 0.4, 0.75, 1.2, 1.75
		        ))
        );
        gems.put(
		        "tool_durability",
		        new ArrayList<>(List.of(
				        70.0, 120.0, 225.0, 375.0, 1375.0
		        ))
        );

    }
}
