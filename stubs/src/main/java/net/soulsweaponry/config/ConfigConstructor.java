// Stand-in for Souls Weaponry's ConfigConstructor: the config values named here.
package net.soulsweaponry.config;

public class ConfigConstructor {
    public static double day_stalker_health = 2000;
    public static double night_prowler_health = 2000;

    public static double frenzied_shade_health = 200;
}
