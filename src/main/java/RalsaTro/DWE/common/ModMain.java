/*
 * Mod entry point loaded by Forge. preInit loads the suggested config file, registers the packet
 * channel and copies the settings into ConfigReader. Init then registers the anvil and drop
 * handlers on the Forge event bus, registers ore dictionary entries and hands off to the
 * side-specific proxy. The config is synced in preInit, before Init runs, so handlers that read
 * ConfigReader during events see the loaded values.
 */
package RalsaTro.DWE.common;

import RalsaTro.DWE.common.handler.AnvilCraftingHandler;
import RalsaTro.DWE.common.handler.DamageHandler;
import RalsaTro.DWE.common.handler.sync.PacketHandler;
import RalsaTro.DWE.common.proxy.CommonProxy;
import RalsaTro.DWE.common.registry.OreDictRegistry;
import RalsaTro.DWE.common.utils.ConfigReader;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid= ModMain.MODID, version = ModMain.VERSION, name = ModMain.name, acceptedMinecraftVersions = "[1.12,1.12.2]")
public class ModMain {
    public static final String MODID = "dragonwingselytra";
    public static final String VERSION = "1.1.0";
    public static final String name = "DragonWings Elytra";
    /**
     * Forge injects CommonProxy on a dedicated server and ClientProxy on the client, so
     * setupInitStuff runs whichever side's setup applies.
     */
    @SidedProxy(serverSide = "RalsaTro.DWE.common.proxy.CommonProxy", clientSide = "RalsaTro.DWE.common.proxy.ClientProxy")
    public static CommonProxy proxy;
    Configuration config;

    @Mod.Instance(MODID)
    public static ModMain instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event){
        config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();
        // Both sides must use this same channel name for packets such as the flight and uncraft
        // requests to be delivered.
        PacketHandler.registerMessages("messiahdwe");
        ConfigReader.syncConfig(config);
    }

    @Mod.EventHandler
    public void Init(FMLInitializationEvent event){
        MinecraftForge.EVENT_BUS.register(new DamageHandler());
        MinecraftForge.EVENT_BUS.register(new AnvilCraftingHandler());
        OreDictRegistry.register();
        proxy.setupInitStuff();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event){

    }
}
