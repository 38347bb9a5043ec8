/*
 * Server half of dragon-wing gliding. On each server tick, a player whose entry in the static
 * flight map is true and who still wears enabled wings has func_184847_M called. flightLastTick
 * records field_75100_b for every tick event. Fall hurt and fall death events for wing wearers are
 * cancelled here too, using the same chestplate and head tests as the client handler.
 */
package RalsaTro.DWE.common.handler;

import RalsaTro.DWE.items.DragonWings;

import java.util.HashMap;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemSkull;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class DragonFlightHandlerServer {
    public HashMap<EntityPlayer, Boolean> jumpLastTick = new HashMap<>();
    /**
     * Static, so every instance reads the same per-player entries; WeakHashMap lets an entry go
     * once its player object is no longer referenced elsewhere.
     */
    public static WeakHashMap<EntityPlayer, Boolean> flight = new WeakHashMap<>();
    public WeakHashMap<EntityPlayer, Boolean> flightLastTick = new WeakHashMap<>();

    @SubscribeEvent
    public void playerDragonWingFlight(TickEvent.PlayerTickEvent event) {
        if(event.side == Side.SERVER) {
            EntityPlayerMP player = (EntityPlayerMP) event.player;
            // containsKey guards the unboxing in flight.get, which would throw on a missing entry.
            if(flight.containsKey(event.player)) {
                // Rechecking the wings each tick stops the call as soon as the chestplate is
                // removed or loses its enabled key, even while the flight entry stays true.
                if(flight.get(player) && checkDragonWing(player)) {
                    // Called on every tick while the player's flight entry is true and the wings are worn.
                    player.func_184847_M();
                }
            }
        }
        //Remember whether the player was flying this tick
        flightLastTick.put(event.player, event.player.field_71075_bZ.field_75100_b);
    }

    //Grab fall damage and fall death
    @SubscribeEvent
    public void onFallDamageDragonWing(LivingHurtEvent event) {
        if(event.getEntityLiving() == null || !(event.getEntityLiving() instanceof EntityPlayer)) {return;}
        if(event.getSource() != DamageSource.field_76379_h && event.getSource() != DamageSource.field_188406_j) {return;}
        //Check the player for the dragon wings
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        if(checkDragonWing(player)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onFallDeathDragonWing(LivingDeathEvent event) {
        if(event.getEntityLiving() == null || !(event.getEntityLiving() instanceof EntityPlayer)) {return;}
        if(event.getSource() != DamageSource.field_76379_h && event.getSource() != DamageSource.field_188406_j) {return;}
        //Check the player for the dragon wings
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        // Cancelling the death event keeps a wearer alive only for these two damage sources; any
        // other cause of death goes ahead.
        if(checkDragonWing(player)) {
            event.setCanceled(true);
        }
    }

    public boolean checkDragonWing(EntityPlayer player) {
        if(player == null) { return false;}
        //First we grab the chestplate
        if(player.func_184582_a(EntityEquipmentSlot.CHEST) != null) {
            ItemStack stack = player.func_184582_a(EntityEquipmentSlot.CHEST);
            // If the compound exists but lacks the enabled key, the method returns false without
            // also testing for a DragonWings item.
            if(stack.func_179543_a("DWE.dragonWings") != null) {
                if(stack.func_179543_a("DWE.dragonWings").func_74764_b("enabled")) {return true;}
            } else if(stack.func_77973_b() instanceof DragonWings) {
                return true;
            }
        }
        return false;
    }

    public boolean checkDragonHead(EntityPlayer player) {
        if(player == null) {return false;}
        if(player.func_184582_a(EntityEquipmentSlot.HEAD) != null) {
            ItemStack stack = player.func_184582_a(EntityEquipmentSlot.HEAD);
            // The head test mirrors the chest test: an enabled compound, otherwise an ItemSkull
            // stack with damage value 5.
            if(stack.func_179543_a("DWE.dragonWings") != null) {
                if(stack.func_179543_a("DWE.dragonWings").func_74764_b("enabled")) {return true;}
            } else if(stack.func_77973_b() instanceof ItemSkull && stack.func_77952_i() == 5) {
                return true;
            }
        }
        return false;
    }
}
