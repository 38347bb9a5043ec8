/*
 * Reads the Dragon Wings settings from a Forge Configuration into static fields and writes the
 * file back. The fields keep Java defaults (false, 0) until syncConfig runs, so it must be called
 * before any code reads them.
 */
package RalsaTro.DWE.common.utils;

import net.minecraftforge.common.config.Configuration;

public class ConfigReader {

    // Dragon Wings
    public static boolean wallCollision;
    public static boolean instantFlight;
    public static boolean boostDragonHead;
    public static float boostChance;
    public static int levelsRequired;

    public static void syncConfig(Configuration config){
        String category = "Dragon Wings";
        config.addCustomCategoryComment(category, "Dragon Wing Settings");

        wallCollision = config.getBoolean("wallCollision", category, false, "Determines if collision with a wall will end flight. Since this was " +
                "originally a bug too, it may\n" +
                "cause minor bugs when passing right under or next to a block, changing directions should fix it though.");
        instantFlight = config.getBoolean("instantFlight", category, false, "Setting this to true will mean that after being in creative flight, you " +
                "will start gliding instantly.\n" +
                "This does not always happen, and was more of a bug, but since I kinda liked it, I added a config option to reenable it.");
        boostDragonHead = config.getBoolean("boostDragonHead", category, true, "Adds a chance for dragons to drop their head.");
        // Bounded to 0 through 1, with a default of 0.2, which stands for a 20% chance.
        boostChance = config.getFloat("boostChance", category, 0.2f, 0f, 1f, "The chance for a dragon to drop his head");
        // The lower bound of 1 means at least one level is always required; the default is 20.
        levelsRequired = config.getInt("levelsRequired", category, 20, 1, Integer.MAX_VALUE, "The amount of levels required to imbue the Dragon " +
                "Wings/Head onto armor");

        // Saving writes any entries that were missing, with their defaults, so a fresh file lists
        // every option.
        config.save();
    }

}
