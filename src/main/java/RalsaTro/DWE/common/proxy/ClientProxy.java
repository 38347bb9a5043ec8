/*
 * Client-side proxy that supplies the dragon wing armor model, attaches the wing render layer to
 * player renderers and registers the event handlers, replacing the server defaults in CommonProxy.
 */
package RalsaTro.DWE.common.proxy;

import RalsaTro.DWE.common.handler.DragonFlightHandlerClient;
import RalsaTro.DWE.common.handler.DragonFlightHandlerServer;
import RalsaTro.DWE.common.handler.TooltipHandler;
import RalsaTro.DWE.render.models.LayerRendererWings;
import RalsaTro.DWE.render.models.ModelDragonWings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

    /**
     * Built once when the class loads and returned for every slot 0 request, so all wearers share
     * this instance.
     */
    private static final ModelDragonWings modelDragonWings = new ModelDragonWings(1.0F);

    @Override
    public ModelBiped getArmorModel(int slot) {
        // Only slot 0 gets the wing model; any other slot returns null.
        switch (slot){
            case 0: return modelDragonWings;
            default: return null;
        }
    }

    @Override
    public void setupInitStuff() {
        // The layer is added to both the default and slim skin renderers so players with either
        // arm model show wings.
        Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default").func_177094_a(new LayerRendererWings());
        Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("slim").func_177094_a(new LayerRendererWings());
        // This override does not call super, so the server flight handler is registered here
        // alongside the client handlers.
        MinecraftForge.EVENT_BUS.register(new DragonFlightHandlerClient());
        MinecraftForge.EVENT_BUS.register(new DragonFlightHandlerServer());
        MinecraftForge.EVENT_BUS.register(new TooltipHandler());
    }

    @Override
    public String formatSided(String in, Object... args) {
        return I18n.func_135052_a(in, args);
    }
}
