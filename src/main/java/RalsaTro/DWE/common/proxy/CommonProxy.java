/*
 * Server-side proxy defaults: no armor model, only the server flight handler is registered, and
 * text goes through the server-side I18n. ClientProxy overrides all three.
 */
package RalsaTro.DWE.common.proxy;

import RalsaTro.DWE.common.handler.DragonFlightHandlerServer;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.MinecraftForge;

public class CommonProxy {

    public ModelBiped getArmorModel(int slot) {
        return null;
    }

    public void setupInitStuff() {
        MinecraftForge.EVENT_BUS.register(new DragonFlightHandlerServer());
    }

    public String formatSided(String in, Object... args) {
        return I18n.func_74837_a(in, args);
    }

}
