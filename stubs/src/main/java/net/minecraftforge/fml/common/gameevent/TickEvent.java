// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Has no phase here; Forge fires each tick twice, START and END.
 */
public class TickEvent extends Event {
    public final Side side;

    public TickEvent(Side side) {
        this.side = side;
    }

    public static class PlayerTickEvent extends TickEvent {
        public final EntityPlayer player;

        public PlayerTickEvent(EntityPlayer player) {
            super(player instanceof EntityPlayerMP ? Side.SERVER : Side.CLIENT);
            this.player = player;
        }
    }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent() {
            super(Side.SERVER);
        }
    }
}
