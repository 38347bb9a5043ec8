package RalsaTro.DWE.common.handler.sync;

import RalsaTro.DWE.common.handler.DragonFlightHandlerServer;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells the server whether a player is flying with dragon wings.
 */
public class PacketFlightRequest implements IMessage {

    // Vars
    public boolean flight;
    public UUID playerID;

    // IMessage methods
    @Override
    public void fromBytes(ByteBuf buf) {
        flight = buf.readBoolean();
        playerID = new UUID(buf.readLong(), buf.readLong());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(flight);
        buf.writeLong(playerID.getMostSignificantBits());
        buf.writeLong(playerID.getLeastSignificantBits());
    }

    public PacketFlightRequest(){}

    public PacketFlightRequest(boolean flight, EntityPlayer player) {
        this.flight = flight;
        this.playerID = player.func_110124_au();
    }

    public static class Handler implements IMessageHandler<PacketFlightRequest, IMessage> {

        // Do note that the default constructor is required, but implicitly defined in this case

        @Override
        public IMessage onMessage(final PacketFlightRequest message, final MessageContext ctx) {
            // The value that's returned from onMessage will be sent back to the client as a response
            // We are on the network thread here, but we want to run using the main Minecraft/Server thread so we schedule the interaction there
            // The following code will get run on the server thread, and it should be safe to interact with Minecraft game state
            // If a response message is not needed, simply return 'null' instead.
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> handle(message, ctx));
            return null;
        }

        private void handle(PacketFlightRequest message, MessageContext ctx) {
            EntityPlayerMP playerEntity = ctx.getServerHandler().field_147369_b;
            DragonFlightHandlerServer.flight.put(playerEntity, message.flight);
        }
    }
}
