/*
 * Subscribes to server ticks, but the handler body is empty, so nothing happens here.
 */
package RalsaTro.DWE.common.handler;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@SuppressWarnings("unused")
public class TickHandler
{
    @SubscribeEvent
    public void serverTick(TickEvent.ServerTickEvent e)
    {
    }
}
