// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package cpw.mods.fml.common.eventhandler;

/**
 * Handlers run from HIGHEST to LOWEST.
 */
public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
