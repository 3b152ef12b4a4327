/*
 * Holds tax settings: a fee range from 500 to 5000, distances 1700 and 12200 that bound where the
 * fee decreases, and the claim screen's input cycle time.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

public class TaxesData {
    @Comment("The minimum tax fee")
    public long minimumFee = 500;
    @Comment("The maximum tax fee")
    public long maximumFee = 5000;
    @Comment("The base distance where the tax should start decrease")
    public long startDistanceDecrease = 1700;
    @Comment("After this distance the taxes will all the same")
    public long finalDistanceDecrease = 12200;
    @Comment("Time in seconds that the input slot takes to switch to the next item, -1 to never switch")
    public int claimScreenInputCycleTime = 5;
}
