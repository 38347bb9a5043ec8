package RalsaTro.DWE.common.handler.sync;

import RalsaTro.DWE.common.utils.Reference;
import RalsaTro.DWE.items.ItemRegistry;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Asks the server to strip the dragon wings/head from the held armor and drop them.
 */
public class PacketWingUncraft implements IMessage {

    // IMessage methods

    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    // Default constructor is required if no other constructor is defined

    public static class Handler implements IMessageHandler<PacketWingUncraft, IMessage> {

        @Override
        public IMessage onMessage(final PacketWingUncraft message, final MessageContext ctx) {
            // The value that's returned from onMessage will be sent back to the client as a response
            // The work is scheduled on the server thread so it can safely touch game state
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> handle(message, ctx));
            return null;
        }

        private void handle(PacketWingUncraft message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            ItemStack stack = player.func_184614_ca();
            if(stack.func_77978_p() != null){
                NBTTagCompound tag = stack.func_77978_p();
                if(tag.func_74764_b(Reference.SUBCOMPOUND_NAME) && stack.func_77973_b() instanceof ItemArmor){
                    tag.func_82580_o(Reference.SUBCOMPOUND_NAME);
                    ItemStack out = ((ItemArmor) stack.func_77973_b()).func_185083_B_() == EntityEquipmentSlot.CHEST ? new ItemStack(ItemRegistry
                            .DRAGON_WINGS) : ((ItemArmor) stack.func_77973_b()).func_185083_B_() == EntityEquipmentSlot.HEAD ? new ItemStack
                            (Items.field_151144_bL, 1, 5)
                            : ItemStack
                            .field_190927_a.func_77946_l();
                    player.func_130014_f_().func_72838_d(new EntityItem(player.func_130014_f_(), player.field_70165_t, player.field_70163_u + .5,
                            player.field_70161_v, out));
                }
            }
        }
    }
}
