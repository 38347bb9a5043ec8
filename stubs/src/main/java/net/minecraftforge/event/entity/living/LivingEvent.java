// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * This stub lets setCanceled succeed on a plain LivingEvent, where Forge throws because the event
 * is not cancelable.
 */
public class LivingEvent extends Event {
    private final EntityLivingBase entity;

    public LivingEvent(EntityLivingBase entity) {
        this.entity = entity;
    }

    public EntityLivingBase getEntityLiving() {
        return entity;
    }
}
