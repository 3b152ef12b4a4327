// Stand-in for It's Thirst's ConfigRegistry: its config.
package net.its0v3r.itsthirst.registry;

public class ConfigRegistry {
    public static final Config CONFIG = new Config();

    public static class Config {
        public int bad_water_thirst_effect_duration = 30;
    }
}
