/*
 * Keeps a per-player flight flag in step between client and server during player ticks. On the
 * client, only for the local player, a chain of checks decides whether to set the flag on or off.
 * Each change is stored in the static flight map and sent to the server as a PacketFlightRequest
 * carrying the same boolean. On the server, func_184847_M is called each tick for any player whose
 * flight entry is true. Two event handlers cancel hurt and death from two damage sources while the
 * chest slot holds DRAGON_WINGS.
 */
package RalsaTro.DWE.common.handler;

import RalsaTro.DWE.common.handler.sync.PacketFlightRequest;
import RalsaTro.DWE.common.handler.sync.PacketHandler;
import RalsaTro.DWE.common.utils.ConfigReader;
import RalsaTro.DWE.items.ItemRegistry;

import java.util.WeakHashMap;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

@SuppressWarnings({"deprecation", "unused"})
public class DragonFlightHandler
{
	// Holds the field_78901_c value from the previous client tick; weak keys let entries go once a
	// player is no longer referenced.
	public WeakHashMap<EntityPlayer, Boolean> jumpLastTick;

	// Static, so every handler instance and both side branches share one map; only a true entry
	// makes the server branch act.
	public static WeakHashMap<EntityPlayer, Boolean> flight = new WeakHashMap<EntityPlayer, Boolean>();
	public DragonFlightHandler()
	{
		jumpLastTick = new WeakHashMap<>();
	}

	// Holds the previous tick's field_75100_b value, written at the end of every tick on either
	// side.
	public WeakHashMap<EntityPlayer, Boolean> flightLastTick = new WeakHashMap<EntityPlayer, Boolean>();

	@SubscribeEvent
	public void playerDragonWingFlight(TickEvent.PlayerTickEvent e)
	{

		if (e.side == Side.CLIENT)
		{
			//Only handle the local player on the client
            if (e.player instanceof EntityOtherPlayerMP)
                return;
			EntityPlayerSP player = ((EntityPlayerSP)e.player);
			// Both maps gain entries only at the end of a tick, so a player's first client tick
			// skips this block.
			if (jumpLastTick.containsKey(e.player) && flightLastTick.containsKey(e.player))
			{
				//Usual Flight
				if (player.field_71158_b.field_78901_c)
				{
					//Jumping and not flying
					if (!player.field_71075_bZ.field_75100_b) {

						// Delayed activity check
						if ((!flightLastTick.get(e.player) || ConfigReader.instantFlight))
						{
							//Not last tick jumping
							if(!jumpLastTick.get(e.player))
							{
								//Not on floor
								if (!player.field_70122_E)
								{
									//Falling
									if (player.field_70181_x < 0.0)
									{
										//Not in water
										if (!player.func_70090_H())
										{
											ItemStack itemstack = player.func_184582_a(EntityEquipmentSlot.CHEST);
											// A request carrying the stored value is sent either
											// way.
											if (itemstack.func_77973_b() == ItemRegistry.DRAGON_WINGS) {
												flight.put(e.player, true);
												PacketHandler.INSTANCE.sendToServer(new PacketFlightRequest(true, e.player));

											} else {
												flight.put(e.player, false);
												PacketHandler.INSTANCE.sendToServer(new PacketFlightRequest(false, e.player));
											}

										}
									}
								}
							}
						}
					}
				}

				//Floor Turn Off
				if (player.field_70122_E) {

					// A missing entry counts as on, so the first grounded tick writes false and
					// sends once; later grounded ticks send nothing while the entry stays false.
					if (!flight.containsKey(player) || flight.get(player))
					{
						flight.put(e.player, false);
						PacketHandler.INSTANCE.sendToServer(new PacketFlightRequest(false, e.player));
					}
				}
			}

			if (e.player.func_184582_a(EntityEquipmentSlot.HEAD) != null && e.player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b().equals(Items.field_151144_bL) && e.player.func_184582_a(EntityEquipmentSlot.HEAD).func_77952_i() == 5)
			{
				if (player.func_184613_cA()) {
					if (e.player.func_184582_a(EntityEquipmentSlot.CHEST) != null && e.player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemRegistry.DRAGON_WINGS) {
						Vec3d vec3d = player.func_70040_Z();
						// Each component becomes half the old velocity plus 0.85 times the look
						// vector: an old value of 0.4 with a look of 1 gives 0.4 + 0.1 + (1.5 -
						// 0.4) * 0.5 = 1.05.
						e.player.field_70159_w += vec3d.field_72450_a * 0.1D + (vec3d.field_72450_a * 1.5D - player.field_70159_w) * 0.5D;
						e.player.field_70181_x += vec3d.field_72448_b * 0.1D + (vec3d.field_72448_b * 1.5D - player.field_70181_x) * 0.5D;
						e.player.field_70179_y += vec3d.field_72449_c * 0.1D + (vec3d.field_72449_c * 1.5D - player.field_70179_y) * 0.5D;
					}
				}
			}

			//Wall Collision Turn Off
			if ((player.field_70123_F && ConfigReader.wallCollision) || player.field_71075_bZ.field_75100_b) {
				// Unlike the floor case, this sends a request on every tick the condition holds.
				flight.put(e.player, false);
				PacketHandler.INSTANCE.sendToServer(new PacketFlightRequest(false, e.player));
			}
			// Stored after all checks so the next tick compares against this tick's value.
			jumpLastTick.put(e.player, player.field_71158_b.field_78901_c);
		}
		else if (e.side == Side.SERVER) {
            EntityPlayerMP player = ((EntityPlayerMP)e.player);
			if (flight.containsKey(e.player)) {
				// The key check above means get never returns null here.
				if(flight.get(player))
				{
					player.func_184847_M();
				}
			}
		}


		// Runs on both sides after the branch, so the next client tick's activity check reads this
		// tick's value.
		flightLastTick.put(e.player, e.player.field_71075_bZ.field_75100_b);
	}

	@SubscribeEvent
	public void onFallDamageDragonWing(LivingHurtEvent e) {
		if (e.getEntityLiving() == null || !(e.getEntityLiving() instanceof EntityPlayer)) return;

		// Any other damage source leaves the event untouched.
		if (e.getSource() != DamageSource.field_76379_h && e.getSource() != DamageSource.field_188406_j) return;
		if (e.getEntityLiving().func_184582_a(EntityEquipmentSlot.CHEST) != null){
			ItemStack stack = e.getEntityLiving().func_184582_a(EntityEquipmentSlot.CHEST);
			if(stack.func_77973_b() == ItemRegistry.DRAGON_WINGS)
			{
				e.setCanceled(true);
			}
		}
	}

	// Uses the same filters as the hurt handler, so a death from these two sources is also
	// cancelled while the chest holds DRAGON_WINGS.
	@SubscribeEvent
	public void onFallDeathDragonWing(LivingDeathEvent e) {
		if (e.getEntityLiving() == null || !(e.getEntityLiving() instanceof EntityPlayer)) return;

		if (e.getSource() != DamageSource.field_76379_h && e.getSource() != DamageSource.field_188406_j) return;
		if (e.getEntityLiving().func_184582_a(EntityEquipmentSlot.CHEST) != null){
			ItemStack stack = e.getEntityLiving().func_184582_a(EntityEquipmentSlot.CHEST);
			if(stack.func_77973_b() == ItemRegistry.DRAGON_WINGS)
			{
				e.setCanceled(true);
			}
		}
	}
}
