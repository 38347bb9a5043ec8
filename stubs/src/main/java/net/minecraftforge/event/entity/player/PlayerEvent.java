// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * This stub lets setCanceled succeed on a plain PlayerEvent, where Forge throws because the event
 * is not cancelable.
 */
public class PlayerEvent extends LivingEvent {
    private final EntityPlayer player;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.player = player;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }
}
