/*
 * Lets an anvil imbue armor with dragon wings, and lets a sneaking client ask the server to strip
 * them. A chestplate that is not itself DragonWings, combined with a DragonWings item, works in
 * the anvil. So does a helmet combined with the skull at damage value 5. Either way the result is
 * a copy of the left stack with a DWE.dragonWings compound holding enabled=true. isChestplate and
 * isHelmet decide which armor qualifies, both for imbuing and for removal.
 */
package RalsaTro.DWE.common.handler;

import RalsaTro.DWE.common.handler.sync.PacketHandler;
import RalsaTro.DWE.common.handler.sync.PacketWingUncraft;
import RalsaTro.DWE.common.utils.ConfigReader;
import RalsaTro.DWE.items.DragonWings;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

public class AnvilCraftingHandler {
    @SubscribeEvent
    public void checkDragonWingsCrafting(AnvilUpdateEvent event) {
        if((isChestplate(event.getLeft()) && event.getRight().func_77973_b() instanceof DragonWings) || (isHelmet(event.getLeft()) && event.getRight().func_77973_b().equals(Items.field_151144_bL) && event.getRight().func_77952_i() == 5)) {
            ItemStack out = event.getLeft().func_77946_l();
            // An existing compound means the stack is already imbued; the output is then left
            // unset, so the anvil offers nothing and the wings cannot be applied twice.
            if(out.func_179543_a("DWE.dragonWings") == null) {
                NBTTagCompound compound = out.func_190925_c("DWE.dragonWings");
                compound.func_74757_a("enabled", true);
                event.setOutput(out);
                // Only one item is consumed from the right slot, and the level cost comes from
                // config rather than the anvil's usual calculation.
                event.setMaterialCost(1);
                event.setCost(ConfigReader.levelsRequired);
            }
        }
    }

    public boolean isChestplate(ItemStack stack) {
        // DragonWings stacks are rejected first, so wings placed in the left slot never count as a
        // chestplate to be imbued.
        if(stack.func_77973_b() instanceof DragonWings) {return false;}
        // field_77881_a is null-checked before equals, so armor without a slot value is simply
        // rejected rather than throwing.
        return stack.func_77973_b() instanceof ItemArmor && ((ItemArmor) stack.func_77973_b()).field_77881_a != null && ((ItemArmor) stack.func_77973_b()).field_77881_a.equals(EntityEquipmentSlot.CHEST);
    }

    public boolean isHelmet(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemArmor && ((ItemArmor) stack.func_77973_b()).field_77881_a != null && ((ItemArmor) stack.func_77973_b()).field_77881_a.equals(EntityEquipmentSlot.HEAD);
    }

    //Sneak-left-clicking the air while holding imbued armor asks the server to take the wings off
    @SubscribeEvent
    public void takeWingsOff(PlayerInteractEvent.LeftClickEmpty event) {
        if(event.getSide() == Side.CLIENT && event.getEntityPlayer() != null) {
            EntityPlayer player = event.getEntityPlayer();
            if(!player.func_70093_af()) {return;}
            //Only imbued chestplates or helmets can have the wings removed
            if(player.func_184614_ca().func_179543_a("DWE.dragonWings") != null) {
                if(isChestplate(player.func_184614_ca()) || isHelmet(player.func_184614_ca())) {
                    PacketHandler.INSTANCE.sendToServer(new PacketWingUncraft());
                }
            }
        }
    }
}
