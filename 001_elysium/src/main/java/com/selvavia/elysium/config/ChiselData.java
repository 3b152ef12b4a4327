/*
 * Holds chisel durability settings per material, each with separate gross and precision use counts
 * that all default to 491,520; Jackson ignores unknown properties when it reads this class.
 */
package com.selvavia.elysium.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.jetbrains.annotations.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChiselData {
    public static class ChielUses {
        public int gross = 491_520;
        public int precision = 491_520;
    }

    public @NotNull ChielUses tinDurability = new ChielUses();
    public @NotNull ChielUses copperDurability = new ChielUses();
    public @NotNull ChielUses ironDurability = new ChielUses();
    public @NotNull ChielUses goldDurability = new ChielUses();
    public @NotNull ChielUses diamondDurability = new ChielUses();
    public @NotNull ChielUses emeraldDurability = new ChielUses();
}
