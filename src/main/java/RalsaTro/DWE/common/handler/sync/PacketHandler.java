/*
 * Builds the channel under the given name and registers its two messages with discriminators 0 and
 * 1 for handling on the server; INSTANCE stays null until registerMessages has run.
 */
package RalsaTro.DWE.common.handler.sync;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's channel. Both messages travel from the client to the server.
 */
public class PacketHandler {
    public static SimpleNetworkWrapper INSTANCE;

    public static void registerMessages(String channelName) {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(channelName);
        INSTANCE.registerMessage(PacketFlightRequest.Handler.class, PacketFlightRequest.class, 0, Side.SERVER);
        INSTANCE.registerMessage(PacketWingUncraft.Handler.class, PacketWingUncraft.class, 1, Side.SERVER);
    }
}
