/*
 * Client half of dragon-wing gliding, driven by player tick events. Each tick the local player's
 * inputs are compared with values stored on the previous tick to spot a fresh field_78901_c press
 * while falling in the air. The result goes into the shared flight map and is sent to the server
 * as a PacketFlightRequest. Landing, or a wall hit or field_75100_b as handled below, clears
 * flight again. Also steers the glide toward the look vector and cancels fall hurt or death events
 * for wing wearers.
 */
package RalsaTro.DWE.common.handler;

import RalsaTro.DWE.common.handler.sync.PacketFlightRequest;
import RalsaTro.DWE.common.handler.sync.PacketHandler;
import RalsaTro.DWE.common.utils.ConfigReader;
import RalsaTro.DWE.items.DragonWings;

import java.util.WeakHashMap;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemSkull;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class DragonFlightHandlerClient {
    /**
     * jumpLastTick holds the field_78901_c state from the previous tick, and flightLastTick holds
     * field_75100_b. flight is static and shared.
     */
    public WeakHashMap<EntityPlayer, Boolean> jumpLastTick = new WeakHashMap<>();
    public static WeakHashMap<EntityPlayer, Boolean> flight = new WeakHashMap<>();
    public WeakHashMap<EntityPlayer, Boolean> flightLastTick = new WeakHashMap<>();

    @SubscribeEvent
    public void playerDragonWingFlight(TickEvent.PlayerTickEvent event) {
        if(event.side == Side.CLIENT) {
            // Other players' client copies are skipped, so they never send requests or get
            // boosted; the cast below expects the player this client controls.
            if(event.player instanceof EntityOtherPlayerMP) {return;}
            EntityPlayerSP player = (EntityPlayerSP) event.player;
            // A player's first tick records state only: both maps need an entry, added by the
            // writes at the end of this method, so the edge tests below always have a previous
            // value.
            if(jumpLastTick.containsKey(event.player) && flightLastTick.containsKey(event.player)) {
                if(player.field_71158_b.field_78901_c && !player.field_71075_bZ.field_75100_b) {
                    if(!flightLastTick.get(event.player) || ConfigReader.instantFlight) {
                        // With the check above, this fires only on the tick field_78901_c turns on
                        // (false last tick, true now), so holding it does not resend.
                        // instantFlight skips the flightLastTick test.
                        if(!jumpLastTick.get(event.player)) {
                            // The press counts only off field_70122_E, with field_70181_x below
                            // zero and not func_70090_H; pressing while rising, grounded or in
                            // water does nothing.
                            if(!player.field_70122_E && player.field_70181_x < 0 && !player.func_70090_H()) {
                                if (checkDragonWing(player)) {
                                    flight.put(event.player, true);
                                    PacketHandler.INSTANCE.sendToServer(new PacketFlightRequest(true, event.player));
                                } else {
                                    flight.put(event.player, false);
                                    PacketHandler.INSTANCE.sendToServer(new PacketFlightRequest(false, event.player));
                                }
                            }
                        }
                    }
                }
                if(player.field_70122_E) {
                    // The map check sends false once per landing: after false is stored, later
                    // grounded ticks skip the send until flight becomes true again.
                    if(!flight.containsKey(player) || flight.get(player)) {
                        flight.put(event.player, false);
                        PacketHandler.INSTANCE.sendToServer(new PacketFlightRequest(false, event.player));
                    }
                }
            }
            //Dragon head plus wings boosts the glide along the look direction
            if(checkDragonHead(player) && player.func_184613_cA() && checkDragonWing(player)) {
                Vec3d vec3d = player.func_70040_Z();
                // Each component becomes half the old velocity plus 0.85 times the look component:
                // with look x = 1 and velocity 0, one tick gives 0.85 and the next 1.275,
                // approaching 1.7.
                event.player.field_70159_w += vec3d.field_72450_a * 0.1D + (vec3d.field_72450_a * 1.5D - player.field_70159_w) * 0.5D;
                event.player.field_70181_x += vec3d.field_72448_b * 0.1D + (vec3d.field_72448_b * 1.5D - player.field_70181_x) * 0.5D;
                event.player.field_70179_y += vec3d.field_72449_c * 0.1D + (vec3d.field_72449_c * 1.5D - player.field_70179_y) * 0.5D;
            }
            // Unlike the landing check, this sends false on every tick the condition holds;
            // field_70123_F counts only when wallCollision is enabled.
            if((player.field_70123_F && ConfigReader.wallCollision) || player.field_71075_bZ.field_75100_b) {
                flight.put(event.player, false);
                PacketHandler.INSTANCE.sendToServer(new PacketFlightRequest(false, event.player));
            }
            jumpLastTick.put(event.player, player.field_71158_b.field_78901_c);
        }
        flightLastTick.put(event.player, event.player.field_71075_bZ.field_75100_b);
    }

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
        if(checkDragonWing(player)) {
            event.setCanceled(true);
        }
    }

    /**
     * A chest stack with a DWE.dragonWings compound counts only if the compound has the enabled
     * key; a DragonWings item counts only when it has no such compound, so the compound takes
     * precedence.
     */
    public boolean checkDragonWing(EntityPlayer player) {
        if(player == null) { return false;}
        //First we grab the chestplate
        if(player.func_184582_a(EntityEquipmentSlot.CHEST) != null) {
            ItemStack stack = player.func_184582_a(EntityEquipmentSlot.CHEST);
            if(stack.func_179543_a("DWE.dragonWings") != null) {
                if(stack.func_179543_a("DWE.dragonWings").func_74764_b("enabled")) {return true;}
            } else if(stack.func_77973_b() instanceof DragonWings) {
                return true;
            }
        }
        return false;
    }

    /**
     * The head slot uses the same precedence: an enabled compound, otherwise an ItemSkull stack
     * with damage value 5.
     */
    public boolean checkDragonHead(EntityPlayer player) {
        if(player == null) {return false;}
        if(player.func_184582_a(EntityEquipmentSlot.HEAD) != null) {
            ItemStack stack = player.func_184582_a(EntityEquipmentSlot.HEAD);
            if(stack.func_179543_a("DWE.dragonWings") != null) {
                if(stack.func_179543_a("DWE.dragonWings").func_74764_b("enabled")) {return true;}
            } else if(stack.func_77973_b() instanceof ItemSkull && stack.func_77952_i() == 5) {
                return true;
            }
        }
        return false;
    }
}
