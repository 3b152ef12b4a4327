// Stand-in for Dummmmmmy's CommonConfigs: the config values named here.
package net.mehvahdjukaar.dummmmmmy.configs;

import java.util.function.Supplier;

public class CommonConfigs {
    public static final Supplier<Integer> MAX_COMBAT_INTERVAL = () -> 40;
}
