// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;

public class PlayerInteractEvent extends PlayerEvent {
    /**
     * Omits Forge's hand, position and face arguments.
     */
    public PlayerInteractEvent(EntityPlayer player) {
        super(player);
    }

    public Side getSide() {
        return getEntityPlayer().field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER;
    }

    public static class LeftClickEmpty extends PlayerInteractEvent {
        public LeftClickEmpty(EntityPlayer player) {
            super(player);
        }
    }
}
