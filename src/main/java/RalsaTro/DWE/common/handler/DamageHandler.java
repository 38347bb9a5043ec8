/*
 * Adds drops when an EntityDragon dies: one DragonWings stack every time, at the dragon's
 * position, and, if boostDragonHead is on, possibly a skull stack with damage value 5.
 */
package RalsaTro.DWE.common.handler;

import RalsaTro.DWE.common.utils.ConfigReader;
import RalsaTro.DWE.items.ItemRegistry;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DamageHandler {
    @SubscribeEvent
    public void onDragonDeath(LivingDropsEvent event) {
        if(event.getEntityLiving() == null) {return;}
        if(event.getEntityLiving() instanceof EntityDragon) {
            //The dragon will drop wings and, by chance, a dragon head
            event.getDrops().add(new EntityItem(event.getEntityLiving().func_130014_f_(), event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v, new ItemStack(ItemRegistry.DRAGON_WINGS)));
            if(ConfigReader.boostDragonHead) {
                // nextFloat returns a value in [0,1), so a boostChance of 0.25 drops the head on
                // about one kill in four; 0 never drops it and 1 or more always does.
                if(event.getEntityLiving().func_130014_f_().field_73012_v.nextFloat() < ConfigReader.boostChance) {
                    event.getDrops().add(new EntityItem(event.getEntityLiving().func_130014_f_(), event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v, new ItemStack(Items.field_151144_bL, 1, 5)));
                }
            }
        }
    }
}
