/*
 * Holds string constants shared across the mod: its identity, the proxy class names, localization
 * key prefixes and the wing tag key.
 */
package RalsaTro.DWE.common.utils;

public class Reference {

    public static final String MODID = "dragonwingselytra";
    public static final String VERSION = "1.1.0";
    public static final String NAME = "DragonWings Elytra";

    /**
     * These must stay the fully qualified names of the proxy classes, so moving or renaming either
     * class requires updating them.
     */
    public static final String SERVERPROXY = "RalsaTro.DWE.common.proxy.CommonProxy";
    public static final String CLIENTPROXY = "RalsaTro.DWE.common.proxy.ClientProxy";

    public static final String LOCALIZATION_PREFIX = "messiah.dwe.";
    public static final String RARITY_PREFIX = LOCALIZATION_PREFIX+"rarity.";

    // Other
    public static final String SUBCOMPOUND_NAME = "DWE.dragonWings";

}
