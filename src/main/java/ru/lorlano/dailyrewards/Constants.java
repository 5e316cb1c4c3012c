/*
 * Holds the mod's identifier, display name and version string as shared compile-time constants.
 */
package ru.lorlano.dailyrewards;

public class Constants {
    public static final String MODID = "dailyrewards";
    public static final String NAME = "Daily Rewards";
    public static final String VERSION = "1.42b";
}
